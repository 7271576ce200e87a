/*
 * Shows an intro screen whose title appears one character at a time, with a next button that opens
 * AiRoleCreateSelectTypeActivity. The screen subscribes to the event bus in initCreate and
 * unsubscribes in onDestroy. While subscribed, any BotSaveEvent closes it. When it was started
 * with isFromMain set, it also posts BotGuideFinishEvent after closing.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.databinding.ActivityAiRoleGuideBinding
import com.raldador.aifemhealth.eventbus.BotGuideFinishEvent
import com.raldador.aifemhealth.eventbus.BotSaveEvent
import eventbus.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiRoleGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityAiRoleGuideBinding

    private val titleText =
        "Hi，接下来你将亲手定制你的AI朋友,TA能够帮你做这些事情:"

    private var isFromMain = false

    companion object {
        fun start(context: Context?, isFromMain: Boolean = false) {
            // A null context makes start return silently, so nothing is launched.
            if (context == null) {
                return
            }

            val intent = Intent(context, AiRoleGuideActivity::class.java)
            intent.putExtra("isFromMain", isFromMain)
            context.startActivity(intent)
        }
    }

    override fun getContentView(): View {
        binding = ActivityAiRoleGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCreate() {
        // The flag is read before the bus registration, so a later onEvent always sees the value
        // passed to start.
        isFromMain = intent.getBooleanExtra("isFromMain", false)

        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }

        binding.layoutTitle.leftClickListener = { finish() }

        binding.btnNext.setOnClickListener {
            AiRoleCreateSelectTypeActivity.start(this)
        }

        // 逐字显示标题
        lifecycleScope.launch(Dispatchers.IO) {
            // Each character waits 100 ms off the main thread, then the view is updated on Main
            // with the prefix so far. For example, i = 0 shows the first character and the last
            // pass shows the whole string. The loop runs in lifecycleScope, so destroying the
            // activity stops it.
            for (i in 0 until titleText.length) {
                delay(100)
                withContext(Dispatchers.Main) {
                    binding.title.text = titleText.take(i + 1)
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotSaveEvent) {
        finish()
        // BotGuideFinishEvent is posted only when the guide was opened with isFromMain true.
        if (isFromMain) {
            EventBusHelper.getDefault().post(BotGuideFinishEvent())
        }
    }
}
