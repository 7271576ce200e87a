/*
 * Draws a circular progress ring: a full background circle plus a foreground arc that starts at
 * the top. The arc's sweep is mProgress out of 100 mapped onto 360 degrees. The constructor reads
 * styling from XML attributes once and applies it to the two paints. Setting mProgress either
 * updates the sweep at once or, when animation is enabled, runs a ValueAnimator that redraws on
 * each frame. When the sweep reaches a full circle, the arc switches to the fill color.
 */
package com.raldador.aifemhealth.ui.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.raldador.aifemhealth.R
import kotlin.jvm.JvmOverloads
import kotlin.math.max

class CircleProgressbarView : View {
    /**
     * Sweep in degrees for the foreground arc, e.g. progress 25 gives 25/100*360 = 90, a quarter
     * ring; negative progress clamps to 0.
     */
    private var angle = 0f
    var mProgress = 0f
        set(value) {
            field = value
            if (enableAnimation) {
                // While an animation runs, the new value is stored but no new animation starts, so
                // the ring keeps heading toward the value that started it.
                if (animation.isStarted || animation.isRunning)
                    return
                animation.cancel()
                // Clearing old listeners keeps repeated calls from stacking extra listeners that
                // would also write angle.
                animation.removeAllUpdateListeners()
                // Each animation starts from 0, not from the current angle, so the ring refills
                // from empty up to the new value.
                animation.setFloatValues(0f, mProgress)
                animation.duration = duration.toLong()
                animation.interpolator = AccelerateDecelerateInterpolator()
                animation.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    angle = max(0f, (value / max) * 360f)
                    animation.isStarted
                    invalidate()
                }
                animation.start()
            } else {
                angle = max(0f, (value / max) * 360f)
                invalidate()
            }
        }
    private var progressColor = Color.WHITE
    private var progressBgColor = Color.WHITE
    private var progressFillColor = Color.WHITE
    /**
     * The constructor always replaces these -1 values, from attributes or with defaults of 10 and
     * 5.
     */
    private var progressBgWidth: Float = -1f
    private var progressWidth: Float = -1f
    private var isCapRound = true
    private val max = 100f
    private var animation = ValueAnimator()
    private val mProgressBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var enableAnimation = false
    private var duration = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressbarView)
        progressBgColor = a.getColor(
            R.styleable.CircleProgressbarView_progress_background_color,
            Color.GRAY
        )
        progressColor = a.getColor(
            R.styleable.CircleProgressbarView_progress_color,
            Color.RED
        )
        // Falls back to the progress color, so without this attribute a completed ring looks the
        // same as a partial one.
        progressFillColor = a.getColor(
            R.styleable.CircleProgressbarView_progress_fill_color,
            progressColor
        )
        progressWidth = a.getDimension(R.styleable.CircleProgressbarView_progress_width, 10f)
        progressBgWidth = a.getDimension(R.styleable.CircleProgressbarView_progress_background_width, 5f)
        isCapRound = a.getBoolean(R.styleable.CircleProgressbarView_progress_cap_is_round, false)
        enableAnimation = a.getBoolean(R.styleable.CircleProgressbarView_enable_animation, false)
        duration = a.getInteger(R.styleable.CircleProgressbarView_progress_duration, 300)
        a.recycle()
        init()
    }

    private fun init() {
        mProgressPaint.color = progressColor
        mProgressPaint.style = Paint.Style.STROKE
        mProgressPaint.strokeWidth = progressWidth
        mProgressPaint.strokeCap = if (isCapRound) Paint.Cap.ROUND else Paint.Cap.BUTT
        mProgressBgPaint.color = progressBgColor
        mProgressBgPaint.style = Paint.Style.STROKE
        mProgressBgPaint.strokeWidth = progressBgWidth
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Both arcs share one bounding box, inset by the thicker stroke, so the track and the
        // progress arc line up.
        val maxWidth = max(progressWidth, progressBgWidth)
        // Starting at -90 degrees puts the origin at the top; a 360 sweep draws the whole
        // background track.
        canvas.drawArc(
            maxWidth,
            maxWidth,
            width.toFloat() - maxWidth / 2,
            height.toFloat() - maxWidth / 2,
            -90f,
            360f,
            false,
            mProgressBgPaint
        )
        // The angle reaches 360 only when progress is at least max, which picks the fill color for
        // a finished ring.
        if (angle >= 360f) {
            mProgressPaint.color = progressFillColor
        } else {
            mProgressPaint.color = progressColor
        }
        canvas.drawArc(
            maxWidth,
            maxWidth,
            width.toFloat() - maxWidth / 2,
            height.toFloat() - maxWidth / 2,
            -90f,
            angle,
            false,
            mProgressPaint
        )
    }

    fun setProgressColor(color: Int) {
        mProgressPaint.color = color
        invalidate()
    }
}
