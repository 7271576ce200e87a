/*
 * Holds four arc lengths in days, the cycle length and its start date, all set together by
 * assemblingDataByFillRender. onDraw sweeps the arcs in proportion to their days. onTouchEvent
 * maps the angle of a release point to a day and reports that day's date through onClick. clearAll
 * zeroes the cycle, which hides the ring and makes touches pass through.
 */
package com.raldador.aifemhealth.ui.main.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.raldador.aifemhealth.utils.Utils
import kotlin.math.atan2
import kotlin.math.min

/**
 * The cycle dial of Home: a ring split, clockwise from the top, into the menstrual, follicular,
 * ovulation-day and luteal arcs of one cycle. A tap on the ring reports the day it points at.
 */
class CustomClickDiscCycleCircle(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val segments = IntArray(4)
    private var cycle = 0
    private var startDate = 0L
    private var onClick: ((Long) -> Unit)? = null
    /**
     * One color per segment, in the same order as segments.
     */
    private val colors = intArrayOf(Color.parseColor("#FF7A8C"), Color.parseColor("#FFC2CB"), Color.parseColor("#AA78FF"), Color.parseColor("#FFE1B8"))
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val ring = RectF()

    fun setOnClick(block: (Long) -> Unit) {
        onClick = block
    }

    /** Arcs of menstrual, follicular, one ovulation day and luteal days out of cycle days from startDate. */
    fun assemblingDataByFillRender(menstrual: Int, follicular: Int, luteal: Int, cycle: Int, startDate: Long) {
        segments[0] = menstrual; segments[1] = follicular; segments[2] = 1; segments[3] = luteal
        this.cycle = cycle
        this.startDate = startDate
        invalidate()
    }

    fun clearAll() {
        cycle = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = segments.sum()
        if (cycle <= 0 || total <= 0) return
        // The stroke is a tenth of the smaller side, and the oval is inset by half of it so the
        // stroke stays inside the view.
        paint.strokeWidth = min(width, height) / 10f
        val inset = paint.strokeWidth / 2
        ring.set(inset, inset, width - inset, height - inset)
        var start = -90f
        segments.forEachIndexed { i, days ->
            val sweep = 360f * days / total
            paint.color = colors[i]
            canvas.drawArc(ring, start, sweep, false, paint)
            start += sweep
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (cycle <= 0) return false
        if (event.action == MotionEvent.ACTION_UP) {
            // Angle clockwise from the top, 0 to 360, turned into a day of the cycle.
            val degrees = (Math.toDegrees(atan2((event.x - width / 2f).toDouble(), (height / 2f - event.y).toDouble())) + 360) % 360
            // A tap at 90 degrees in a 28-day cycle gives day 7; the min caps any rounding at the
            // last day, cycle - 1.
            val day = min((degrees / 360 * cycle).toInt(), cycle - 1)
            onClick?.invoke(Utils.getSumMillis(startDate, day))
            performClick()
        }
        return true
    }
}
