/*
 * Measures the smallest rectangle enclosing a string's glyphs as a given Paint would draw them.
 * The rectangle is relative to the drawing origin on the baseline.
 */
package com.raldador.aifemhealth.utils

import android.graphics.Paint
import android.graphics.Rect

object TextMeasureUtils {
    /** The bounds of text drawn with paint. */
    fun getTextBounds(text: String, paint: Paint): Rect = Rect().also { paint.getTextBounds(text, 0, text.length, it) }
}
