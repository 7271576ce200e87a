/*
 * Draws itself entirely in onDraw from two fields, countable and checkedNum, whose setters call
 * invalidate, so MediaGrid only has to assign them.
 */
package com.raldador.aifemhealth.matisse.internal.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The tick circle on a grid cell: empty while checkedNum is 0, otherwise filled and showing the
 * pick number when countable, or a tick mark.
 */
class CheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var countable = false
        set(value) { field = value; invalidate() }
    var checkedNum = 0
        set(value) { field = value; invalidate() }
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 12 * density }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view is always 24 dp square whatever the parent asks, for example 72 px at density
        // 3, so onDraw can take width / 2 as the radius.
        val size = (24 * density).toInt()
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        val r = width / 2f
        paint.style = Paint.Style.FILL
        paint.color = if (checkedNum > 0) Color.parseColor("#FFFF7A8C") else Color.parseColor("#66000000")
        // The circle is inset by 1 dp so the 1.5 dp white ring, which is drawn centred on that
        // edge, stays inside the view. The fill colour shows whether the item is picked.
        canvas.drawCircle(r, r, r - density, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1.5f * density
        paint.color = Color.WHITE
        canvas.drawCircle(r, r, r - density, paint)
        if (checkedNum <= 0) return
        paint.style = Paint.Style.FILL
        val text = if (countable) checkedNum.toString() else "✓"
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // by half the text height, which centres the number or tick on the circle.
        canvas.drawText(text, r, r - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
