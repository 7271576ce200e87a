/*
 * Serves the app's calendar requests from one in-memory SQLite database. The first path segment of
 * the URI picks the table, and an id after it narrows the operation to that row, in place of the
 * caller's selection. An insert first adds any columns the table lacks, so the app can write
 * whatever fields it uses.
 */
package com.raldador.aifemhealth.mine

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * The device's calendar (authority com.android.calendar), which Robolectric lacks: its calendars,
 * events and reminders in an in-memory database; a table takes the columns it is given.
 */
class DeviceCalendar : ContentProvider() {
    /**
     * The database is built lazily on first use. Apart from _id, the starting columns have no
     * type.
     */
    private val db: SQLiteDatabase by lazy {
        SQLiteDatabase.create(null).apply {
            listOf("calendars", "events", "reminders").forEach { execSQL("CREATE TABLE $it(_id INTEGER PRIMARY KEY, name, title, calendar_id, event_id)") }
        }
    }

    private fun table(uri: Uri) = uri.pathSegments[0]
    /**
     * For example, .../events/5 gives "_id = ?" with "5", and the caller's selection is ignored.
     */
    private fun where(uri: Uri, selection: String?, args: Array<out String>?) =
        if (uri.pathSegments.size > 1) "_id = ?" to arrayOf(uri.lastPathSegment!!) else selection to args

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        where(uri, selection, args).let { (w, a) -> db.query(table(uri), projection, w, a, null, null, order) }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Adding a column that already exists throws; runCatching drops that failure, so only new
        // columns are added.
        values!!.keySet().forEach { runCatching { db.execSQL("ALTER TABLE ${table(uri)} ADD COLUMN $it") } }
        // The query part is cleared so that the returned URI is the table path plus the new row
        // id.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), db.insert(table(uri), null, values))
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        where(uri, selection, args).let { (w, a) -> db.delete(table(uri), w, a) }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
        where(uri, selection, args).let { (w, a) -> db.update(table(uri), values, w, a) }
}
