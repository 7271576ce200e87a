/*
 * Keeps a rounded-rectangle Path that matches the view's current size and clips every draw to it,
 * so the corners are cut at 2 dp, for example 6 px at density 3.
 */
package com.raldador.aifemhealth.matisse.internal.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image clipped to a rectangle with slightly rounded corners (album covers). */
class RoundedRectangleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val radius = 2 * resources.displayMetrics.density
    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is reset first, or the new rectangle would be added beside the old one.
        path.reset()
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // The clip is set before the image draws, so it applies to the drawable.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
