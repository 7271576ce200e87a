/*
 * Room type converter for a MenstrualConfigGroup list, kept as Gson JSON array text. On write, a
 * null list is replaced with an empty list, so the column holds an empty array. On read, null or
 * empty text returns a new empty list, and other text is parsed by Gson.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MenstrualGroupListConverter {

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
            // The TypeToken keeps MenstrualConfigGroup as the element type when Gson parses.
            val listType: Type =
                object : TypeToken<ArrayList<MenstrualConfigGroup?>?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
