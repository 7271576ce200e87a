/*
 * Room type converter for a single PreviewCycle stored as Gson JSON text. Reading null or empty
 * text returns null without calling Gson. Writing does not check for null first.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.PreviewCycle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PreviewCycleListConverter {
    @TypeConverter
    fun objectToString(obj: PreviewCycle?): String {
        // A null object is handed to Gson as is, and the result is returned unchanged.
        return Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObject(result: String?): PreviewCycle? {
        return if (TextUtils.isEmpty(result)) {
            null
        } else {
            // The TypeToken names PreviewCycle as the type that Gson should build.
            val listType: Type =
                object : TypeToken<PreviewCycle?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
