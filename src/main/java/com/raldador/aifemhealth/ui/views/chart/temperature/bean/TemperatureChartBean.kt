/*
 * Chart point with x and y passed to BaseChartBean, plus a mutable color and cycle type.
 */
package com.raldador.aifemhealth.ui.views.chart.temperature.bean

import com.raldador.aifemhealth.bean.BaseChartBean
import com.raldador.aifemhealth.utils.CheckCycle

data class TemperatureChartBean(
    val x1: Float,
    val y1: Float,
    var color: Int = 0,
    var cycleType: CheckCycle = CheckCycle.NULL
) : BaseChartBean(
    x1, y1

)
