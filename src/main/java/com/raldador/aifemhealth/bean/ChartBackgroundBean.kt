/*
 * Pairs a Float range, fromDate to toDate, with an Int color.
 */
package com.raldador.aifemhealth.bean

data class ChartBackgroundBean(
    val fromDate: Float,
    val toDate: Float,
    val color: Int
)
