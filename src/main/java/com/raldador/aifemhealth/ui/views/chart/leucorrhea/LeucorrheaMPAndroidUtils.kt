/*
 * Builds a leucorrhea bubble chart for one menstrual cycle, one x slot per day, using either the
 * flow view or the abnormal-symptom view. A background coroutine parses the symptom config, reads
 * each day's record from the repository and loads icons with blocking Glide calls. It also tags
 * each day with its cycle phase and merges consecutive phases into background bands. It then
 * switches to the main thread to configure the axes, click listener and custom renderers, and sets
 * the data last. The two small mappers turn record titles into y heights, so the y-axis labels
 * line up with these values.
 */
package com.raldador.aifemhealth.ui.views.chart.leucorrhea

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.graphics.toColorInt
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.BaseChartBean
import com.raldador.aifemhealth.bean.ChartBackgroundBean
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.VaginalChartBean
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.views.chart.leucorrhea.xrender.VaginalCustomXAxisRenderer
import com.raldador.aifemhealth.ui.views.chart.leucorrhea.xrender.VaginalXRenderer
import com.raldador.aifemhealth.ui.views.chart.leucorrhea.xrender.VaginalYAxisRenderer
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.CheckCycle
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.checkTimestampIsCycle
import com.github.mikephil.charting.charts.BubbleChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BubbleData
import com.github.mikephil.charting.data.BubbleDataSet
import com.github.mikephil.charting.data.BubbleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldador.aifemhealth.ui.views.chart.formatter.TypeAxisValueFormatter
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Maps the first flow item's title to a y height of 2 to 4; null or any other title gives 1,
 * matching the default height used for days without a flow record.
 */
private fun getVaginalFlowHeight(name: String?): Float {
    return when (name) {
        "少量" -> 2f
        "适中" -> 3f
        "大量" -> 4f
        else -> 1f
    }
}

/**
 * Maps an abnormal-symptom title to a height of 1 to 7 so that each kind sits on its own row;
 * unknown or null titles give 0, at the axis minimum.
 */
private fun getVaginalAbnormalHeight(name: String?): Float {
    return when (name) {
        "异味" -> 1f
        "偏绿" -> 2f
        "偏黄" -> 3f
        "渣渣多" -> 4f
        "泡沫状" -> 5f
        "白带增多" -> 6f
        "带血丝" -> 7f
        else -> 0f
    }
}

/**
 * Blocks the calling thread until Glide delivers a square drawable of width by width pixels, so it
 * is only called from the IO coroutine below. Any load failure is printed and turns into a null
 * drawable, which leaves that entry without an icon rather than aborting the chart.
 */
