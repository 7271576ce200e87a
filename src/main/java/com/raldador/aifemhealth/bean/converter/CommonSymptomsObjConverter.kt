/*
 * Room type converter that keeps a CommonSymptomsObj list as one JSON array string using Gson. A
 * null list is written as an empty array, and null or empty text reads back as a new empty list.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.CommonSymptomsObj
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CommonSymptomsObjConverter {
    @TypeConverter
    fun objectToString(obj: ArrayList<CommonSymptomsObj>?): String {
        val dataList = obj ?: ArrayList()
        return Gson().toJson(dataList)
    }

    @TypeConverter
    fun stringToObject(result: String?): ArrayList<CommonSymptomsObj> {
        return if (TextUtils.isEmpty(result)) {
            ArrayList()
        } else {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds CommonSymptomsObj elements rather than generic maps.
            val listType: Type =
                object : TypeToken<ArrayList<CommonSymptomsObj?>?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
