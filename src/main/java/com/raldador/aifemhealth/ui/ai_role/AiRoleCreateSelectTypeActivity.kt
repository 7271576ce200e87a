/*
 * Lets the user pick how to set up an AI friend, either from presets or with a custom form. Each
 * choice opens its screen and sends a BizEvent tag. The title types itself out one character every
 * 100 ms. The activity listens on EventBus from initCreate until onDestroy and closes itself when
 * a BotSaveEvent arrives, so saving a bot on a later screen also dismisses this chooser.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.databinding.ActivityAiRoleSelectTypeBinding
import com.raldador.aifemhealth.eventbus.BotSaveEvent
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.ai_role.customer.AiRoleCustomerActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import eventbus.EventBusHelper

/**
 * 创建方式-选择类型
 */
class AiRoleCreateSelectTypeActivity : BaseActivity() {
    internal lateinit var binding: ActivityAiRoleSelectTypeBinding
    internal val titleText: String = "你想要通过什么方式设定你的AI朋友呢?"

    companion object {
        fun start(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, AiRoleCreateSelectTypeActivity::class.java))
        }
    }

    override fun getContentView(): View {
        binding = ActivityAiRoleSelectTypeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCreate() {
        // The isRegistered check keeps the activity from being registered a second time.
        if (!EventBusHelper.getDefault().isRegistered(this)) EventBusHelper.getDefault().register(this)
        binding.layoutTitle.leftClickListener = { finish() }
        binding.createType1.setOnClickListener {
            AiRolePresetsActivity.start(this, null)
            BizEvent.send("js_choose")
        }
        binding.createType2.setOnClickListener {
            AiRoleCustomerActivity.start(this, null)
            BizEvent.send("js_person")
        }
        // 标题逐字显示
        lifecycleScope.launch(Dispatchers.IO) {
            // Each step waits 100 ms, then shows substring(0, index + 1). The title has 19
            // characters, so it is complete after about 1.9 s.
            titleText.forEachIndexed { index, _ ->
                delay(100)
                // The view update is switched to Main. lifecycleScope cancels the loop if the
                // activity is destroyed mid-animation.
                withContext(Dispatchers.Main) { binding.title.text = titleText.substring(0, index + 1) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registration in initCreate, so the bus keeps no reference to a
        // destroyed activity.
        if (EventBusHelper.getDefault().isRegistered(this)) EventBusHelper.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, because finish acts on the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotSaveEvent) {
        finish()
    }

}
