package com.raldador.aifemhealth.utils

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import helper.CalendarHelper

/** Whether both calendar permissions (read and write) are granted. */
fun checkCalendarPermission(context: Context): Boolean =
    CalendarHelper.hasPermission(context, CalendarHelper.PERMISSIONS)

/** Whether the system would show a rationale for either calendar permission. */
fun shouldShowCalendarRequestPermissionRationale(activity: Activity): Boolean =
    CalendarHelper.PERMISSIONS.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
