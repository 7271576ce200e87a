/*
 * Room type converter that stores one AnalysisText in a single column as Gson JSON text and
 * rebuilds it on read. A null object is written as null, so reading it back yields null again.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.AnalysisText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class AnalysisTextConverter {
    @TypeConverter
    fun objectToString(obj: AnalysisText?): String? {
        return if (obj == null) {
            null
        } else Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObject(result: String?): AnalysisText? {
        // Null or empty column text returns null directly, so Gson only sees non-empty text.
        return if (TextUtils.isEmpty(result)) {
            null
        } else {
            val listType: Type = object : TypeToken<AnalysisText?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
