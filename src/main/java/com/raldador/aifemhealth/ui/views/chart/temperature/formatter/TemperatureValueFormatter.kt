/*
 * Turns chart values into label text: whole numbers print without decimals, others with at most
 * one, followed by a unit chosen from type.
 */
package com.raldador.aifemhealth.ui.views.chart.temperature.formatter

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class TemperatureValueFormatter(
    private val minValue: Float,
    val type: String
) : ValueFormatter() {


    override fun getFormattedValue(value: Float): String {
        // The configured minimum and zero both produce an empty label.
        if (minValue == value) return ""
        if (value == 0f) return ""
        var end: String = ""

        // TEMPERATURE adds ℃ and WEIGHT adds kg; WATER and any other type add no unit.
        if (type == "TEMPERATURE") {
            end = "℃"
        } else if (type == "WEIGHT") {
            end = "kg"
        } else if (type == "WATER") {
            end = ""
        }
        return formatTemperature(value, end)
    }

    // 函数：根据温度值格式化输出字符串
    private fun formatTemperature(value: Float, end: String): String {
        // A whole value such as 36f gives "36℃", while 36.7f goes through DecimalFormat and gives
        // "36.7℃".
        return if (value % 1 == 0f) {
            // 如果温度为整数，输出无小数点
            "${value.toInt()}$end"
        } else {
            // 温度为浮点数，输出一位小数
            val decimalFormat = DecimalFormat("#.#")
            // Setting the separator to '.' keeps labels the same under locales whose decimal
            // separator is a comma.
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = '.'  // 设置小数点为'.'字符
            decimalFormat.decimalFormatSymbols = symbols
            val formattedValue = decimalFormat.format(value)
            "$formattedValue$end"
        }


    }

}
