/*
 * Room type converter that serializes a DetailIntroductionObj list to one Gson JSON array string
 * and parses it back. A null list is stored as an empty array, and null or empty text reads back
 * as a fresh empty list.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils
import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DetailIntroductionObjConverter {
    @TypeConverter
    fun objectToString(obj: ArrayList<DetailIntroductionObj>?): String {
        // Substituting an empty list means the column gets an empty JSON array rather than null.
        val dataList = obj ?: ArrayList()
        return Gson().toJson(dataList)
    }

    @TypeConverter
    fun stringToObject(result: String?): ArrayList<DetailIntroductionObj> {
        return if (TextUtils.isEmpty(result)) {
            ArrayList()
        } else {
            val listType: Type =
                object : TypeToken<ArrayList<DetailIntroductionObj?>?>() {}.type
            Gson().fromJson(result, listType)
        }
    }
}
