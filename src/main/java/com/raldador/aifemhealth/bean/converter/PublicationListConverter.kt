/*
 * Room type converter that stores a PublicationList list as one Gson JSON array string. A null
 * list is written as an empty array, and null or empty text reads back as a new empty list instead
 * of null.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.PublicationList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PublicationListConverter {
    @TypeConverter
    fun objectToString(obj: ArrayList<PublicationList>?): String {
        val dataList = obj ?: ArrayList()
        return Gson().toJson(dataList)
    }

    @TypeConverter
    fun stringToObject(result: String?): ArrayList<PublicationList> {
        return if (TextUtils.isEmpty(result)) {
            ArrayList()
        } else {
            // The TypeToken preserves the generic element type so that Gson creates
            // PublicationList items.
            val listType: Type =
                object : TypeToken<ArrayList<PublicationList?>?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
