/*
 * Room type converter that stores a MenstrualConfigItem list in one column as Gson JSON text. A
 * null list is written as an empty JSON array. On read, null or empty text returns a fresh empty
 * list, and other text is parsed into the list type.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MenstrualItemListConverter {

        @TypeConverter
        fun objectToString(obj: ArrayList<MenstrualConfigItem>?): String {
            val dataList = obj ?: ArrayList()
            return Gson().toJson(dataList)
        }

        @TypeConverter
        fun stringToObject(result: String?): ArrayList<MenstrualConfigItem> {
            return if (TextUtils.isEmpty(result)) {
                ArrayList()
            } else {
                // An anonymous TypeToken subclass is needed because the list element type is
                // otherwise lost at runtime.
                val listType: Type =
                object : TypeToken<ArrayList<MenstrualConfigItem?>?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
