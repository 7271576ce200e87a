/*
 * Computes which 1-based day of a period a timestamp falls on, or -1 outside it.
 */
package com.raldador.aifemhealth.utils

class MenstrualCycleCalculator {

    companion object {
        const val MILLISECONDS_PER_DAY = 24 * 60 * 60 * 1000L

        fun calculateDayInCycle(startTimeMillis: Long, endTimeMillis: Long, currentTimeMillis: Long): Long {
            if (currentTimeMillis >= startTimeMillis && currentTimeMillis <= endTimeMillis) {
                // For example, 36 hours after start gives 129,600,000 / 86,400,000, which floors
                // to 1, plus 1 is day 2; both ends count as inside.
                return (currentTimeMillis - startTimeMillis) / MILLISECONDS_PER_DAY + 1 // 加1表示从第一天开始计算
            }
            return -1 // 如果时间戳不在周期内，则返回-1
        }
    }
}
