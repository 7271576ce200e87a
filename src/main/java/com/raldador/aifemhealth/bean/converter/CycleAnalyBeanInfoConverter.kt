/*
 * Room type converter that keeps one CycleAnalysBeanInfo as Gson JSON text in a single column.
 * Writing null stores null. Reading null or empty text returns null without calling Gson, and any
 * other text is parsed into the object.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysBeanInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * 经期分析
 */
class CycleAnalyBeanInfoConverter {
    @TypeConverter
    fun objectToString(obj: CycleAnalysBeanInfo?): String? {
        return if (obj == null) {
            null
        } else Gson().toJson(obj)
    }

    @TypeConverter
    fun stringToObject(result: String?): CycleAnalysBeanInfo? {
        return if (TextUtils.isEmpty(result)) {
            null
        } else {
            // The TypeToken captures the target class for Gson; a nullable type argument does not
            // change the parsed type.
            val listType: Type = object : TypeToken<CycleAnalysBeanInfo?>() {}.type
             Gson().fromJson(result, listType)
        }
    }
}
