/*
 * Rewrites the metrics handed to chooseHeight so that ascent to descent spans exactly height, with
 * top and bottom pinned to them.
 */
package com.raldador.aifemhealth.ui.detail

import android.graphics.Paint
import android.text.style.LineHeightSpan

/**
 * Gives every line of the spanned text the same height in pixels, the extra space (or the cut)
 * shared evenly above and below the text.
 */
class CustomLineHeightSpan(private val height: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
    ) {
        // Height 60 over metrics -40..10 gives diff 10, ascent -45 and descent 15; an odd diff
        // puts the extra pixel below.
        val diff = height - (fm.descent - fm.ascent)
        fm.ascent -= diff / 2
        fm.descent += diff - diff / 2
        fm.top = fm.ascent
        fm.bottom = fm.descent
    }
}
