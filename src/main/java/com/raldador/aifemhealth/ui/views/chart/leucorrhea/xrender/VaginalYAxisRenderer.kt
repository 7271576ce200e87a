/*
 * Paints coloured date-range bands behind a bubble chart's plot area, and draws the Y-axis labels
 * in the app's regular typeface. The bands are drawn from inside renderAxisLine, before the parent
 * draws the axis line, so the line sits on top of them. For each ChartBackgroundBean, fromDate and
 * toDate are turned into screen x positions with the chart's left-axis transformer. A band that
 * does not overlap the content rectangle is skipped. A visible band has its left edge pulled in to
 * the content edge and spans the full content height in the bean's colour.
 */
package com.raldador.aifemhealth.ui.views.chart.leucorrhea.xrender

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.ChartBackgroundBean
import com.github.mikephil.charting.charts.BubbleChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.max

class VaginalYAxisRenderer(
    val viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
    val backgroundColorList: ArrayList<ChartBackgroundBean>,
    val chart: BubbleChart
) :
    YAxisRenderer(viewPortHandler, yAxis, trans) {

    /**
     * One shared fill paint is reused for every band, and its colour is reset per bean before each
     * draw.
     */
    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun renderAxisLabels(canvas: Canvas) {
        mAxisLabelPaint.typeface = MyApplication.typefaceRegular
        super.renderAxisLabels(canvas)
    }

    override fun renderAxisLine(c: Canvas?) {
        // Bands must be drawn before super.renderAxisLine so the axis line is painted over them
        // rather than hidden.
        drawBackground(c)
        super.renderAxisLine(c)
    }

    private fun drawBackground(canvas: Canvas?) {
        if (canvas == null) return

        // Uses the chart's LEFT-axis transformer, not this renderer's own trans; the y value 0 is
        // ignored because only the pixel x is read.
        val transformer = chart.getTransformer(YAxis.AxisDependency.LEFT)

        backgroundColorList.forEach { bean ->
            val startX = transformer.getPixelForValues(bean.fromDate.toFloat(), 0f).x.toDouble()
            val endX = transformer.getPixelForValues(bean.toDate.toFloat(), 0f).x.toDouble()

            // Example with content left 40 and right 400: a band at x 10..30 is skipped because 30
            // < 40, while a band at 20..100 is drawn from 40 to 100.
            if (isSegmentVisible(
                    startX.toFloat(),
                    endX.toFloat()
                )
            ) {
                val rect = calculateVisibleRect(startX.toFloat(), endX.toFloat())
                backgroundPaint.color = bean.color
                // Corner radii of 0 make this a plain rectangle.
                canvas.drawRoundRect(rect, 0f, 0f, backgroundPaint)
            }
        }
    }

    private fun isSegmentVisible(startX: Float, endX: Float): Boolean {
        // The overlap test is inclusive, so a band that only touches a content edge still counts
        // as visible.
        return endX >= viewPortHandler.mContentRect.left && startX <= viewPortHandler.mContentRect.right
    }

    private fun calculateVisibleRect(startX: Float, endX: Float): RectF {
        val left = max(startX, viewPortHandler.mContentRect.left)
        return RectF(
            left,
            viewPortHandler.mContentRect.top,
            endX,
            viewPortHandler.mContentRect.bottom
        )
    }
}
