/*
 * Extension functions that turn one menstrual cycle's daily records into a scrollable bar chart,
 * one bar per period day. initByRender walks the days from the cycle start on an IO coroutine and
 * builds a MenstrualChartBean for each from that day's last stored record. getMenstrualColor and
 * getYHeight map the record's option titles to a bar color and a 0–5 height. It then switches to
 * the main thread to configure the axes, custom renderers and data set, and attaches each bean to
 * its bar so a tap hands it to the caller.
 */
package com.raldador.aifemhealth.ui.views.chart.menstrual

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.MenstrualChartBean
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.views.chart.menstrual.xrender.MenstrualCustomXAxisRenderer
import com.raldador.aifemhealth.ui.views.chart.menstrual.xrender.MenstrualYAxisRenderer
import com.raldador.aifemhealth.ui.views.chart.menstrual.xrender.RoundedBarChartRenderer
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.formatter.ValueFormatter
import com.raldador.aifemhealth.ui.views.chart.formatter.TypeAxisValueFormatter
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.highlight.Highlight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * 颜色
 */
fun MenstrualBarChart.getMenstrualColor(str: String?): Int {
    // Unknown or null titles fall to the else branch and yield 0, which Android reads as fully
    // transparent, so such a bar is invisible.
    return when (str) {
        "浅红" -> Color.parseColor("#FF7D7D")
        "深红" -> Color.parseColor("#A62001")
        "鲜红" -> Color.parseColor("#FF1718")
        "黑色" -> Color.parseColor("#2D0B03")
        "褐色" -> Color.parseColor("#754033")
        else -> {
            0
        }
    }
}

fun MenstrualBarChart.getYHeight(str: String?): Float {
    // Heights run from 1 to 5, matching the left axis fixed to 0..5 below; an unknown or null
    // title gives 0, a bar with no height.
    return when (str) {
        "极少" -> {
            1f
        }
        "少" -> {
            2f
        }
        "中等" -> {
            3f
        }
        "多" -> {
            4f
        }
        "极多" -> {
            5f
        }
        else -> {
            0f
        }
    }
}


/**
 * Only chart setup on the main thread touches the view; the repository queries run on
 * Dispatchers.IO, and click is called on the main thread when a bar is selected.
 */
