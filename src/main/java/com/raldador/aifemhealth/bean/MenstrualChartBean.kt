/*
 * Holds one data point for a menstrual chart: record time, its label, plot coordinates, color and
 * degree.
 */
package com.raldador.aifemhealth.bean

data class MenstrualChartBean(var recordTime:Long, var recordTimeStr: String, var x: Float, var y: Float, var color: Int, var degree: String = "")
