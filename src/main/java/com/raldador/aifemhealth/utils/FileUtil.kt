/*
 * Resolves Android Uris to filesystem paths, copies files off the main thread, and prepares cache
 * and external debug locations. getRealPathFromUri handles Uris. File-style Uris give their path
 * directly. Content Uris are looked up through the ContentResolver's data column, and if that
 * yields nothing the private no-projection query is tried. The helpers share no state, and most
 * report failure by returning an empty string or null.
 */
package com.raldador.aifemhealth.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtil {
    private fun getFilePathForNonMediaUri(context: Context, uri: Uri): String {
        var data = ""
        // Queries with no projection, so every column comes back, but the data column is still
        // required: getColumnIndexOrThrow throws if the provider lacks it. A null cursor, no row
        // or a null value all leave the result as an empty string.
        context.contentResolver.query(uri, null, null, null, null)?.also { cursor ->
            if (cursor.moveToFirst()) {
                data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) ?: ""
            }
            cursor.close()
        }
        return data
    }

    suspend fun copyFromFile(fromPath: String, toPath: String): String {
        return withContext(Dispatchers.IO) {
            // Equal paths return early because the delete below would otherwise remove the source
            // before it is read.
            if (fromPath == toPath) {
                return@withContext fromPath
            }

            val fromFile = File(fromPath)
            val toFile = File(toPath)
            // Any exception during delete, directory creation or copy is logged and makes the
            // result an empty string. On success the absolute target path is returned.
            val resultPath = try {
                toFile.delete()
                toFile.parentFile?.mkdirs()
                FileInputStream(fromFile).use { inputStream ->
                    FileOutputStream(toFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                toFile.absolutePath
            } catch (e: Exception) {
                Log.d("copyFromFile", "e${e.message}")
                ""
            }
            resultPath
        }
    }

    fun createCacheFile(context: Context?, fileName: String): File? {
        if (context == null) {
            return null
        }
        val cacheDir = context.cacheDir
        val audioPath = File(cacheDir, fileName)
        try {
            // An IOException here is only printed, so the returned File may not exist on disk.
            if (!audioPath.exists()) audioPath.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return audioPath
    }

    fun getDebugPath(context: Context): String {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            Log.d("SpeechTag", "External storage can be read and write.")
        } else {
            Log.e("SpeechTag", "External storage can't write.")
            return ""
        }

        // An empty string signals any failure: unmounted storage, no app external files directory,
        // or a failed mkdirs.
        val debugPath = context.getExternalFilesDir(null) ?: return ""
        if (!debugPath.exists()) {
            val result = debugPath.mkdirs()
            if (!result) {
                Log.e("SpeechTag", "Failed to create debug path.")
                return ""
            } else {
                Log.d("SpeechTag", "Create debug path successfully.")
            }
        }
        return debugPath.absolutePath
    }

    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        var filePath: String? = ""

        // Schemes other than null, file and content fall through and return the initial empty
        // string.
        when (uri.scheme) {
            null -> {
                filePath = uri.path
            }
            ContentResolver.SCHEME_FILE -> {
                filePath = uri.path
            }
            ContentResolver.SCHEME_CONTENT -> {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                context.contentResolver.query(uri, projection, null, null, null)?.also { cursor ->
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    }
                    cursor.close()
                }
                //文件路径为空时不带投影重新查询
                if (TextUtils.isEmpty(filePath))
                   filePath = getFilePathForNonMediaUri(context, uri)
            }
        }
        return filePath
    }
}
