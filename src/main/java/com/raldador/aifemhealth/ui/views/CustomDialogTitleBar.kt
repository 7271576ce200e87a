/*
 * A dialog header view that inflates its own layout and reads three XML attributes once at
 * construction: title text, right-hand text, and whether the right text shows. Taps on the left
 * image and right text are forwarded to lambdas the caller sets, and both texts can be replaced
 * later through the setters.
 */
package com.raldador.aifemhealth.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.CustomDialogTitleBarBinding

class CustomDialogTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because initializers and init blocks run in order. Inflating with
     * attachToRoot true adds the layout's children directly into this ConstraintLayout.
     */
    private val binding = CustomDialogTitleBarBinding.inflate(LayoutInflater.from(context), this, true)

    var rightClickListener: (() -> Unit)? = null
    var leftClickListener: (() -> Unit)? = null

    init {
        /**
         * 加载自定义属性
         * */
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomDialogTitleBar)
        val titleText = typedArray.getString(R.styleable.CustomDialogTitleBar_titleText)
        val rightText = typedArray.getString(R.styleable.CustomDialogTitleBar_rightText)
        // The right text stays visible unless the attribute is set to false.
        val showRightText = typedArray.getBoolean(R.styleable.CustomDialogTitleBar_showRightText, true)

        /**
         * 回收TypedArray
         * */
        typedArray.recycle()

        binding.rightTextView.visibility = if (showRightText) VISIBLE else GONE

        /**
         * 设置自定义属性
         * */
        binding.titleTextView.text = titleText
        binding.rightTextView.text = rightText
        // The lambdas are read at tap time, so listeners may be assigned after construction, and a
        // null listener turns the tap into a no-op.
        binding.leftImageView.setOnClickListener {
            leftClickListener?.invoke()
        }
        binding.rightTextView.setOnClickListener {
            rightClickListener?.invoke()
        }
    }

    fun setRightText(text: String) {
        binding.rightTextView.text = text
    }

    fun setTitleText(text: String) {
        binding.titleTextView.text = text
    }

}
