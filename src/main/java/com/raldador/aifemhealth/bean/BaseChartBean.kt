/*
 * x and y are set by the constructor; the time fields start at 0 and empty until set.
 */
package com.raldador.aifemhealth.bean

/**
 * One point of a cycle chart: x is the day of the cycle counted from 1, y the plotted value;
 * recordTime is that day's time and timeStr its label under the x axis.
 */
open class BaseChartBean(var x: Float, var y: Float) {
    var recordTime: Long = 0L
    var timeStr: String = ""
}
