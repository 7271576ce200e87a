/*
 * Inflates its layout into itself and switches between two states by toggling child views: a
 * running state with the loading indicator, and a failed state with the retry button and image.
 * Neither state is applied on creation, so the layout's own defaults show until initViews or faild
 * is called. Either method may be called again to switch back.
 */
package com.raldador.aifemhealth.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.raldador.aifemhealth.databinding.LayoutAnalysisQuesionLoadingBinding

/**
 * The state of an AI analysis on the analysis cards: initViews shows it running, faild shows the
 * failure with the retry prompt. The card sets the click that retries.
 */
class AnalysisQuestionLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * attachToRoot true adds the inflated views directly as children of this FrameLayout.
     */
    private val binding = LayoutAnalysisQuesionLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    fun initViews() {
        binding.loadingView.visibility = View.VISIBLE
        binding.reloadBtn.visibility = View.GONE
        binding.reloadImg.visibility = View.GONE
        binding.title.text = "AI分析中..."
    }

    fun faild() {
        binding.loadingView.visibility = View.GONE
        binding.reloadBtn.visibility = View.VISIBLE
        binding.reloadImg.visibility = View.VISIBLE
        binding.title.text = "分析失败"
        binding.reloadBtn.text = "点击重试"
    }
}
