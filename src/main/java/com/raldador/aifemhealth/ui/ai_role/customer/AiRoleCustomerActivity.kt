/*
 * Hosts a three-step AI role editing flow in a single fragment container, backed by
 * AiRolePresetsVM. initViews registers for event-bus events and passes the BotInfo from the
 * launching intent to the view model. It then builds the three step fragments and shows step one
 * when a role is being created, or step three otherwise. Finally it asks the view model to load
 * the role list. A BotSaveEvent closes the screen, and onDestroy removes the event registration.
 */
package com.raldador.aifemhealth.ui.ai_role.customer

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.BotInfo
import com.raldador.aifemhealth.databinding.ActivityAiRoleCustomerBinding
import com.raldador.aifemhealth.eventbus.BotSaveEvent
import com.raldador.aifemhealth.ui.ai_role.AiRolePresetsVM
import com.raldador.aifemhealth.utils.ToastUtils
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiRoleCustomerActivity : BaseVMActivity<ActivityAiRoleCustomerBinding, AiRolePresetsVM>() {
    /**
     * The three step fragments are assigned only in initViews. showFragment1 to showFragment3 read
     * them, so calling those methods earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var guideFragment1: AiRoleCustomerFragment1
    private lateinit var guideFragment2: AiRoleCustomerFragment2
    private lateinit var guideFragment3: AiRoleCustomerFragment3

    override fun initViews() {

        // The registration check avoids registering twice if initViews runs again on the same
        // instance.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        // From API 33 the typed getParcelableExtra reads the extra, before it the deprecated
        // untyped one; both use the "botInfo" key that start writes.
        vm.setBotInfo(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("botInfo", BotInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("botInfo")
        })
        this.guideFragment1 = AiRoleCustomerFragment1()
        this.guideFragment2 = AiRoleCustomerFragment2()
        this.guideFragment3 = AiRoleCustomerFragment3()
        // Creating a role starts at step one with an empty persona and isPreset set to 2. Editing
        // an existing role goes straight to step three.
        if (vm.isCreateRole) {
            vm.persona = ""
            vm.isPreset = 2
            showFragment1()
        } else {
            showFragment3()
        }
        vm.queryAIRoleList()

        // View model errors appear as toasts, and the observer follows this activity's lifecycle.
        vm.errorLD.observe(this) {
            ToastUtils.show(it.message)
        }
    }

    /**
     * The result goes to every fragment currently held by the manager, so the step on screen can
     * handle results from activities it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
    }

    /**
     * Any BotSaveEvent posted while this activity is registered closes it. The event is delivered
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotSaveEvent) {
        finish()
    }

    fun showFragment1() {
        replaceFragment(guideFragment1)
    }

    fun showFragment2() {
        replaceFragment(guideFragment2)
    }

    fun showFragment3() {
        replaceFragment(guideFragment3)
    }

    /**
     * replace removes the step currently shown, so only one step fragment is attached at a time.
     * commit() runs asynchronously.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, botInfo: BotInfo?) {
            val intent = Intent(context, AiRoleCustomerActivity::class.java)
            intent.putExtra("botInfo", botInfo)
            context.startActivity(intent)
        }
    }
}
