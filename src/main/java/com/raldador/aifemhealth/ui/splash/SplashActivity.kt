/*
 * Routes the app from its splash screen to privacy, update, login, password unlock, guide or main
 * screens. The first resume calls vm.check(), and the view model answers through LiveData.
 * updateLD leads either to the update dialog or to login, and mainPageLD leads either to the
 * password screen or to startApp(). EventBus login events trigger the follow-up requests.
 * isCheckFinish decides whether a resume runs the check again, while isStartApp and
 * isStartPassword stop a screen from being launched twice.
 */
package com.raldador.aifemhealth.ui.splash

import android.content.Intent
import android.text.TextUtils
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.UpdateInfo
import com.raldador.aifemhealth.databinding.ActivitySplashBinding
import com.raldador.aifemhealth.net.SplashLoginEvent
import com.raldador.aifemhealth.net.SplashLoginLDEvent
import com.raldador.aifemhealth.ui.dialog.UpdateDialog
import com.raldador.aifemhealth.ui.guide.DEFAULT_GUIDE_TAG
import com.raldador.aifemhealth.ui.guide.GuideActivity
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.password_setting.PasswordActivity
import com.raldador.aifemhealth.ui.privacy.PrivacyActivity
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LoginHelper
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

class SplashActivity : BaseVMActivity<ActivitySplashBinding, SplashVM>() {

    private var isStartApp: Boolean = false
    private var isStartPassword: Boolean = false
    private var updateDialogWeakReference: WeakReference<UpdateDialog?>? = null

    /**
     * Returns true when no unlock is needed: either no password is stored, or checkInterval is on
     * and the last check was under 120000 ms ago (for example, 90 s ago gives true).
     */
    private fun checkPassword(): Boolean {
        //没有设置密码
        val password = Configs.getInstance().getString("password")

        //是否在两分钟内
        val checkInterval = Configs.getInstance().getBoolean("checkInterval", false)
        val lastCheckTime = Configs.getInstance().getLong("lastCheckTime")
        // && binds tighter than ||, so the two-minute window only matters once a password is set.
        return TextUtils.isEmpty(password) || checkInterval && System.currentTimeMillis() - lastCheckTime < 2 * 60 * 1000
    }

    private fun initLiveData() {
        // The @Subscribe methods below receive events only while registered, and onDestroy
        // unregisters.
        EventBusHelper.getDefault().register(this)
        vm.run {
            showPrivacyLD.observe(this@SplashActivity) {
                // Setting the flag makes the next onResume, after returning from the privacy
                // screen, run vm.check() again.
                isCheckFinish = true
                startActivity(Intent(this@SplashActivity, PrivacyActivity::class.java))
            }

            mainPageLD.observe(this@SplashActivity) {
                // false opens PasswordActivity in unlock mode (isSetPassword = false).
                if (!checkPassword()) {
                    startPasswordActivity(false)
                } else {
                    startApp()
                }
            }

            updateLD.observe(this@SplashActivity) { updateInfo ->
                if (updateInfo?.updateType == 1 || updateInfo?.updateType == 2) {
                    showUpdateDialog(updateInfo!!)
                } else {
                    startLogin()
                }
            }
        }
    }

    private fun showUpdateDialog(updateInfo: UpdateInfo) {
        val updateLater = Configs.getInstance().getLong("updateLater")

        // 更新类型（1-不强制更新  2-强制更新）
        if (updateInfo.updateType ==  1 && System.currentTimeMillis() - updateLater < 3 * 24 * 3600 * 1000) {
            vm.startLogin()
            return
        }

        val updateDialog = updateDialogWeakReference?.get()
        // The weak reference lets a dismissed dialog be collected while still preventing a second
        // one while the first shows.
        if (updateDialog != null && updateDialog.isShowing) {
            return
        }
        val dialog = UpdateDialog.newInstance(updateInfo)
        // When the dialog invokes onFinish, the flow continues with vm.startLogin().
        dialog.onFinish = {
            vm.startLogin()
        }
        updateDialogWeakReference = WeakReference(dialog)
        updateDialogWeakReference?.get()
            ?.show(supportFragmentManager)
    }

    private fun startApp() {
        // mainPageLD, splashLogin and passwordUnLockType can all call this, and the guard launches
        // the next screen only once.
        if (isStartApp) {
            return
        }
        isStartApp = true
        // With the guide flag on (default true), a user whose cycle is null or ≤ 0 goes to
        // GuideActivity, and one whose cycle is > 0 goes to MainActivity.
        if (Configs.getInstance().getBoolean(DEFAULT_GUIDE_TAG, true)) {
            // 用户设置周期数（大于0：已设置，进入主页面，否则去设置周期数）
            val cycleNum = LoginCache.getUser()?.cycle
            if (cycleNum != null) {
                if (cycleNum <= 0) {
                    startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
                } else {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                }
            } else {
                startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
            }
        } else {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        }
        MyApplication.isFirst = false
        // Finishing keeps Back from returning to the splash screen.
        finish()
    }

    private fun startPasswordActivity(isSetPassword: Boolean) {
        if (isStartPassword) {
            return
        }
        // Never reset, so this activity opens the password screen at most once.
        isStartPassword = true
        val intent = Intent(this, PasswordActivity::class.java)
        intent.putExtra("isSetPassword", isSetPassword)
        intentActivityResultLauncher.launch(intent)
    }

    override fun initViews() {
        initLiveData()
    }


    /**
     * Starts true so the first resume runs vm.check(); onResume clears it, and only the privacy
     * path or a finished login event sets it again.
     */
    private var isCheckFinish = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginLDLiveDataFunction(e: SplashLoginLDEvent) {
        // This early return leaves isCheckFinish false, so coming back from LoginActivity does not
        // re-run the check.
        if (LoginHelper.isMustThirdLogin(e.status)) {
            vm.getSymptomList(false)
            vm.requestConfig()
            LoginActivity.start(this, true, false)
            return
        }
        isCheckFinish = true
        if (LoginCache.isLogin) {
            vm.getSymptomList(true)
            vm.requestConfig()
        }
    }

    override fun onDestroy() {
        EventBusHelper.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if(isCheckFinish){
            vm.check()
        }
        isCheckFinish = false
    }

    override fun passwordUnLockType(type: Int) {
        super.passwordUnLockType(type)
        // Only types 1 and 4 continue into the app; other types do nothing here.
        if(type == 1 || type == 4){
            startApp()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun splashLogin(s: SplashLoginEvent) {
        startApp()
    }

}
