/*
 * Shows one discover article in a dialog anchored to the bottom of the screen. A caller builds it
 * through newInstance with an article id and an optional callback. init then fetches the details
 * for that id and fills the cover image, the summary and a WebView holding the article's HTML
 * body. When a callback is given, two buttons appear: the native btnAllBook, and a button injected
 * into the loaded page whose onclick calls onButtonClicked on the bridge object registered as
 * Android. With no callback, neither button appears.
 */
package com.raldador.aifemhealth.ui.main.find

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.DialogArticleDetailsLayoutBinding
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.getDiscoverDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleDetailsDialog : BaseDialogFragment<DialogArticleDetailsLayoutBinding>() {


    override fun getInflate(): (inflater: LayoutInflater) -> DialogArticleDetailsLayoutBinding =
        DialogArticleDetailsLayoutBinding::inflate

    /**
     * Article id passed to getDiscoverDetailInfo; newInstance sets it before the dialog is shown,
     * and it stays 0 if never set.
     */
    var mId: Int = 0
    /**
     * Null hides btnAllBook and skips the page-button script. Non-null is run by the native button
     * after dismissing.
     */
    var onButtonClick: (() -> Unit)? = null

    /**
     * Proportion reported to BaseDialogFragment, paired with isRatioHeight returning true.
     */
    override fun coefficientProportion(): Float {
        return 0.98f
    }

    override val isRatioHeight: Boolean
        get() = true

    override fun setListeners() {

    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun init() {
        // Places the dialog at the bottom of the screen and applies the dialog_anim_bottom_up
        // window animation style.
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        // The same null check decides whether any extra button exists, both here and in
        // onPageFinished, so the native and page buttons always appear together or not at all.
        if (onButtonClick != null) {
            binding.btnAllBook.visibility = View.VISIBLE
            binding.btnAllBook.setOnClickListener {
                // Dismisses first and then invokes the callback, so the callback runs once the
                // dialog has been asked to close.
                dismiss()
                onButtonClick?.invoke()
            }
        } else {
            binding.btnAllBook.visibility = View.GONE
        }
        lifecycleScope.launch { //CoroutineScope.launch 用于启动新的协程并且不会阻塞当前线程
            withContext(Dispatchers.IO) {
                // The lambda receives the fetched detail item and reads contentIcon, summary and
                // contentBody from it.
                getDiscoverDetailInfo(mId) {
                    Utils.glideLoadImage(requireContext(), it.contentIcon, binding.cover, 0)
                    binding.name.text = it.summary
                    // 获取 WebView 设置
                    val webSettings: WebSettings = binding.webView.settings
                    // JavaScript must be on for evaluateJavascript in onPageFinished to run the
                    // button script, and for that button's onclick to reach the Android bridge.
                    webSettings.javaScriptEnabled = true // 启用 JavaScript
                    webSettings.domStorageEnabled = true // 启用 DOM 存储
                    webSettings.loadWithOverviewMode = true // 适应内容屏幕大小
                    webSettings.useWideViewPort = true // 适应内容宽度
                    binding.webView.settings.builtInZoomControls = false
                    binding.webView.settings.displayZoomControls = false

                    // 页面中的按钮通过 "Android" 对象回调
                    binding.webView.addJavascriptInterface(WebAppInterface(this@ArticleDetailsDialog), "Android")

                    // 防止点击链接后跳转到外部浏览器
                    binding.webView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {
                            // Returning false keeps every navigated URL inside this WebView
                            // instead of passing it to another app.
                            return false // 返回 false 表示在应用内加载 URL
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // The script runs only after loading has finished, so document.body
                            // exists for the button to be appended to.
                            if (onButtonClick != null) {
                                binding.webView.evaluateJavascript(
                                    """
                                var button = document.createElement('button');
                                button.textContent = '阅读更多文章 >';
                                button.style.display = 'block';
                                button.style.width = '47.9%';
                                button.style.padding = '12px';
                                button.style.margin = '60px auto';  // 上下 60px，左右自动（居中）
                                button.style.backgroundColor = 'transparent';
                                button.style.color = '#333333';
                                button.style.border = '1px solid #666666';
                                button.style.borderRadius = '15px';
                                button.style.cursor = 'pointer';
                                button.onclick = function() {
                                    window.Android.onButtonClicked()
                                };
                                document.body.appendChild(button);
                            """.trimIndent(), null
                                )
                            }
                        }
                    }

                    // 加载带样式的 HTML 文本
                    binding.webView.loadDataWithBaseURL(
                        "https://cdn.app.example",
                        "${it.contentBody}",
                        "text/html",
                        "UTF-8",
                        null
                    )
                }

            }
        }
    }

    override fun onClick(v: View?) {

    }


    companion object {

        /**
         * Builds the dialog by storing the id and callback in the fields that init reads. For
         * example, newInstance(5) loads article 5 with no read-more buttons.
         */
        fun newInstance(
            id: Int,
            onButtonClick: (() -> Unit)? = null
        ): ArticleDetailsDialog {
            val dialog = ArticleDetailsDialog()
            dialog.mId = id
            dialog.onButtonClick = onButtonClick
            return dialog
        }
    }
}
