/*
 * Room type converter that turns a MenstrualConfigCategory list into Gson JSON text and back. A
 * null list becomes an empty JSON array on write. On read, null or empty text gives a new empty
 * list, and other text is parsed by Gson.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MenstrualCategoryListConverter {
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
            // The TypeToken carries the ArrayList element type so that Gson builds
            // MenstrualConfigCategory items.
            val listType: Type =
                object : TypeToken<ArrayList<MenstrualConfigCategory?>?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
