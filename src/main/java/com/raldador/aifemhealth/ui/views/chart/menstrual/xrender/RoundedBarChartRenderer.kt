package com.raldador.aifemhealth.ui.views.chart.menstrual.xrender

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.ceil

/**
 * Draws bars and their shadows with only the two top corners rounded; the bottom edge stays
 * square. topCornerRadius is in pixels; for bars it is limited to the bar height.
 */
class RoundedBarChartRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val topCornerRadius: Float = 20f // 圆角半径
) : BarChartRenderer(chart, animator, viewPortHandler) {

    var mBarShadowRectBuffer = RectF()
    private val mRectF = RectF()
    private val mPath = Path()

    /**
     * Casts to BarDataSet, so a data set of any other IBarDataSet type fails here with a
     * ClassCastException.
     */
    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val dataSet = dataSet as BarDataSet
        val trans = mChart.getTransformer(dataSet.axisDependency)

        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(0f)
        // drawBorder and the border paint setup are computed, but nothing below strokes a border.
        val drawBorder =

            mAnimator.phaseY == 1f

        // Fixed at 1, so every entry gets a shadow regardless of animation phase.
        val phaseX = 1f

        // 阴影部分
        if (mChart.isDrawBarShadowEnabled) {
            mShadowPaint.color = dataSet.barShadowColor
            val barData = mChart.barData
            val barWidth = barData.barWidth
            val barWidthHalf = barWidth / 2.0f
            // With phaseX at 1 this is always entryCount; minOf keeps ceil from overshooting the
            // count.
            val size = minOf(ceil(dataSet.entryCount * phaseX).toInt(), dataSet.entryCount)
            var j = 0
            while (j < size) {
                val x = (dataSet.getEntryForIndex(j) as BarEntry).x
                mBarShadowRectBuffer.left = x - barWidthHalf
                mBarShadowRectBuffer.right = x + barWidthHalf
                trans.rectValueToPixel(mBarShadowRectBuffer)
                // Bars fully left of the viewport are skipped; the first bar starting right of it
                // ends the loop, which assumes entries are sorted by x.
                if (!mViewPortHandler.isInBoundsLeft(mBarShadowRectBuffer.right)) {
                    j++
                    continue
                }
                if (!mViewPortHandler.isInBoundsRight(mBarShadowRectBuffer.left)) {
                    break
                }

                val contentRect = mViewPortHandler.contentRect
                // Shadow spans the whole content height, not just the bar's value range.
                mBarShadowRectBuffer.top = contentRect.top
                mBarShadowRectBuffer.bottom = contentRect.bottom

                val path = Path().apply {
                    moveTo(mBarShadowRectBuffer.left, mBarShadowRectBuffer.bottom) // 左下角
                    lineTo(mBarShadowRectBuffer.left, mBarShadowRectBuffer.top + topCornerRadius) // 左上角开始
                    quadTo(mBarShadowRectBuffer.left, mBarShadowRectBuffer.top, mBarShadowRectBuffer.left + topCornerRadius, mBarShadowRectBuffer.top) // 左上角圆弧
                    lineTo(mBarShadowRectBuffer.right - topCornerRadius, mBarShadowRectBuffer.top) // 右上角开始
                    quadTo(mBarShadowRectBuffer.right, mBarShadowRectBuffer.top, mBarShadowRectBuffer.right, mBarShadowRectBuffer.top + topCornerRadius) // 右上角圆弧
                    lineTo(mBarShadowRectBuffer.right, mBarShadowRectBuffer.bottom) // 右下角
                    close()
                }
                c.drawPath(path, mShadowPaint)
                j++
            }
        }

        // 绘制条形图
        val buffer = mBarBuffers[index]
        // Phases are forced to 1, so bar heights ignore the chart animator.
        buffer.setPhases(1f, 1f)

        val inverted = mChart.isInverted(dataSet.axisDependency)
        // Bars are always fed un-inverted, so the rounded corners stay on the top edge even when
        // the axis is inverted.
        buffer.setInverted(false)
        buffer.setBarWidth(mChart.barData.barWidth)

        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)

        val isSingleColor = dataSet.colors.size == 1

        // If this is sharing colors between bars, we should use the colors of the DataSet
        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }

        var j = 0
        // The buffer holds four floats per bar: left, top, right, bottom.
        while (j < buffer.size()) {
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                j += 4
                continue
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break
            }

            // Set the color for the currently drawn value. If the index is out of bounds, reuse colors.
            if (!isSingleColor) {
                // j / 4 is the bar index; for example j = 8 is the third bar.
                mRenderPaint.color = dataSet.getColor(j / 4)
            }

            val left = buffer.buffer[j].toFloat()
            val top = buffer.buffer[j + 1].toFloat()
            val right = buffer.buffer[j + 2].toFloat()
            val bottom = buffer.buffer[j + 3].toFloat()

            // The radius is limited to the bar height. If a bar is narrower than twice the radius,
            // the corner curves overlap and the shape folds over itself.
            val radius = minOf(topCornerRadius, (bottom - top).coerceAtLeast(0f))
            val path = Path().apply {
                moveTo(left, bottom) // 左下角
                lineTo(left, top + radius) // 左上角开始
                quadTo(left, top, left + radius, top) // 左上角圆弧
                lineTo(right - radius, top) // 右上角开始
                quadTo(right, top, right, top + radius) // 右上角圆弧
                lineTo(right, bottom) // 右下角
                close()
            }

            c.drawPath(path, mRenderPaint)

            j += 4

        }
    }

    /**
     * Left empty so tapping a bar draws no highlight overlay.
     */
    override fun drawHighlighted(c: Canvas?, indices: Array<out Highlight>?) {

    }
}
