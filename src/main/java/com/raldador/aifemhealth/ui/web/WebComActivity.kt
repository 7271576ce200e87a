/*
 * Shows one web page in a WebView under an optional title bar, with the title, the URL and the
 * bar's visibility all read from the start extras; the bar is shown by default. Pages load inside
 * the WebView, a progress bar tracks each load, and back walks the page history before it closes
 * the screen.
 */
package com.raldador.aifemhealth.ui.web

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.raldador.aifemhealth.base.BaseActivity
import com.raldador.aifemhealth.databinding.ActivityWebComBinding

/**
 * A web page (agreements, references) under a title bar.
 */
class WebComActivity : BaseActivity() {

    private lateinit var binding: ActivityWebComBinding

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"
        private const val EXTRA_SHOW_TITLE = "showTitle"

        fun start(context: Context?, title: String, url: String, showTitle: Boolean = true) {
            context ?: return
            context.startActivity(Intent(context, WebComActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SHOW_TITLE, showTitle))
        }
    }

    override fun getContentView(): View {
        binding = ActivityWebComBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initCreate() {
        // A missing title becomes empty bar text.
        binding.layoutTitle.setTitleText(intent.getStringExtra(EXTRA_TITLE) ?: "")
        binding.layoutTitle.visibility =
            if (intent.getBooleanExtra(EXTRA_SHOW_TITLE, true)) View.VISIBLE else View.GONE
        binding.layoutTitle.leftClickListener = { finish() }
        // Setting a plain WebViewClient keeps link taps inside this WebView instead of passing
        // them to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar is visible while loading and hidden at 100; for example, 40 shows it at
                // 40 percent.
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // Without a URL extra the method returns here and the page stays blank.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: return)
    }

    override fun onBackPressed() {
        // Back goes to the previous page while there is one, and only after that does it close the
        // screen.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
