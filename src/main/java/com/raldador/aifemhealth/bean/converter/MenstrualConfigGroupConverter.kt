/*
 * Room type converter that stores a MenstrualConfigGroup list as one Gson JSON array string. A
 * null list is written as an empty array, and null or empty text reads back as a new empty list.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MenstrualConfigGroupConverter {

    @TypeConverter
    fun objectToString(obj: ArrayList<MenstrualConfigGroup>?): String {
        val dataList = obj ?: ArrayList()
        return Gson().toJson(dataList)
    }

    @TypeConverter
    fun stringToObject(result: String?): ArrayList<MenstrualConfigGroup> {
        return if (TextUtils.isEmpty(result)) {
            ArrayList()
        } else {
            // The TypeToken keeps the generic element type so that Gson produces
            // MenstrualConfigGroup elements.
            val listType: Type =
                object : TypeToken<ArrayList<MenstrualConfigGroup?>?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
