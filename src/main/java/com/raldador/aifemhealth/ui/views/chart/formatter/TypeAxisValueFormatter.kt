/*
 * Turns a y value into a label by using it as an index into the list that the record type selects.
 */
package com.raldador.aifemhealth.ui.views.chart.formatter

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Y-axis labels of the level charts: a whole y value is the row the chart utils give an item of
 * this record type ("流量" and "异常" for leucorrhea, "血量" for the period), other values get none.
 */
class TypeAxisValueFormatter(type: String) : ValueFormatter() {
    private val names = when (type) {
        "流量" -> listOf("", "", "少量", "适中", "大量")
        "异常" -> listOf("", "异味", "偏绿", "偏黄", "渣渣多", "泡沫状", "白带增多", "带血丝")
        "血量" -> listOf("", "极少", "少", "中等", "多", "极多")
        else -> emptyList()
    }

    /**
     * For example, with 血量 the value 3.0 gives 中等, while 2.5 or 7.0 give an empty label. Index 0
     * is empty in every list, and an unknown type always gives an empty label.
     */
    override fun getFormattedValue(value: Float): String =
        if (value % 1 == 0f) names.getOrNull(value.toInt()) ?: "" else ""
}
