/*
 * Room type converter that maps a MenstrualConfigCategory list to Gson JSON text and back. It
 * converts the same list type as MenstrualCategoryListConverter, with the same behavior: a null
 * list is written as an empty JSON array, and null or empty text reads back as an empty list.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MenstrualConfigListConverter {

    @TypeConverter
    fun objectToString(obj: ArrayList<MenstrualConfigCategory>?): String {
        val dataList = obj ?: ArrayList()
        return Gson().toJson(dataList)
    }

    @TypeConverter
    fun stringToObject(result: String?): ArrayList<MenstrualConfigCategory> {
        return if (TextUtils.isEmpty(result)) {
            ArrayList()
        } else {
            // The TypeToken supplies the element type so that Gson builds MenstrualConfigCategory
            // items.
            val listType: Type =
                object : TypeToken<ArrayList<MenstrualConfigCategory?>?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
