/*
 * Starts the cycle-editing screen from any context and hands it the chosen day as an intent extra.
 */
package com.raldador.aifemhealth.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity

object OpenEditCalendarUtils {
    /**
     * Opens the period-day editing calendar; dateTime (yyyy-MM-dd) is the day it was opened for,
     * passed as the "dateTime" extra, and options are the activity start options.
     */
    fun openEditCalendar(context: Context, dateTime: String?, options: Bundle?) {
        // options may be null, and then the activity starts with the default transition.
        context.startActivity(Intent(context, EditCycleActivity::class.java).putExtra("dateTime", dateTime), options)
    }
}
