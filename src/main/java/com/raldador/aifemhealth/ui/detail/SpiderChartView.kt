/*
 * Draws the whole chart in onDraw from fields filled by the setters. Each setter stores its value
 * or paint color and calls invalidate, so they can be called in any order. point places vertex i
 * of a regular polygon around the centre, and polygon joins those vertices into a closed path.
 * onDraw layers the background, four grid rings, the axes with labels and scores, the data
 * polygon, then the value dots and the rim dots.
 */
package com.raldador.aifemhealth.ui.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Radar chart of the cycle report: one axis per label (the first pointing up, clockwise), grid
 * rings from innerRadiusRatio to the rim, and the data polygon, each value out of maxValue, with
 * the value written under its label.
 */
class SpiderChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Only LINEAR has a shader branch in onDraw; since that when is exhaustive, a new entry will
     * not compile until it gets its own branch.
     */
    enum class GradientType { LINEAR }

    private var labels: List<String> = emptyList()
    private var data: List<Float> = emptyList()
    private var maxValue = 100f
    /**
     * Axis count; onDraw draws nothing below 3. Labels and data are read per axis, so a missing
     * entry leaves no text and counts as 0.
     */
    private var sides = 6
    /**
     * Fraction of the radius where the grid rings and a value of 0 begin; 0 starts them at the
     * centre.
     */
    private var innerRadiusRatio = 0f
    /**
     * Becomes a shader only with two or more colors; null positions space them evenly, and set
     * positions must match the color count.
     */
    private var gradientColors: IntArray? = null
    private var gradientPositions: FloatArray? = null
    private var gradientType = GradientType.LINEAR
    private var pointRadius = 8f
    private var backgroundColor2 = Color.TRANSPARENT
    private var dataColor = Color.RED
    private var pointColor = Color.RED
    private var vertexPointColor = Color.RED
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    /**
     * Shared by the background, the data fill and the dots; onDraw sets its color and shader
     * before each use.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 2f }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 36f }
    private val scorePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 36f }

    fun setLabels(labels: List<String>) { this.labels = labels; invalidate() }
    fun setData(data: List<Float>) { this.data = data; invalidate() }
    fun setMaxValue(maxValue: Float) { this.maxValue = maxValue; invalidate() }
    fun setBackgroundColor2(color: Int) { backgroundColor2 = color; invalidate() }
    fun setGridColor(color: Int) { gridPaint.color = color; invalidate() }
    fun setAxisColor(color: Int) { axisPaint.color = color; invalidate() }
    fun setDataColor(color: Int) { dataColor = color; invalidate() }
    fun setPointColor(color: Int) { pointColor = color; invalidate() }
    fun setTextColor(color: Int) { textPaint.color = color; scorePaint.color = color; invalidate() }
    fun setVertexPointColor(color: Int) { vertexPointColor = color; invalidate() }
    fun setDataStrokeColor(color: Int) { strokePaint.color = color; invalidate() }
    fun setTextSize(size: Int) { textPaint.textSize = size.toFloat(); invalidate() }
    fun setTextScoreSize(size: Int) { scorePaint.textSize = size.toFloat(); invalidate() }
    fun setLineWidth(width: Float) { strokePaint.strokeWidth = width; invalidate() }
    fun setPointRadius(radius: Float) { pointRadius = radius; invalidate() }
    fun setSides(sides: Int) { this.sides = sides; invalidate() }
    fun setInnerRadiusRatio(ratio: Float) { innerRadiusRatio = ratio; invalidate() }
    fun setGradientColors(colors: IntArray) { gradientColors = colors; invalidate() }
    fun setGradientPositions(positions: FloatArray) { gradientPositions = positions; invalidate() }
    fun setGradientType(type: GradientType) { gradientType = type; invalidate() }

    private fun point(i: Int, r: Float, cx: Float, cy: Float): Pair<Float, Float> {
        // With 6 sides, i = 1 sits at -30 degrees, up and to the right; screen y grows downward,
        // so rising angles turn clockwise.
        val angle = Math.PI * 2 * i / sides - Math.PI / 2
        return Pair(cx + (r * cos(angle)).toFloat(), cy + (r * sin(angle)).toFloat())
    }

    private fun polygon(r: Float, cx: Float, cy: Float): Path = Path().apply {
        for (i in 0 until sides) {
            val (x, y) = point(i, r, cx, cy)
            if (i == 0) moveTo(x, y) else lineTo(x, y)
        }
        close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (sides < 3) return
        val cx = width / 2f
        val cy = height / 2f
        // Room around the rim for a label and its score.
        val radius = min(cx, cy) - (textPaint.textSize + scorePaint.textSize) * 1.5f
        // A 300 px square with both text sizes at 36 gives radius 150 - 72 * 1.5 = 42; at or below
        // 0 nothing is drawn.
        if (radius <= 0) return
        val inner = radius * innerRadiusRatio
        fillPaint.shader = null
        fillPaint.color = backgroundColor2
        canvas.drawPath(polygon(radius, cx, cy), fillPaint)
        // Four evenly spaced rings from inner to the rim; with inner 0 and radius 100 they sit at
        // 25, 50, 75 and 100.
        for (ring in 1..4) canvas.drawPath(polygon(inner + (radius - inner) * ring / 4, cx, cy), gridPaint)
        for (i in 0 until sides) {
            val (x, y) = point(i, radius, cx, cy)
            canvas.drawLine(cx, cy, x, y, axisPaint)
            // The label's baseline sits one text size beyond the rim on the axis, and the score's
            // one score size lower.
            val (lx, ly) = point(i, radius + textPaint.textSize, cx, cy)
            labels.getOrNull(i)?.let { canvas.drawText(it, lx, ly, textPaint) }
            data.getOrNull(i)?.let { canvas.drawText(it.toInt().toString(), lx, ly + scorePaint.textSize, scorePaint) }
        }
        // Each value is placed between the inner ring and the rim by its share of maxValue.
        val path = Path()
        val points = (0 until sides).map { i ->
            val share = if (maxValue > 0) ((data.getOrNull(i) ?: 0f) / maxValue).coerceIn(0f, 1f) else 0f
            point(i, inner + (radius - inner) * share, cx, cy)
        }
        points.forEachIndexed { i, (x, y) -> if (i == 0) path.moveTo(x, y) else path.lineTo(x, y) }
        path.close()
        val colors = gradientColors
        fillPaint.color = dataColor
        // The gradient runs from the top to the bottom of the rim polygon; with fewer than two
        // colors the flat dataColor fill is used.
        fillPaint.shader = if (colors != null && colors.size >= 2) when (gradientType) {
            GradientType.LINEAR -> LinearGradient(cx, cy - radius, cx, cy + radius, colors, gradientPositions, Shader.TileMode.CLAMP)
        } else null
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, strokePaint)
        fillPaint.shader = null
        fillPaint.color = pointColor
        points.forEach { (x, y) -> canvas.drawCircle(x, y, pointRadius, fillPaint) }
        fillPaint.color = vertexPointColor
        for (i in 0 until sides) {
            val (x, y) = point(i, radius, cx, cy)
            canvas.drawCircle(x, y, pointRadius / 2, fillPaint)
        }
    }
}
