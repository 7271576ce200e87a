/*
 * Draws a stroked arc gauge with round caps. The init block reads every setting from the
 * ArcProgressView styleable once. After that only the progress and the progress colour can change,
 * and each change invalidates the view, so onDraw recomputes the arc from the current size and
 * padding. The background arc and the progress arc share one stroke width and one bounding oval,
 * so the progress lies exactly over the track.
 */
package com.raldador.aifemhealth.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.raldador.aifemhealth.R

/**
 * An arc that fills from startAngle over sweepAngle degrees in proportion to progress out of
 * maxProgress, over an optional background arc, with the percentage in its middle when showText.
 */
class ArcProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()
    private var drawBackground = true
    private var showText = false
    private var maxProgress = 100f
    private var progress = 0f
    private var startAngle = 135f
    private var sweepAngle = 270f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView)
        val density = resources.displayMetrics.density
        bgPaint.color = a.getColor(R.styleable.ArcProgressView_backgroundColor, Color.parseColor("#F2F2F2"))
        drawBackground = a.getBoolean(R.styleable.ArcProgressView_drawBackground, true)
        maxProgress = a.getInt(R.styleable.ArcProgressView_maxProgress, 100).toFloat()
        progress = a.getInt(R.styleable.ArcProgressView_progress, 0).toFloat()
        progressPaint.color = a.getColor(R.styleable.ArcProgressView_progressColor, Color.parseColor("#54C589"))
        showText = a.getBoolean(R.styleable.ArcProgressView_showText, false)
        startAngle = a.getFloat(R.styleable.ArcProgressView_startAngle, 135f)
        sweepAngle = a.getFloat(R.styleable.ArcProgressView_sweepAngle, 270f)
        // Stroke width defaults to 8 dp converted by the screen density; both paints get the same
        // width.
        val stroke = a.getDimension(R.styleable.ArcProgressView_strokeWidth, 8 * density)
        bgPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        textPaint.color = a.getColor(R.styleable.ArcProgressView_textColor, Color.parseColor("#333333"))
        textPaint.textSize = a.getDimension(R.styleable.ArcProgressView_textSize, 14 * density)
        a.recycle()
    }

    /** progress out of maxProgress; values past either end are drawn as an empty or full arc. */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insets the oval by half the stroke, because a stroke is centred on its path; without
        // this the outer half of the arc would be clipped at the edges. Example: a 16 px stroke on
        // a 200 px view with no padding gives an oval from 8 to 192.
        val half = progressPaint.strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        if (drawBackground) canvas.drawArc(oval, startAngle, sweepAngle, false, bgPaint)
        // The share is progress over max, clamped to 0..1; a max of zero or less gives 0, so
        // nothing is divided by zero. Example: progress 45, max 60 and sweep 270 give a share of
        // 0.75 and a 202.5 degree arc.
        val share = if (maxProgress > 0) (progress / maxProgress).coerceIn(0f, 1f) else 0f
        if (share > 0f) canvas.drawArc(oval, startAngle, sweepAngle * share, false, progressPaint)
        if (showText) {
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down by half the text height and centres the text on the oval's centre.
            val y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            // The percentage is truncated, not rounded: a share of 0.999 shows 99%.
            canvas.drawText("${(share * 100).toInt()}%", oval.centerX(), y, textPaint)
        }
    }
}
