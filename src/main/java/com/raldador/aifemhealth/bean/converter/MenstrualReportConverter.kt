/*
 * Room type converter that keeps one MenstrualReport as Gson JSON text. A null report is stored as
 * null. On read, null or empty text returns null, and other text is parsed into the report.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.ui.detail.model.MenstrualReport
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MenstrualReportConverter {
    @TypeConverter
    fun objectToString(obj: MenstrualReport?): String? {
        return if (obj == null) {
            null
        } else Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObject(result: String?): MenstrualReport? {
        return if (TextUtils.isEmpty(result)) {
            null
        } else {
            // The TypeToken gives Gson the MenstrualReport target type for parsing.
            val listType: Type = object : TypeToken<MenstrualReport?>() {}.type
             Gson().fromJson(result, listType)
        }
    }
}
