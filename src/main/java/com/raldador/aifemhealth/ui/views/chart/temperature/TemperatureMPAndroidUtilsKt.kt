package com.raldador.aifemhealth.ui.views.chart.temperature

import android.graphics.Color
import androidx.lifecycle.LifecycleCoroutineScope
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.ChartBackgroundBean
import com.raldador.aifemhealth.bean.MenstrualChartBean
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.views.chart.temperature.bean.TemperatureChartBean
import com.raldador.aifemhealth.ui.views.chart.leucorrhea.xrender.VaginalCustomXAxisRenderer
import com.raldador.aifemhealth.ui.views.chart.temperature.formatter.TemperatureValueFormatter
import com.raldador.aifemhealth.ui.views.chart.temperature.formatter.TemperatureYAxisRenderer
import com.raldador.aifemhealth.ui.views.chart.temperature.xrender.TemperatureXRenderer
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.CheckCycle
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.checkTimestampIsCycle
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BaseEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//渲染图表
fun LineChart.initByRender(
    type: String, //TEMPERATURE WEIGHT WATER 温度，体重，喝水
    lifecycleScope: LifecycleCoroutineScope,
    cycle: MenstrualCycle,
    recordBlockCount: (count: Int) -> Unit,
    click: (bean: MenstrualChartBean) -> Unit//点击
) {
    setNoDataText("");
    lifecycleScope.launch(Dispatchers.IO) {
        //1.查询月经周期天数，没有则取用户设置的周期
        val cycleDays = cycle.cycle ?: LoginCache.getUserCycle()
        // A missing start date falls back to epoch 0, so the days are counted from there.
        val currentTime = cycle.startDate ?: 0L
        val backgroundColorList = arrayListOf<ChartBackgroundBean>() //渲染背景颜色
        val temperatureBeanChartList = arrayListOf<TemperatureChartBean>() //图表数据
        var backgroundDurationList = arrayListOf<TemperatureChartBean>()
        //2：PASS 处理数据和记录渲染点和位置
        val calendar = Calendar.getInstance()
        //指定起始日期时间戳
        calendar.timeInMillis = currentTime
        var x = 0f
        // A cycle length of zero or less gives no days, which leaves both lists empty. The x axis
        // then spans 0..1, and the y axis falls back to its empty-data range.
        for (i in 0 until cycleDays) {
            val (startDay, endDay) = Utils.getStartAndEndOfDayTimestamps(calendar.timeInMillis)
            val recordList =
                MenstrualRepo.queryMenstrualRecordDate(startDay, endDay)
            // When several records fall on the same day, only the last one returned is used.
            val record = if (recordList.isNullOrEmpty()) null else recordList[recordList.size - 1]
            // x counts days from 1, so day i of the cycle sits at x = i + 1, and bean x values
            // line up with the data entries created for the same day.
            x += 1f;
            var bean = TemperatureChartBean(x, 1f);
            bean.recordTime = calendar.timeInMillis
            //时间参数
            bean.timeStr = Utils.getDateFromTimeMillis13(calendar.timeInMillis)
            if (record != null) {
                when (type) {
                    "TEMPERATURE" -> {
                        record.bodyTemperature?.forEach {
                            if (it.title == "体温" && !it.items.isNullOrEmpty()) {
                                var y = 0f;
                                try {
                                    // A missing or non-numeric first item leaves y at 0, so the
                                    // day is still plotted at zero rather than dropped.
                                    y = it.items!![0].title!!.toFloat()
                                } catch (e: Exception) {
                                }
                                var temperatureBean = TemperatureChartBean(x, y);
                                temperatureBean.recordTime = calendar.timeInMillis
                                //时间参数
                                temperatureBean.timeStr = Utils.getDateFromTimeMillis13(calendar.timeInMillis)
                                temperatureBeanChartList.add(temperatureBean)
                            }
                        }
                    }

                    "WEIGHT" -> {
                        record.weight?.forEach {
                            if (it.title == "体重" && !it.items.isNullOrEmpty()) {
                                var y = 0f;
                                try {
                                    y = it.items!![0].title!!.toFloat()
                                } catch (e: Exception) {
                                }
                                var temperatureBean = TemperatureChartBean(x, y);
                                temperatureBean.recordTime = calendar.timeInMillis
                                //时间参数
                                temperatureBean.timeStr = Utils.getDateFromTimeMillis13(calendar.timeInMillis)
                                temperatureBeanChartList.add(temperatureBean)
                            }
                        }
                    }

                    "WATER" -> {
                        record.waterList?.forEach {
                            if (it.title == "饮水" && !it.items.isNullOrEmpty()) {
                                var y = 0f;
                                try {
                                    // Water sums every item's amount. If any amount is null, the
                                    // sum for that day resets to 0, and the amounts added before
                                    // the failure are discarded.
                                    it.items?.forEach{
                                        y+=it.amount!!
                                    }
                                } catch (e: Exception) {
                                    y = 0f
                                }
                                var temperatureBean = TemperatureChartBean(x, y);
                                temperatureBean.recordTime = calendar.timeInMillis
                                //时间参数
                                temperatureBean.timeStr = Utils.getDateFromTimeMillis13(calendar.timeInMillis)
                                temperatureBeanChartList.add(temperatureBean)
                            }
                        }
                    }

                }
            }
            if (checkTimestampIsCycle(calendar.timeInMillis, CheckCycle.MENSTRUAL, cycle)) {
                bean.color = Color.parseColor("#FFF2F2")
                bean.cycleType = CheckCycle.MENSTRUAL
            }
            // These checks run in order and each one overwrites color and cycleType, so if a day
            // matches more than one phase, the last matching check (luteal over ovulation over
            // follicular over menstrual) decides its background.
            if (checkTimestampIsCycle(calendar.timeInMillis, CheckCycle.FOLLICULAR, cycle)) {
                bean.color = Color.parseColor("#F0F7FF")
                bean.cycleType = CheckCycle.FOLLICULAR
            }
            if (checkTimestampIsCycle(calendar.timeInMillis, CheckCycle.OVUALATION, cycle)) {
                bean.color = Color.parseColor("#F0EDFF")
                bean.cycleType = CheckCycle.OVUALATION
            }
            if (checkTimestampIsCycle(calendar.timeInMillis, CheckCycle.LUTEAL, cycle)) {
                bean.color = Color.parseColor("#FFF9E9")
                bean.cycleType = CheckCycle.LUTEAL
            }

            backgroundDurationList.add(bean)

            //日期加1
            calendar.add(Calendar.DATE, 1)
        }

        //生成背景绘制的X轴x,颜色color集合

        //经历过的周期，用做过滤一次一次不超过两次的重复记录产生的背景，保证只有一个
        var lastCycle = CheckCycle.NULL;
        backgroundDurationList.forEach {
            if (it.cycleType != lastCycle) {
                lastCycle = it.cycleType
                // lastOrNull searches the whole list, so a phase that appears in two separate runs
                // gets one band ending at its last day, and the second run is skipped because
                // lastCycle only changes on a new phase.
                val lastRecord = backgroundDurationList.lastOrNull { it.cycleType == lastCycle }
                if (lastRecord != null) {
                    val bean = ChartBackgroundBean(
                        x = if (lastCycle == CheckCycle.MENSTRUAL) 0f else it.x - 1,
                        x2 = if (lastCycle == CheckCycle.LUTEAL) lastRecord.x + 1 else lastRecord.x,
                        color = lastRecord.color
                    )
                    backgroundColorList.add(bean)
                }
            }
        }
        //计算最大最小值
        val (yMin, yMax) = findYMinMax(temperatureBeanChartList)
        // All chart and view calls must run on the main thread. The day loop above runs on IO
        // because each day queries the repository.
        withContext(Dispatchers.Main) {
            //数据
            recordBlockCount.invoke(temperatureBeanChartList.size);//1.记录天渲染数量
            setTouchEnabled(true) //启用交互

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                }

                override fun onNothingSelected() {

                }
            })


            //显示在图表上的值的最大数量
            setMaxVisibleValueCount(60)
            // 是否双击缩放
            setDoubleTapToZoomEnabled(false)
            // x轴、y轴是否可以缩放
            setScaleEnabled(false)
            // 是否可以拖拽
            setDragEnabled(true)
            // 右边的y轴
            getAxisRight().a = false

            // 图例
            getLegend().a = false
            // 是否启用描述文本
            getDescription().a = false
            // 设置网格背景色
            setDrawGridBackground(false)
            // 拖动时不高亮
            setHighlightPerDragEnabled(false)

            val yAxisLeft = axisLeft
            // The padding depends on the type, for example 1 for temperature. So a lowest
            // temperature of 36.2 puts the axis minimum at 35.2, and the formatter is given the
            // same value.
            val minLeft = yMin - when (type) {
                "TEMPERATURE" -> 1f
                "WEIGHT" -> 10f
                "WATER" -> 100f
                else -> 50f
            }
            yAxisLeft.g = TemperatureValueFormatter(minLeft, type)
            yAxisLeft.u = true
            yAxisLeft.o = 6
            yAxisLeft.r = true
            yAxisLeft.L =YAxis.YAxisLabelPosition.OUTSIDE_CHART
            yAxisLeft.c()
            yAxisLeft.s = true
            yAxisLeft.h = Color.parseColor("#CCCCCC")
            yAxisLeft.j()
            yAxisLeft.J = 10f
            // With no points, yMin and yMax are both 0. The axis then runs from 0 up to a per-type
            // ceiling, for example 0..45 for temperature, instead of the padded data range.
            yAxisLeft.i(if (temperatureBeanChartList.isNullOrEmpty()) 0f else minLeft)
            yAxisLeft.h(
                yMax + if (temperatureBeanChartList.isNullOrEmpty()) when (type) {
                    "TEMPERATURE" -> 45f
                    "WEIGHT" -> 50f;
                    "WATER" -> 1000f;
                    else -> 50f;
                } else when (type) {
                    "TEMPERATURE" -> 1f
                    "WEIGHT" -> 10f;
                    "WATER" -> 100f;
                    else -> 50f;
                }
            )
            yAxisLeft.q = false

            yAxisLeft.a()
            yAxisLeft.d = MyApplication.typefaceRegular
            yAxisLeft.f = Color.parseColor("#666666")
            yAxisLeft.j = 0
            yAxisLeft.g()

            //折线 x 轴
            val xAxis = this@initByRender.xAxis
            xAxis.a = true
            xAxis.s = false
            xAxis.H = XAxis.XAxisPosition.BOTTOM //设置x轴
            xAxis.g = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // A label is found by exact float match against day positions, so only
                    // whole-number x values that are cycle days get a date. Other positions,
                    // including 0 and size + 1, get an empty label.
                    return backgroundDurationList.firstOrNull { it.x == value }?.timeStr ?: ""
                }
            }
            xAxis.i(0f)
            xAxis.h(backgroundDurationList.size + 1f)
            xAxis.j = Color.parseColor("#CCCCCC")
            xAxis.j()
            xAxis.g()

            val values = arrayListOf<Entry>()
            //处理图表显示数据
            temperatureBeanChartList.forEach {
                var entry: BaseEntry = Entry(it.x, it.y)
                // The bean is attached to the entry so the renderers and selection code can reach
                // the day's time and label from an entry.
                entry.b = it;
                values.add(entry)
            }
            //准备线段
            var sleepLineDataSet = LineDataSet(values)
            //设置频道刻度线所依赖的轴的位置
            sleepLineDataSet.d = YAxis.AxisDependency.LEFT
            val blueCycleColor =
                when (type) {
                    "TEMPERATURE" -> Color.parseColor("#F84BBB")
                    "WEIGHT" -> Color.parseColor("#67A769")
                    "WATER" -> Color.parseColor("#537DEC");
                    else -> Color.parseColor("#03a9f4")
                }

            if (sleepLineDataSet.a == null) {
                sleepLineDataSet.a = ArrayList()
            }
            // Both colour lists are cleared before adding, so the line and its circles always
            // carry exactly one colour.
            sleepLineDataSet.a.clear()
            sleepLineDataSet.a.add(blueCycleColor)
            if (sleepLineDataSet.B == null) {
                sleepLineDataSet.B = ArrayList()
            }
            sleepLineDataSet.B.clear()
            sleepLineDataSet.B.add(blueCycleColor)
            val valueTextColor = Color.parseColor("#333333")
            val valueTextColors = sleepLineDataSet.b
            valueTextColors.clear()
            valueTextColors.add(valueTextColor)
            //线宽度
            sleepLineDataSet.z = com.github.mikephil.charting.utils.Utils.convertDpToPixel(1f)
            //圆圈厚度
            sleepLineDataSet.D = com.github.mikephil.charting.utils.Utils.convertDpToPixel(3f)
            sleepLineDataSet.y = 65
            //填充颜色
            sleepLineDataSet.x = blueCycleColor
            sleepLineDataSet.t = 0
            sleepLineDataSet.I = false
            //模式
            sleepLineDataSet.A = LineDataSet.Mode.HORIZONTAL_BEZIER;
            val lineData = LineData(sleepLineDataSet);
            //设置上下左右边距
            setExtraLeftOffset(0f)
            setExtraTopOffset(0f)
            setExtraRightOffset(0f)
            setExtraBottomOffset(3f)
            //绘制背景色
            renderer = TemperatureXRenderer(this@initByRender, animator, viewPortHandler, backgroundColorList)
            //设置绘制x轴
            setXAxisRenderer(
                VaginalCustomXAxisRenderer(
                    viewPortHandler, xAxis,
                    getTransformer(
                        YAxis.AxisDependency.LEFT
                    )
                )
            )
            setRendererLeftYAxis(
                TemperatureYAxisRenderer(
                    viewPortHandler,
                    axisLeft,
                    getTransformer(YAxis.AxisDependency.LEFT),
                    backgroundColorList, this@initByRender
                )
            );
            // Data is set after the axis bounds and renderers, so the first draw uses them. The
            // visible range is limited afterwards to show seven days at a time, with dragging used
            // to scroll.
            data = lineData;
            setVisibleXRangeMaximum(7f)
            postInvalidate();
        }
    }
}

/**
 * 从折线图数据中获取最大和最小值
 */
private fun findYMinMax(temperatureBeanChartList: ArrayList<TemperatureChartBean>): Pair<Float, Float> {
    if (temperatureBeanChartList.isEmpty()) {
        return Pair(0f, 0f);
    }
    //如果数据列表为空，则返回，不需要后续范围处理
    val minY = temperatureBeanChartList.minOf { it.y1 }
    val maxY = temperatureBeanChartList.maxOf { it.y1 }
    return Pair(minY, maxY)
}
