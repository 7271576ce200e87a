/*
 * Shows a re-login screen with the stored avatar, offering WeChat login or a switch to
 * LoginActivity. As in LoginActivity, the WeChat result arrives in onNewIntent and its code is
 * saved in Configs before vm.doLoginOrBind(1) runs. On success, the splash screen opens in a
 * cleared task and the saved password is cleared.
 */
package com.raldador.aifemhealth.ui.login.forget

import android.content.Intent
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityLoginForgetBinding
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.login.viewmodel.LoginVm
import com.raldador.aifemhealth.ui.password_setting.PasswordHelper
import com.raldador.aifemhealth.ui.splash.SplashActivity
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.SocialHelper
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.toast
import com.raldador.aifemhealth.utils.Utils

class ForgetLoginActivity: BaseVMActivity<ActivityLoginForgetBinding, LoginVm>() {

    /**
     * Unlike LoginActivity, there is no agreement check before starting WeChat.
     */
    fun onWechatLoginClick(view: View) {
        val name = this::class.java.name
        if (!SocialHelper.initWechat(this, "YOUR_WECHAT_APP_ID", name)) {
            toast("本地没有微信")
        }
    }


    /**
     * Opens LoginActivity with isExpire set to true, then closes this screen.
     */
    fun onLoginClick(view: View) {
        LoginActivity.start(this,true)
        finish()
    }


    fun onCloseClick(view: View) {
        finish()
    }

    override fun initViews() {

        binding.wechatViewClick.setOnClickListener { onWechatLoginClick(it) }
        binding.quitTextBtn.setOnClickListener { onLoginClick(it) }


        vm.loginOrBindOkLD.observe(this) {
            ToastUtils.show("登录成功")
            // NEW_TASK plus CLEAR_TASK removes the existing activities, so splash becomes the new
            // root. The stored password is cleared afterwards.
            startActivity(Intent(this, SplashActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            PasswordHelper.clearPassword()
            finish()
        }

        // Failure only shows a toast, and the screen stays open for another try.
        vm.loginOrBindErrorLD.observe(this) {
            ToastUtils.show("绑定失败")
        }


        // The avatar is loaded only when getHeadImg returns a value. Otherwise the layout's
        // default image stays.
        vm.getHeadImg()?.let {
            Utils.glideLoadImage(this,it,binding.avatar,R.drawable.icon_head_default,"icon_head_default")
        }

        binding.btnClose.setOnClickListener { onCloseClick(it) }
    }
    /**
     * Intents without a "code" extra are ignored.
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

}
