/*
 * Replaces how a bubble chart draws its values and icons, adding a tinted circle behind some
 * icons. For each bubble data set that allows values, visible entries are turned into pixel x/y
 * pairs. Labels are then drawn slightly below each point, and icons are drawn at the point plus an
 * offset. Icons near the left edge of the content area are skipped. drawExtras is overridden to
 * draw nothing.
 */
package com.raldador.aifemhealth.ui.views.chart.leucorrhea.xrender

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.MyApplication.Companion.app
import com.raldador.aifemhealth.bean.ChartBackgroundBean
import com.raldador.aifemhealth.bean.VaginalChartBean
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.BubbleChart
import com.github.mikephil.charting.data.BaseEntry
import com.github.mikephil.charting.data.BubbleDataSet
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider
import com.github.mikephil.charting.renderer.BubbleChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * chart1 supplies the left axis minimum used in the icon-clipping test.
 */
class VaginalXRenderer constructor(
    val chart: BubbleDataProvider, val animator: ChartAnimator, val viewPortHandler: ViewPortHandler,
    val baseChartBeanList: ArrayList<ChartBackgroundBean>, val chart1: BubbleChart
) : BubbleChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Fill paint for the circle drawn behind icons whose data has a non-empty iconUrl.
     */
    private val backgroundPaint: Paint = Paint().apply {
        color = Color.parseColor("#FFE0CC")
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    var mDrawableBoundsCache = Rect()

    override fun drawValues(c: Canvas?) {
        val bubbleData = mChart.bubbleData ?: return

        if (isDrawingValuesAllowed(mChart)) {
            // Height of the digit "1" in the value paint; half of it is added to y so each label
            // sits vertically centered on its point.
            val lineHeight = Utils.calcTextHeight(mValuePaint, "1")

            val dataSets = bubbleData.dataSets
            for (i in dataSets.indices) {
                val dataSet = dataSets[i]
                if (!shouldDrawValues(dataSet)) continue

                // Assumes every data set is a BubbleDataSet; any other type throws
                // ClassCastException.
                val bubbleDataSet = dataSet as BubbleDataSet
                if (bubbleDataSet.entryCount < 1) continue

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet)

                // Always 1, since min(1.0, 1.0) is 1, so alpha ends up 255 and labels are fully
                // opaque whatever the animation phase.
                val mPhaseX = max(0.0, min(1.0, 1.0)).toFloat()
                // modify the range of the x according to the provided min and max
                mXBounds.set(mChart, dataSet)
                // transform the points to pixel based on the current scale, translation and matrix values
                val transformer = (mChart as BarLineChartBase<*>).getTransformer(bubbleDataSet.axisDependency)
                // Returns interleaved x,y pixel pairs, one pair per entry from mXBounds.min
                // onward. Pair j/2 maps to entry j/2 + mXBounds.min; for example, with min 5 and j
                // 4 that is entry 7.
                val transformedValues: FloatArray = transformer.generateTransformedValuesBubble(
                    dataSet,
                    mXBounds.min,
                    mXBounds.max
                )
                val alpha = if (mPhaseX == 1f) mPhaseX else mPhaseX

                // draw the text
                val formatter = bubbleDataSet.valueFormatter
                // Takes a pooled copy of the data set's icon offset and converts it from dp to
                // pixels; it goes back to the pool after the loop.
                val iconsOffset = MPPointF.getInstance(bubbleDataSet.iconsOffset)
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x)
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y)
                run {
                    var j = 0
                    while (j < transformedValues.size) {

                        val color = bubbleDataSet.getColor((j / 2 + mXBounds.min))
                        val colorWithAlpha: Int = Color.argb(
                            (alpha * 255).roundToInt(),
                            Color.red(color),
                            Color.green(color),
                            Color.blue(color)
                        )

                        val x = transformedValues[j]
                        val y = transformedValues[j + 1]

                        // Points are ordered by x, so the first one past the right bound ends the
                        // loop.
                        if (!viewPortHandler.isInBoundsRight(x)) break

                        // Points left of the content area or outside it vertically are skipped
                        // but the loop keeps going.
                        if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y)) {
                            j += 2
                            continue
                        }

                        val entry = bubbleDataSet.getEntryForIndex(j / 2 + mXBounds.min) as BubbleEntry
                        val e: BaseEntry = entry
                        if (bubbleDataSet.isDrawValuesEnabled) {
                            val label = formatter.getBubbleLabel(entry)
                            drawValue(c, label, x, y + 0.5f * lineHeight, colorWithAlpha)
                        }
                        val icon = e.icon

                        if (icon != null && bubbleDataSet.isDrawIconsEnabled) {
                            val iconWidth = icon.intrinsicWidth
                            val iconHeight = icon.intrinsicHeight
                            val imageLeftPoint = x + iconsOffset.x
                            // The entry's data must be a VaginalChartBean, or the cast throws.
                            val data = e.data as VaginalChartBean

                            // icons reaching into the left axis area are not drawn
                            if (imageLeftPoint - iconWidth / 3f > viewPortHandler.contentRect.left + chart1.axisLeft.axisMinimum + 1) {
                                if (data.iconUrl != "") {
                                    // The radius is half the icon width plus dp_2, leaving a ring
                                    // about 2dp wide around the icon.
                                    c?.drawCircle(
                                        x + iconsOffset.x,
                                        y + iconsOffset.y,
                                        iconWidth / 2f + app.resources.getDimension(R.dimen.dp_2),
                                        backgroundPaint
                                    )
                                }

                                // The chart library's drawImage centers the drawable on the given
                                // point, so it lines up with the circle drawn above.
                                Utils.drawImage(
                                    c,
                                    icon,
                                    (x + iconsOffset.x).toInt(),
                                    (y + iconsOffset.y).toInt(),
                                    iconWidth,
                                    iconHeight
                                )
                            }
                        }
                        // Moves to the next x,y pair.
                        j += 2
                    }
                }

                MPPointF.recycleInstance(iconsOffset)
            }
        }
    }

    /**
     * Empty on purpose, so this renderer draws nothing extra.
     */
    override fun drawExtras(c: Canvas?) {
    }
}