fun loadImageSync(context: Context, imageUrl: Any, width: Int): Drawable? {
    return try {
        Glide.with(context)
            .asDrawable()
            .load(imageUrl)
            .submit(width, width) // 指定尺寸
            .get() // 阻塞获取
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Sets up the chart asynchronously. The call returns at once, and data appears only after the IO
 * work and the main-thread block finish. type selects the flow view ("流量") or the abnormal view
 * ("异常"); click receives the chart bean of a tapped bubble.
 */
fun BubbleChart.initLeucorrheaByRender(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    cycle: MenstrualCycle,
    type: String = "流量",
    click: ((BaseChartBean) -> Unit)? = null
) {
    // An empty no-data text keeps the default placeholder from showing while the data is still
    // loading.
    noDataText = ""
    lifecycleScope.launch(Dispatchers.IO) {
        //查看白带的异常都有多少种
        val dataString = Configs.getInstance().getString("symptomList")
        val mData: MenstrualNet? =
            Gson().fromJson(dataString, object : TypeToken<MenstrualNet>() {}.type)
        // Counts the abnormal options under the "白带" group's "异常" child; it stays 0 if the config
        // is absent or unparsable, and the last matching child wins.
        var abnormalLength = 0
        mData?.vaginal?.forEach { parent ->
            if (parent.title == "白带") {
                parent.items?.forEach {
                    if (it.title == "异常") {
                        abnormalLength = it.items?.size ?: 0
                    }
                }
            }
        }
        // userCycle is the number of days plotted, falling back to the user's cached cycle length;
        // a value of 0 yields an empty chart.
        val userCycle = cycle.cycle ?: LoginCache.getUserCycle()
        val cycleStartTimeStamp = cycle.startDate ?: 0L
        val baseChartBeanList = ArrayList<VaginalChartBean>() //白带流量
        val abnormalChartBeanList = ArrayList<VaginalChartBean>() //白带异常数据
        val xAxisDrawTimeColorList =
            ArrayList<VaginalChartBean>() //x轴绘制时间以及颜色
        val backgroundColorList: ArrayList<ChartBackgroundBean> = ArrayList() //背景色


        val calendar = Calendar.getInstance()
        calendar.timeInMillis = cycleStartTimeStamp
        // Incremented before use, so the first day sits at x = 1 and day n at x = n, leaving x = 0
        // free at the left edge.
        var index = 0f
        for (i in 0 until userCycle) {
            val startAndEndTimeStamp =
                Utils.getStartAndEndOfDayTimestamps(calendar.timeInMillis)
            val todayList =
                MenstrualRepo.queryMenstrualRecordDate(
                    startAndEndTimeStamp.first,
                    startAndEndTimeStamp.second
                )
            // Only the last record returned for the day is used, even if the query returns
            // several.
            val menstrualRecord = todayList?.lastOrNull()
            index++
            val createChartBean =
                VaginalChartBean(index, 1f) //给定一个默认y值，使其在正常可视范围内
            createChartBean.recordTime = calendar.timeInMillis
            createChartBean.timeStr =
                Utils.getDateFromTimeMillis13(calendar.timeInMillis)
            // Days without a state icon keep this edit icon, drawn slightly larger (dp_33) than
            // the record icons (dp_30).
            createChartBean.drawable =
                loadImageSync(
                    context,
                    R.mipmap.analysis_vaginal_edit,
                    MyApplication.app.resources.getDimension(R.dimen.dp_33).toInt()
                )
            createChartBean.iconUrl = ""
            // A separate bean per day carries the date label and phase colour for the x axis and
            // background, so the abnormal view has every day even when it has no entries.
            val createXAxis = VaginalChartBean(index, 1f) //给定一个默认y值，使其在正常可视范围内
            createXAxis.recordTime = calendar.timeInMillis
            createXAxis.timeStr =
                Utils.getDateFromTimeMillis13(calendar.timeInMillis)
            menstrualRecord?.vaginalDischarge?.forEach {
                if (type == "流量") {
                    when (it.title) {
                        "流量" -> {
                            if (it.items.isNullOrEmpty().not()) {
                                createChartBean.y = getVaginalFlowHeight(it.items!![0].title)
                            }
                        }

                        "状态" -> {
                            if (it.items.isNullOrEmpty().not()) {
                                createChartBean.drawable =
                                    loadImageSync(
                                        context,
                                        Configs.getImgUrl(it.items!![0].icon ?: ""),
                                        MyApplication.app.resources.getDimension(R.dimen.dp_30)
                                            .toInt()
                                    )
                                createChartBean.iconUrl = it.items!![0].icon ?: ""
                                Log.d("", "")
                            }
                        }
                    }
                }
                // Each abnormal item becomes its own entry at the same x, stacked by its height.
                // Example: items at heights 2 and 5 on day 3 give entries (3, 2) and (3, 5).
                if (type == "异常" && it.title == "异常") {
                    it.items?.forEach { items ->
                        val vaginalChartBean = VaginalChartBean(
                            index, getVaginalAbnormalHeight(items.title)
                        ) //给定一个默认y值，使其在正常可视范围内
                        vaginalChartBean.drawable =
                            loadImageSync(
                                context,
                                Configs.getImgUrl(items.icon ?: ""),
                                MyApplication.app.resources.getDimension(R.dimen.dp_30).toInt()
                            )
                        vaginalChartBean.iconUrl = items.icon ?: ""
                        abnormalChartBeanList.add(vaginalChartBean)
                    }
                }
            }
            //判断当天是什么周期
            if (checkTimestampIsCycle(calendar.timeInMillis, CheckCycle.MENSTRUAL, cycle)) {
                createXAxis.color = "#FFF2F2".toColorInt()
                createXAxis.cycleType = CheckCycle.MENSTRUAL
            }
            if (checkTimestampIsCycle(calendar.timeInMillis, CheckCycle.FOLLICULAR, cycle)) {
                createXAxis.color = "#F0F7FF".toColorInt()
                createXAxis.cycleType = CheckCycle.FOLLICULAR
            }
            if (checkTimestampIsCycle(calendar.timeInMillis, CheckCycle.OVUALATION, cycle)) {
                createXAxis.color = "#F0EDFF".toColorInt()
                createXAxis.cycleType = CheckCycle.OVUALATION
            }
            if (checkTimestampIsCycle(calendar.timeInMillis, CheckCycle.LUTEAL, cycle)) {
                createXAxis.color = "#FFF9E9".toColorInt()
                createXAxis.cycleType = CheckCycle.LUTEAL
            }
            if (type == "流量") {
                baseChartBeanList.add(createXAxis.let { createChartBean })
            }
            xAxisDrawTimeColorList.add(createXAxis)
            // Advances one calendar day. Calendar handles month ends, so day 31 is followed by the
            // 1st.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        /*
         封装背景color*/
        var lastType = CheckCycle.NULL
        // Emits one band when the phase differs from the previous day's. The band runs from just
        // before the first such day to the last day anywhere in the list with that phase. The
        // menstrual band is pinned to start at 0 and the luteal band extends one past its last
        // day. Example: menstrual on x 1 to 5 and follicular on x 6 to 10 give bands 0..5 and
        // 5..10.
        xAxisDrawTimeColorList.forEachIndexed { _, it ->
            if (it.cycleType == lastType) return@forEachIndexed
            val type = it.cycleType
            val lastOrNull = xAxisDrawTimeColorList.lastOrNull {
                it.cycleType == type
            }
            lastType = it.cycleType
            lastOrNull?.run {
                val chartBackgroundBean = ChartBackgroundBean(
                    if (lastType != CheckCycle.MENSTRUAL) it.x - 1 else 0f,
                    if (lastType != CheckCycle.LUTEAL) lastOrNull.x else lastOrNull.x + 1,
                    lastOrNull.color
                )
                backgroundColorList.add(chartBackgroundBean)
            }
        }
        // Every chart property and listener change below happens on the main thread, after all
        // blocking loads have finished.
        withContext(Dispatchers.Main) {
            isTouchEnabled = true
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    e?.run {
                        try {
                            // The entry's data is the VaginalChartBean passed as the fourth
                            // BubbleEntry argument; any cast failure is swallowed and nothing is
                            // reported.
                            val mChartBean = (e as BubbleEntry).data as BaseChartBean
                            click?.invoke(mChartBean)
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onNothingSelected() {
                }
            })
            setMaxVisibleValueCount(60)
            setDoubleTapToZoomEnabled(false)
            setScaleEnabled(false)
            isDragEnabled = true
            axisRight.isEnabled = false
            legend.isEnabled = false
            description.isEnabled = false
            setDrawGridBackground(false)
            isHighlightPerDragEnabled = false
            axisLeft.let {
                it.valueFormatter = TypeAxisValueFormatter(type)//y轴坐标index格式
                // The flow view uses 4 labels; the abnormal view uses the option count clamped to
                // the range 2 to 25. Example: 0 gives 2 and 30 gives 25.
                val labelCount = if (type == "流量") { 4 } else {
                    abnormalLength
                }.let { count ->
                    if (count > 25) {
                        25
                    } else {
                        count
                    }
                }.let {
                    if (it < 2) 2 else it
                }
                it.setLabelCount(labelCount, true)
                it.setShowOnlyMinMax(false)
                it.granularity = 1f
                it.isGranularityEnabled = true
                it.labelPosition = YAxis.YAxisLabelPosition.OUTSIDE_CHART//坐标位置--刻度线内部还是外部
                it.calculateMinMax()
                it.setDrawAxisLine(true)
                it.gridColor = "#CCCCCC".toColorInt()
                it.resetCustomAxisMin()
                it.spaceTop = 10f
                // The fixed minimum and maximum set here override the range from calculateMinMax,
                // so the y rows match the height mappers: 0 to 4 for flow, 0 to abnormalLength
                // otherwise.
                it.axisMinimum = 0f
                it.axisMaximum = if (type == "流量") {
                    4f
                } else {
                    abnormalLength.toFloat()
                }
                it.granularity = 1f
                it.isGranularityEnabled = true

                it.computeOffsets()
                it.typeface = MyApplication.typefaceRegular
                it.textColor = "#666666".toColorInt()
                it.axisLineColor = 0
                it.applyLayout()
            }
            xAxis.let {
                it.isEnabled = true
                it.setDrawAxisLine(false)
                it.position = XAxis.XAxisPosition.BOTTOM//x轴位置
                it.valueFormatter = object : ValueFormatter() {//x轴坐标index格式
                    override fun getFormattedValue(value: Float): String {
                        // Labels appear only where the axis value equals a day's x exactly; any
                        // other value gets an empty label.
                        val firstOrNull = xAxisDrawTimeColorList.firstOrNull {
                            it.x == value
                        }
                        return firstOrNull?.timeStr ?: ""
                    }
                }
                it.axisMinimum = 0f
                // The extra unit past the last day leaves room on the right, mirroring the empty
                // slot at x = 0.
                it.axisMaximum = (xAxisDrawTimeColorList.size + 1).toFloat()
                it.axisLineColor = "#CCCCCC".toColorInt()
                it.resetLabelCount()
                it.applyLayout()
            }
            val bubbleDataSets: MutableList<IBubbleDataSet> = ArrayList()

            when (type) {
                "流量" -> {
                    val dataSet = ArrayList<BubbleEntry>()
                    baseChartBeanList.forEach {
                        dataSet.add(
                            BubbleEntry(it.x, it.y, it.drawable, it)
                        )
                    }
                    val bubbleDataSet = BubbleDataSet(dataSet, "").apply {
                        setDrawIcons(true)
                        isHighlightEnabled = true // 启用点击回调
                        // Transparent bubbles mean that only the icons are visible, while the
                        // entries can still be tapped for highlighting.
                        colors = listOf(Color.TRANSPARENT)

                    }
                    bubbleDataSets.add(bubbleDataSet)
                }

                "异常" -> {
                    val dataSet = ArrayList<BubbleEntry>()
                    abnormalChartBeanList.forEach {
                        dataSet.add(
                            BubbleEntry(it.x, it.y, it.drawable, it)
                        )
                    }
                    val bubbleDataSet = BubbleDataSet(dataSet, "")
                    bubbleDataSet.setDrawIcons(true)
                    bubbleDataSet.isHighlightEnabled = true // 启用点击回调
                    bubbleDataSet.colors = listOf(Color.TRANSPARENT)
                    bubbleDataSets.add(bubbleDataSet)
                }
            }
            val chartData = BubbleData(bubbleDataSets)
            setClipValuesToContent(false)
            // The data renderer and the left y-axis renderer both receive the same background band
            // list built above.
            renderer =
                VaginalXRenderer(
                    this@initLeucorrheaByRender,
                    animator,
                    viewPortHandler,
                    backgroundColorList,
                    this@initLeucorrheaByRender
                )

            extraLeftOffset = 0f
            extraTopOffset = 20f
            extraRightOffset = 0f

            extraBottomOffset = 5f

            xAxisRenderer = VaginalCustomXAxisRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )
            rendererLeftYAxis = VaginalYAxisRenderer(
                viewPortHandler,
                axisLeft,
                getTransformer(YAxis.AxisDependency.LEFT),
                backgroundColorList,
                this@initLeucorrheaByRender
            )
            // Data is assigned after the renderers are swapped, and the visible range is set after
            // the data, so the first draw uses the custom renderers and shows at most 7 days at a
            // time, with drag used to scroll.
            data = chartData
            setVisibleXRangeMaximum(7f)
            postInvalidate()
        }
    }
}
