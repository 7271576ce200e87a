/*
 * Shows the privacy consent dialog as a transparent, full-width activity whose text holds two
 * tappable spans that open web pages. Agreeing saves consent through PrivacyUtil and closes the
 * dialog, while denying finishes all activities. Repeated taps on the tip text count up in
 * releaseDebug until the debug flag is turned off.
 */
package com.raldador.aifemhealth.ui.privacy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.DialogPrivacyBinding
import com.raldador.aifemhealth.ui.views.MyClickSpan
import com.raldador.aifemhealth.ui.web.WebComActivity
import com.raldador.aifemhealth.utils.DebugHelper
import com.raldador.aifemhealth.utils.PrivacyUtil
import com.raldador.aifemhealth.utils.ToastUtils

class PrivacyActivity : BaseVMActivity<DialogPrivacyBinding,PrivacyVM>() {


    override fun initViews() {
        overridePendingTransition(R.anim.dialog_center_enlarge, R.anim.dialog_center_narrow)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.decorView.setPadding(0, 0, 0, 0)
        val attr = window.attributes
        attr.width = WindowManager.LayoutParams.MATCH_PARENT

        binding.btnAgree.setOnClickListener(PrivacyClickListener(this, TYPE_AGREE))
        binding.btnDeny.setOnClickListener(PrivacyClickListener(this, TYPE_DENY))
        binding.tvTip.setOnClickListener(PrivacyClickListener(this, TYPE_RELEASE_DEBUG))
        initPrivacyClick()
    }

    private fun initPrivacyClick() {
        // The spans cover characters 25 to 30 and 32 to 37 of privacy_detail (end exclusive), so
        // they must be moved if that text changes; a string shorter than 38 characters makes
        // setSpan throw.
        val msp = SpannableString(getString(R.string.privacy_detail))
        val redStr2 = ContextCompat.getColor(this, R.color.red_ff7)
        msp.setSpan(object : MyClickSpan(redStr2, true) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                startWebComActivity("用户协议", "https://cdn.app.example/ftp/XXMZYS/womens/userPrivate.html")
            }
        }, 25, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val redStr3 = ContextCompat.getColor(this, R.color.red_ff7)
        msp.setSpan(object : MyClickSpan(redStr3, true) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                startWebComActivity("隐私协议", "https://cdn.app.example/ftp/XXMZYS/womens/Private.html")
            }
        }, 32, 38, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is needed for the click spans to receive taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.setHintTextColor(Color.TRANSPARENT)
        binding.tvContent.text = msp
    }

    private fun startWebComActivity(title: String, url: String) {
        WebComActivity.start(this, title, url)
    }


    /**
     * Per-instance tap counter: taps one to seven do nothing, and the eighth and each later tap
     * shows the toast and clears the debug flag.
     */
    private var releaseDebug = 0
    class PrivacyClickListener(private val activity: PrivacyActivity, private val type: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            when (type) {
                TYPE_AGREE -> {
                    PrivacyUtil.saveCacheAgree()
                    activity.finish()
                }

                // Refusing stores nothing, so consent is still missing after this.
                TYPE_DENY ->
                    activity.finishAllActivity()

                TYPE_RELEASE_DEBUG -> {
                    activity.releaseDebug++
                    if (activity.releaseDebug > 7) {
                        ToastUtils.show("已经切换至线上，重启app")
                        DebugHelper.setIsDebug(false)
                    }
                }
            }
        }
    }

    /**
     * Type codes that PrivacyClickListener matches in onClick.
     */
    companion object {
        const val TYPE_AGREE = 0
        const val TYPE_DENY = 1
        const val TYPE_RELEASE_DEBUG = 2
    }
}
