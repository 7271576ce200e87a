/*
 * A clickable text span that restyles its text with a given colour, an optional underline, bold by
 * default and an optional size. It does nothing on click unless a subclass overrides onClick.
 */
package com.raldador.aifemhealth.ui.views

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.raldador.aifemhealth.utils.Utils

open class MyClickSpan(
    private val colorId: Int,
    private val isUnderline: Boolean,
    private val isBold: Boolean = true,
    private val textSize: Float? = null,
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.bgColor = Color.TRANSPARENT
        // colorId is assigned directly as a colour value, not looked up as a resource.
        ds.color = colorId
        textSize?.let {
            ds.textSize = Utils.dp2px(it).toFloat()
        }
        ds.isUnderlineText = isUnderline
        ds.isFakeBoldText = isBold
    }

    override fun onClick(widget: View) {
    }

}
