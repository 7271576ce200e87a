/*
 * Shows the page at the start URL in a full-screen WebView with only a back image. The image
 * closes the screen, while system back first steps back through the page history. A progress bar
 * follows each load and hides when the load completes.
 */
package com.raldador.aifemhealth.ui.web

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.databinding.ActivityWebNotitleBinding

/**
 * A web page over the whole screen, with only a back image instead of a title bar.
 */
class WebNoTitleActivity : BaseActivity() {

    private lateinit var binding: ActivityWebNotitleBinding

    companion object {
        private const val EXTRA_URL = "url"

        fun start(context: Context?, url: String) {
            context ?: return
            context.startActivity(Intent(context, WebNoTitleActivity::class.java).putExtra(EXTRA_URL, url))
        }

        @JvmStatic
        fun onBackClick(activity: WebNoTitleActivity, view: View) {
            activity.finish()
        }
    }

    override fun getContentView(): View {
        binding = ActivityWebNotitleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCreate() {
        // The back image always closes the screen, even when there is page history to go back to.
        binding.ivBack.setOnClickListener { onBackClick(this, it) }
        // With a WebViewClient set, links open inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // Without a URL extra, setup ends here and the page stays blank.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: return)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
