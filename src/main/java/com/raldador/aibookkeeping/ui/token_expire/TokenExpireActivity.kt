/*
 * Shows a transparent, full-width dialog-style screen when the login token has expired. Its button
 * asks TokenExpireVM to log in again. The screen observes two LiveData events: finishPageLD just
 * closes it, and loginPageLD closes it and opens LoginActivity.
 */
package com.raldador.aibookkeeping.ui.token_expire

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.databinding.ActivityTokenExpireBinding
import com.raldador.aifemhealth.ui.login.LoginActivity

class TokenExpireActivity : BaseVMActivity<ActivityTokenExpireBinding, TokenExpireVM>() {
    companion object {

        /**
         * Defaults to the application context, which is why FLAG_ACTIVITY_NEW_TASK is set. A null
         * context starts nothing, and any exception is printed rather than thrown.
         */
        fun start(context: Context? = MyApplication.getAppContext()) {
            try {
                val intent = Intent(context, TokenExpireActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initViews() {
        // 自定义页面弹出和退出的动画
        overridePendingTransition(R.anim.dialog_center_enlarge, R.anim.dialog_center_narrow)

        // 设置异常弹窗背景全透明、匹配父宽度
        window.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        //点击按钮
        binding.btn.setOnClickListener {
            vm.reLogin()
        }

        // Fires after a silent re-login succeeds, so the user returns to the screen underneath.
        vm.finishPageLD.observe(this) {
            finish()
        }

        // Fires when re-login is not possible or fails; both extras are sent as true.
        vm.loginPageLD.observe(this) {
            finish()
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("isExpire", true)
            intent.putExtra("isFromQuit", true)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 自定义页面退出的动画
        overridePendingTransition(R.anim.dialog_center_narrow, R.anim.dialog_center_enlarge)
    }
}