fun MenstrualBarChart.initByRender(
    lifecycleScope: LifecycleCoroutineScope,
    cycle: MenstrualCycle,
    click: (bean: MenstrualChartBean) -> Unit
) {
    // The empty text keeps the chart from showing a placeholder message while the IO work runs and
    // before setData is called.
    setNoDataText("")

    // The launch is tied to the lifecycle scope, so it is cancelled with that lifecycle.
    lifecycleScope.launch(Dispatchers.IO) {

        val entries = arrayListOf<BarEntry>()
        val dayBeans = arrayListOf<MenstrualChartBean>()
        val cycleLength = cycle.cycle ?: LoginCache.getUserCycle()
        val start = cycle.startDate ?: 0L
        val menstrualLength = cycle.menstrual ?: LoginCache.getUserMenstrual()
        val cal = Calendar.getInstance()
        cal.timeInMillis = start
        var index = 0f
        // One iteration per period day; if menstrualLength is 0 the chart gets an empty data set.
        for (i in 0 until menstrualLength) {

            Log.d("yumi", "time ${Utils.getDateFromTimeMillis13(cal.timeInMillis)}")
            // The record query covers the whole calendar day of cal, as a start and end timestamp
            // pair.
            val times = Utils.getStartAndEndOfDayTimestamps(cal.timeInMillis)
            val records = MenstrualRepo.queryMenstrualRecordDate(times.first, times.second)
            // the last record of the day wins
            val bean = if (records.isNullOrEmpty()) null else records[records.size - 1]
            // index is incremented before use, so the first day sits at x = 1; with 5 days the
            // bars are at x = 1..5.
            index++
            var bloodColor = getMenstrualColor("鲜红")
            var y = 0f

            val dayBean = MenstrualChartBean(
                cal.timeInMillis,
                Utils.getDateFromTimeMillis13(cal.timeInMillis),
                index,
                y,
                bloodColor
            )

            // Only the first item of each titled group is read; groups with other titles are
            // ignored.
            bean?.menstrual?.forEach {
                val v = it.items
                when (it.title) {
                    "颜色" -> {
                        if (!v.isNullOrEmpty()) {
                            dayBean.color = getMenstrualColor(v[0].title)
                        }
                    }
                    "血量" -> {
                        if (!v.isNullOrEmpty()) {
                            dayBean.y = getYHeight(v[0].title)
                        }
                    }
                    "痛经" -> {
                        if (!v.isNullOrEmpty()) {
                            dayBean.degree = v[0].title ?: "无"
                        }
                    }
                }
            }
            dayBeans.add(dayBean)
            // Advancing by calendar day moves cal to the next date for the next query.
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }


        // Chart properties and listeners are set on the main thread, as view changes require.
        withContext(Dispatchers.Main) {
            setTouchEnabled(true)
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    try {
                        e?.run {
                            // The bean was stored as the entry's data below; the catch ignores any
                            // exception from this cast or from click.
                            click((this as BarEntry).data as MenstrualChartBean)
                        }
                    } catch (e: Exception) {

                    }
                }

                override fun onNothingSelected() {

                }
            })
            setMaxVisibleValueCount(60)
            setDoubleTapToZoomEnabled(false)
            setScaleEnabled(false)
            // Scaling is off but dragging is on, so the user scrolls through days beyond the seven
            // shown at once.
            setDragEnabled(true)

            axisRight.isEnabled = false
            legend.isEnabled = false
            description.isEnabled = false
            setDrawGridBackground(false)
            setHighlightPerDragEnabled(false)

            // Each bar carries its bean as data, which the selection listener reads back.
            for (bean in dayBeans) {
                val barEntry = BarEntry(bean.x, bean.y)
                barEntry.data = bean
                entries.add(barEntry)
            }

            val leftAxis = axisLeft
            leftAxis.valueFormatter = TypeAxisValueFormatter("血量")
            leftAxis.setLabelCount(5, true)
            leftAxis.setShowOnlyMinMax(false)
            leftAxis.granularity = 1f
            leftAxis.isGranularityEnabled = true
            leftAxis.labelPosition = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            leftAxis.calculateMinMax()
            leftAxis.setDrawAxisLine(true)
            leftAxis.gridColor = Color.parseColor("#CCCCCC")

            leftAxis.resetCustomAxisMin()
            leftAxis.spaceTop = 10f
            leftAxis.setAxisMinimum(0f)
            // The fixed 0..5 range with five labels matches the heights from getYHeight.
            leftAxis.setAxisMaximum(5f)
            leftAxis.isGranularityEnabled = true
            leftAxis.computeOffsets()


            leftAxis.typeface = MyApplication.typefaceRegular
            leftAxis.textColor = Color.parseColor("#666666")
            leftAxis.axisLineColor = Color.parseColor("#CCCCCC")
            leftAxis.applyLayout()


            xAxis.isEnabled = true
            xAxis.setDrawAxisLine(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Only x positions of real days get a date string; others, such as 0 and size
                    // + 1, get an empty label.
                    return dayBeans.firstOrNull { it.x == value }?.recordTimeStr ?: ""
                }
            }
            xAxis.setAxisMinimum(0f)
            // With 5 days the axis spans 0..6, leaving one empty unit on each side of the bars at
            // 1..5.
            xAxis.setAxisMaximum(entries.size + 1f)
            xAxis.axisLineColor = Color.parseColor("#CCCCCC")
            xAxis.resetLabelCount()
            xAxis.applyLayout()

            val dataSet: BarDataSet
            dataSet = BarDataSet(entries)
            val cs = arrayListOf<Int>()
            // Colors are added in the same order as entries, so bar i is drawn in day i's color.
            for (bean in dayBeans) {
                cs.add(bean.color)
            }
            dataSet.colors =cs

            dataSet.setDrawValues(false)
            dataSet.barShadowColor = Color.parseColor("#99EDEDED")
            val dataSets = arrayListOf<BarDataSet>()
            dataSets.add(dataSet)

            setDrawBarShadow(true)
            val data: BarData
            data = BarData(dataSets)
            // Bars are 0.4 x-units wide on a spacing of 1, so gaps stay between days.
            data.barWidth = 0.4f

            setRenderer(
                RoundedBarChartRenderer(
                    this@initByRender,
                    animator,
                    viewPortHandler,
                    Utils.dp2px(6f).toFloat()
                )
            )


            extraLeftOffset = 0f
            extraTopOffset = 0f
            extraRightOffset = 0f
            // The extra bottom space makes room for what MenstrualCustomXAxisRenderer draws from
            // dayBeans under the axis.
            extraBottomOffset = 33f

            setXAxisRenderer(
                MenstrualCustomXAxisRenderer(
                    viewPortHandler,
                    xAxis,
                    getTransformer(YAxis.AxisDependency.LEFT),
                    dayBeans
                )
            )

            setRendererLeftYAxis(
                MenstrualYAxisRenderer(
                    viewPortHandler,
                    axisLeft,
                    getTransformer(YAxis.AxisDependency.LEFT)
                )
            )



            setData(data)

            // MPAndroidChart computes the visible range from the current data, so this comes after
            // setData; with 10 days only 7 x-units are shown and the rest is reached by dragging.
            setVisibleXRangeMaximum(7f)

            // postInvalidate requests a redraw with the new data and renderers.
            postInvalidate()
        }
    }
}
