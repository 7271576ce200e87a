package com.raldador.aifemhealth.ui.views.chart.temperature.xrender

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.ChartBackgroundBean
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import java.text.DecimalFormat

class TemperatureXRenderer(
    val chart: LineDataProvider,
    val animator: ChartAnimator,
    val viewPortHandler: ViewPortHandler,
    val baseChartBeanList: ArrayList<ChartBackgroundBean>
) : LineChartRenderer(chart, animator, viewPortHandler) {
    private val backgroundPaint: Paint = Paint()

    // 背景画笔：填充、抗锯齿
    init {
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true
    }

    /**
     * Null or empty text, and text that is not a number, come back unchanged. Whole values drop
     * the fraction, so "36.0" becomes "36"; other values go through "#.##", so 36.456 becomes
     * "36.46".
     */
    private fun formatDecimalValue(valueText: String?): String? {
        var result: String? = valueText
        if (valueText.isNullOrEmpty()) return result
        try {
            val value = valueText.toDouble()
            // 整数不显示小数部分，其余最多保留两位小数
            if (value % 1 == 0.0) {
                result = value.toInt().toString()
            } else {
                result = DecimalFormat("#.##").format(value).p(".0")
            }
        } catch (e: NumberFormatException) {
        }
        return result
    }

    override fun drawExtras(c: Canvas?) {
        drawCircles(c)
    }

    override fun drawValue(
        c: Canvas?,
        valueText: String?,
        x: Float,
        y: Float,
        color: Int
    ) {
        // Typeface and size are set on every value drawn, so they take precedence over the data
        // set's own value text style.
        mValuePaint.typeface =
            MyApplication.typefaceRegular
        mValuePaint.color = Color.parseColor("#333333")
        MyApplication.app.resources.getDimension(R.dimen.sp_10)
        mValuePaint.textSize = Utils.convertDpToPixel(10f)

        // The label is reformatted before the base renderer draws it.
        super.drawValue(c, formatDecimalValue(valueText), x, y, color)
    }

    override fun drawValues(c: Canvas?) {
        super.drawValues(c)
    }
}
