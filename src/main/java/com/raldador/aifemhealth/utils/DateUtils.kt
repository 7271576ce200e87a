/*
 * A single helper that formats the day of a java.util.Calendar through Utils.
 */
package com.raldador.aifemhealth.utils

import java.util.Calendar

object DateUtils {
    /** The day of calendar as yyyy-MM-dd. */
    fun getYMDDist(calendar: Calendar): String = Utils.getDateFromTimeMillis2(calendar.timeInMillis)
}
