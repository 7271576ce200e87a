/*
 * Writes reminders into the device calendar through the CalendarContract content provider.
 * addEvent first checks both calendar permissions. getCalendarId then finds the app's named local
 * calendar or creates it. The event is inserted before its reminder, because the reminder needs
 * the new event's id. Every failing step stops quietly, so callers get neither a result nor an
 * error back.
 */
package helper

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import androidx.core.content.ContextCompat
import java.util.TimeZone

/** The app's own calendars on the device ("nuanyue", "nuanyue_custom") and the events in them. */
object CalendarHelper {
    /**
     * Both are needed: the lookup queries calendars, and addEvent inserts rows.
     */
    val PERMISSIONS = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * True only if every permission in the array is granted. An empty array gives true.
     */
    fun hasPermission(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** The id of the local calendar with this name, created when missing; -1 when it can't be had. */
    fun getCalendarId(context: Context, name: String): Int {
        try {
            // Looks up by NAME, and the first matching row wins if several share it.
            context.contentResolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID),
                "${Calendars.NAME} = ?", arrayOf(name), null)?.use {
                // Returning from inside use still closes the cursor.
                if (it.moveToFirst()) return it.getInt(0)
            }
            val values = ContentValues().apply {
                put(Calendars.NAME, name)
                put(Calendars.ACCOUNT_NAME, name)
                put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                put(Calendars.CALENDAR_DISPLAY_NAME, name)
                put(Calendars.OWNER_ACCOUNT, name)
                put(Calendars.VISIBLE, 1)
                put(Calendars.SYNC_EVENTS, 1)
                // Owner access lets the app add and edit events in this calendar.
                put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
                put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            }
            // Only a sync adapter may insert a calendar. The URI therefore carries
            // CALLER_IS_SYNCADAPTER with the same account name and type as the row.
            val uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, name)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build()
            // The new row's id is the last path segment of the returned URI. A null URI gives -1.
            return context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it).toInt() } ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            // -1 also covers a provider error, so callers test for a negative id.
            return -1
        }
    }

    /** Adds a one-minute event at time to the "nuanyue" calendar, with an alert when it starts. */
    fun addEvent(context: Context, title: String?, description: String?, time: Long) {
        // Without both permissions nothing is written and nothing is reported.
        if (!hasPermission(context, PERMISSIONS)) return
        val calendarId = getCalendarId(context, "nuanyue")
        if (calendarId < 0) return
        try {
            val event = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.DTSTART, time)
                // The event ends one minute after it starts, for example 09:00:00 to 09:01:00.
                put(CalendarContract.Events.DTEND, time + 60000L)
                // HAS_ALARM marks that the event has a reminder row, which is inserted next.
                put(CalendarContract.Events.HAS_ALARM, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            // A null insert result ends the call here without a reminder.
            val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return
            val reminder = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                put(CalendarContract.Reminders.MINUTES, 0)
                // The reminder shows as an on-device alert rather than an email or SMS.
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
