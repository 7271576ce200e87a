/*
 * Extends the y-axis renderer to set the app's regular typeface on axis labels and to paint
 * colored vertical bands behind the plot. Each backgroundColorList item marks a band from fromDate
 * to toDate in chart x values. When the axis line is rendered, these values are mapped to pixels,
 * bands outside the content area are skipped, and the rest are filled over the full content
 * height.
 */
package com.raldador.aifemhealth.ui.views.chart.temperature.formatter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.ChartBackgroundBean
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class TemperatureYAxisRenderer(
    val viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer,
    val backgroundColorList: ArrayList<ChartBackgroundBean>, val chart: LineChart

) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    private val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun renderAxisLabels(canvas: Canvas) {
        mAxisLabelPaint.typeface = MyApplication.typefaceRegular// 设置自定义字体
        super.renderAxisLabels(canvas)
    }

    override fun renderAxisLine(c: Canvas?) {
        // Bands are painted before super draws the axis line, so the line ends up on top of them.
        drawBackground(c)
        super.renderAxisLine(c)
    }


    private fun drawBackground(c: Canvas?) {

        c?.let { canvas ->
            val trans2 = chart.getTransformer(YAxis.AxisDependency.LEFT)
            for (bean in backgroundColorList) {

                // fromDate and toDate are chart x values, mapped to pixel positions.
                val fromPx = trans2.getPixelForValues(bean.fromDate, 0f).x
                val toPx = trans2.getPixelForValues(bean.toDate, 0f).x
                // For example, if the content spans 40 to 1000 px, a band from 1020 to 1100 px
                // starts past the right edge and is skipped.
                if (!isSegmentVisible(fromPx.toFloat(), toPx.toFloat())) continue

                val rect = calculateVisibleRect(fromPx.toFloat(), toPx.toFloat())

                // 设置画笔颜色
                backgroundPaint.color = bean.color

                // A corner radius of 0 draws a plain rectangle.
                canvas.drawRoundRect(rect, 0f, 0f, backgroundPaint)
            }
        }

    }

    /**
     * 判断给定的左右X轴像素位置是否在图表的可见区域内
     *
     * @param left 左侧X轴像素位置
     * @param right 右侧X轴像素位置
     * @return 如果给定的左右X轴像素位置在图表的可见区域内则返回true，否则返回false
     */
    private fun isSegmentVisible(left: Float, right: Float): Boolean {
        val chartBounds = viewPortHandler.contentRect
        return right >= chartBounds.left && left <= chartBounds.right
    }

    private fun calculateVisibleRect(left: Float, right: Float): RectF {
        // 根据当前可见区域裁剪矩形
        val clippedLeft = left.coerceAtLeast(viewPortHandler.contentRect.left)
        // The left edge is clamped to the content's left, so a band starting at -30 px begins at
        // 40 px; top and bottom span the full content height.
        val clippedTop = viewPortHandler.contentRect.top
        val clippedRight = right
        val clippedBottom = viewPortHandler.contentRect.bottom
        return RectF(clippedLeft, clippedTop, clippedRight, clippedBottom)
    }


}
