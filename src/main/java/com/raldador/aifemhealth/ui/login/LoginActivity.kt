/*
 * Runs the WeChat login screen. Login is blocked until the user ticks the agreement checkbox, and
 * the launch flags passed in intent extras are copied into the view model. Tapping the WeChat
 * button calls SocialHelper.initWechat with this class name. The result comes back through
 * onNewIntent with a "code" extra, which is saved in Configs before vm.doLoginOrBind(1) runs. The
 * LiveData observers then finish the screen. When isFromQuit was set, the success observer also
 * reopens the splash screen.
 */
package com.raldador.aifemhealth.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityLoginMainBinding
import com.raldador.aifemhealth.ui.login.viewmodel.LoginVm
import com.raldador.aifemhealth.ui.splash.SplashActivity
import com.raldador.aifemhealth.ui.web.WebComActivity
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.SocialHelper
import com.raldador.aifemhealth.utils.ToastUtils

class LoginActivity: BaseVMActivity<ActivityLoginMainBinding, LoginVm>() {

    /**
     * Starts false, so WeChat login is refused until the user taps the checkbox once. Each later
     * tap flips it back.
     */
    private var agree = false
    /**
     * Only ever set to "wechat". It is saved as "lastLoginType" once login succeeds.
     */
    private var loginType = "wechat"

    fun onUserAgreementClick(view: View) {
        WebComActivity.start(this@LoginActivity, "用户协议", "https://cdn.example/ftp/XXMZYS/womens/userPrivate.html", false)
    }

    fun onPrivacyPolicyClick(view: View) {
        WebComActivity.start(this@LoginActivity, "隐私协议", "https://cdn.example/ftp/XXMZYS/womens/Private.html", false)
    }

    /**
     * The icon is swapped on every toggle so the picture always matches the agree flag.
     */
    fun onPrivacySelectClick(view: View) {
        agree = !agree
        if (agree) {
            binding.privacySelectImg.setImageResource(R.drawable.icon_privacy_slectr_selected)
        } else {
            binding.privacySelectImg.setImageResource(R.drawable.icon_privacy_slectr_normal)
        }
    }

    /**
     * Returns early with a toast when the agreement is unticked. If initWechat returns false, only
     * a toast is shown. Otherwise the result arrives later through onNewIntent.
     */
    fun onWechatLoginClick(view: View) {
        if (!agree) {
            ToastUtils.show("请勾选同意相关协议")
            return
        }
        loginType = "wechat"
        val name = LoginActivity::class.java.name
        if (!SocialHelper.initWechat(this, "YOUR_WECHAT_APP_ID", name)) {
            ToastUtils.show("没有安装微信")
        }
    }

    override fun initViews() {

        binding.userText.setOnClickListener { onUserAgreementClick(it) }
        binding.privacyText.setOnClickListener { onPrivacyPolicyClick(it) }
        // Assigning paint.flags replaces all existing flags, so anti-aliasing has to be set again
        // alongside the underline.
        binding.userText.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.privacyText.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        binding.privacySelectImgClick.setOnClickListener { onPrivacySelectClick(it) }
        binding.wechatViewClick.setOnClickListener { onWechatLoginClick(it) }

        // Missing extras fall back to false or 0. For example, start() never puts isFromQuit, so
        // it reads false here.
        vm.isBind = intent.getBooleanExtra("isBind", false)
        vm.isExpire = intent.getBooleanExtra("isExpire", false)
        vm.isFromQuit = intent.getBooleanExtra("isFromQuit", false)
        vm.statusError = intent.getIntExtra("status",0)

        // When the launch came from quit, the splash screen is started after finish() so the app
        // reopens from the beginning.
        vm.loginOrBindOkLD.observe(this) {
            Configs.getInstance().putString("lastLoginType", loginType)
            ToastUtils.show("登录成功")
            finish()
            if (vm.isFromQuit) {
                startActivity(Intent(this, SplashActivity::class.java))
            }
        }

        vm.loginOrBindErrorLD.observe(this) {
            ToastUtils.show("已绑定过第三方账号")
            finish()
        }

        // The last-login marker is shown only when the value is exactly 1. Any other value hides
        // it.
        vm.loginLastTypeLD.observe(this) {
            if (it != 1) {
                binding.lastImg.visibility = View.GONE
            } else {
                binding.lastImg.visibility = View.VISIBLE
            }

        }



        // Runs after the observers are registered, so its result reaches the loginLastTypeLD
        // handler.
        vm.queryLastLoginTypeRequest()
    }

    /**
     * While isFromQuit is true, back presses are swallowed and the screen cannot be dismissed this
     * way.
     */
    override fun onBackPressed() {
        if (!vm.isFromQuit)
            super.onBackPressed()
    }

    /**
     * An intent without a "code" extra is ignored. Otherwise the code is stored under "code"
     * before the login or bind request starts.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val code = intent.getStringExtra("code")
            if (code != null) {
                Configs.getInstance().putString("code", code)
                vm.doLoginOrBind(1)
            }
        }
    }

    companion object {
        /**
         * Sets status but never isFromQuit, so back navigation stays enabled.
         */
        @JvmStatic fun start(context: Context, isExpire:Boolean = false,isBind: Boolean = false,status :Int = 0) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("isExpire",isExpire)
            intent.putExtra("isBind", isBind)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }

        @JvmStatic fun startLuncherNewTask(activity: Context, isExpire: Boolean, isBind: Boolean, isFromQuit: Boolean) {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.putExtra("isExpire", isExpire)
            intent.putExtra("isBind", isBind)
            intent.putExtra("isFromQuit", isFromQuit)
            // The two flags are separate bits, so + gives the same result as or. Together they
            // clear the existing task, leaving login as its only activity.
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }

        /**
         * Like startLuncherNewTask but keeps the current task and sends no status, so statusError
         * reads 0.
         */
        @JvmStatic fun startWithQuit(context: Context, isExpire: Boolean, isFromQuit: Boolean, isBind: Boolean = false) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("isExpire", isExpire)
            intent.putExtra("isBind", isBind)
            intent.putExtra("isFromQuit", isFromQuit)
            context.startActivity(intent)
        }
    }
}
