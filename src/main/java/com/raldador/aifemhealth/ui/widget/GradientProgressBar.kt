/*
 * Draws a pill-shaped bar: a light grey track fills the whole view, and a gradient fill on top has
 * a length that follows a 0–100 progress value. setProgress stores the value and invalidates the
 * view. dispatchDraw then paints the track first and the fill second, with one shared Paint.
 */
package com.raldador.aifemhealth.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

class GradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progress = 0f
    private val progressBarWidth = dp(20).toFloat()
    private val cornerRadius = 999f
    private val backgroundColor = Color.parseColor("#F5F5F5")
    private val startColor = Color.parseColor("#FF6089")
    private val endColor = Color.parseColor("#FFA18A")

    /**
     * Rounds to the nearest pixel. For example, 20 dp at density 2.625 gives 52.5 + 0.5 = 53 px.
     */
    private fun dp(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    private fun drawBackground(canvas: Canvas, width: Float, height: Float) {
        paint.color = backgroundColor
        val backgroundRect = RectF(0f, 0f, width, height)
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint)
    }

    private fun drawProgress(canvas: Canvas, width: Float, height: Float) {
        // The scaled progress is capped at width minus the bar width, then half the bar width is
        // added. With width 300, a 40 px bar and progress 50, this gives 150 + 20 = 170. Progress
        // 0 still shows 20, and progress 100 gives 260 + 20 = 280.
        val progressWidth = ((progress * width / 100).coerceAtMost(width - progressBarWidth)) + progressBarWidth / 2
        // The gradient spans only the filled length, so the full start-to-end color range is
        // always visible.
        val gradient = LinearGradient(0f, 0f, progressWidth, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        paint.shader = gradient
        paint.style = Paint.Style.FILL
        val progressRect = RectF(0f, 0f, progressWidth, height)
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, paint)
        // Cleared so that drawBackground's plain color is not overridden by this shader on the
        // next draw.
        paint.shader = null
    }

    // Draws only the bar; child views are not drawn.
    public override fun dispatchDraw(canvas: Canvas) {
        val width = getWidth().toFloat()
        val height = getHeight().toFloat()
        drawBackground(canvas, width, height)
        drawProgress(canvas, width, height)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    fun setProgress(progress: Float) {
        this.progress = progress.coerceAtMost(100f)
        invalidate()
    }
}
