/*
 * Reads a string from the app's own manifest meta-data to learn which distribution channel the
 * install came from.
 */
package helper

import android.content.Context
import android.content.pm.PackageManager

object ChannelReader {
    /** The install channel written into the package's meta-data (UMENG_CHANNEL), or null. */
    @JvmStatic
    fun readChannel(context: Context): String? = try {
        // The GET_META_DATA flag is required; without it metaData comes back null.
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL")
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
