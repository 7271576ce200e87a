/*
 * Test helpers for the AI role screens, all driven through AppDriver. type() simulates the soft
 * keyboard opening and closing around a text entry by stretching the decor view, restoring it, and
 * firing global-layout callbacks by hand. galleryPhoto() writes a JPEG to a fixed path and
 * registers GalleryProvider under the MediaStore authority, and the provider serves that same
 * path. giveBack() hands a finished activity's result to the one that started it, and fragment()
 * waits for a resumed fragment of a given type. galleryPhoto must run before any screen queries
 * MediaStore.
 */
package com.raldador.aifemhealth.airole

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.graphics.Bitmap
import android.graphics.Color
import android.database.MatrixCursor
import android.provider.MediaStore
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.chat.until
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Taps [field] and types [text] while the keyboard is up, then closes it. The keyboard is the
 * window reaching below the visible frame the screens measure, as when it covers the window's
 * lower part; they read the field as it closes.
 */
fun AppDriver.type(activity: Activity, field: EditText, text: String) {
    // The click comes first so the screen sees the field focused before the keyboard appears, and
    // settle lets the queued work run.
    field.performClick()
    settle()
    val decor = activity.window.decorView
    val height = decor.height
    // Growing the decor to one and a half times its height (800 px becomes 1200 px) makes the
    // window reach below the visible frame the screens measure.
    decor.layout(0, 0, decor.width, height + height / 2)
    // Global-layout listeners are called by hand so they react to each resize immediately.
    decor.viewTreeObserver.dispatchOnGlobalLayout()
    field.setText(text)
    // Restoring the original height, with the text already set, is what the screens treat as the
    // keyboard closing, and they read the field then.
    decor.layout(0, 0, decor.width, height)
    decor.viewTreeObserver.dispatchOnGlobalLayout()
    settle()
}

/** The device's media provider, listing one photo from the gallery. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Whatever the uri or selection, the cursor has exactly one row: id 7, the fixed photo path,
     * the JPEG type, the file's current length and a zero duration.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val file = File(context!!.filesDir, "DCIM/photo.jpg")
        return MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE, "duration")).apply { addRow(arrayOf<Any>(7L, file.path, "image/jpeg", file.length(), 0L)) }
    }
    /**
     * Opens the same file read-only for any uri, so a reader of the content gets the bytes
     * galleryPhoto wrote.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.filesDir, "DCIM/photo.jpg"), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Writes are not supported: insert gives no uri, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** A photo in the device's gallery: a JPEG file that MediaStore lists. */
fun galleryPhoto(app: Application) {
    // mkdirs creates the DCIM folder under filesDir before the output stream opens the file.
    val file = File(app.filesDir, "DCIM/photo.jpg").apply { parentFile!!.mkdirs() }
    val bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    // Registering under MediaStore.AUTHORITY sends MediaStore queries made in the test to
    // GalleryProvider.
    Robolectric.setupContentProvider(GalleryProvider::class.java, MediaStore.AUTHORITY)
}

/** The result [finished] set goes back to [to], which asked for it, as Android hands it back. */
fun AppDriver.giveBack(finished: Activity, to: Activity) {
    // Waits until the finished activity has called finish, then lets its result settle before
    // reading it.
    until { finished.isFinishing }
    settle()
    // The result is replayed by hand: the original request intent, plus the finished activity's
    // result code and data, are passed to the caller.
    shadowOf(to).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
    settle()
}

/** The fragment of type [T] the activity shows, once it is there. */
inline fun <reified T : Fragment> AppDriver.fragment(activity: FragmentActivity): T {
    // Requiring a resumed fragment means its views are built before the caller touches its
    // binding.
    until { activity.supportFragmentManager.fragments.any { it is T && it.isResumed } }
    return activity.supportFragmentManager.fragments.filterIsInstance<T>().first()
}
