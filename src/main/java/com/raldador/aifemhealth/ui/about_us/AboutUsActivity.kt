/*
 * Shows the about screen with the app version and channel, and opens the privacy or service
 * agreement page in WebComActivity when its label is tapped. initCreate reads the binding, so
 * getContentView must run first; otherwise the lateinit access throws.
 */
package com.raldador.aifemhealth.ui.about_us

import android.content.Context
import android.content.Intent
import android.view.View

import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.databinding.ActivityAboutUsBinding
import com.raldador.aifemhealth.ui.web.WebComActivity
import com.raldador.aifemhealth.utils.ChannelUtil
import com.raldador.aifemhealth.utils.Configs

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    companion object {
        fun start(context: Context?) {
            // A null context makes start do nothing instead of throwing.
            context ?: return
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun getContentView(): View {
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCreate() {

        // The version is read from Configs under versionName and prefixed with V, so 1.2.0 is
        // shown as V1.2.0.
        binding.appVersion.text = "V${Configs.getInstance().getString("versionName")}"
        binding.appChannel.text = "${ChannelUtil.getChannel()}"

        binding.btnBack.setOnClickListener { finish() }

        //隐私协议
        binding.privacyText.setOnClickListener {
            // clickOperate runs before navigating, the same on both agreement labels.
            clickOperate()
            startWebComActivity("隐私协议", "https://cdn.example/ftp/XXMZYS/womens/Private.html")
        }
        //用户协议
        binding.userText.setOnClickListener {
            clickOperate()
            startWebComActivity("服务协议", "https://cdn.example/ftp/XXMZYS/womens/userPrivate.html")
        }
    }


    /**
     * 跳转web
     */
    private fun startWebComActivity(title: String, url: String) {
        // Both agreement labels go through this one helper, which passes this activity, the title
        // and the page address.
        WebComActivity.start(this, title, url)
    }

}
