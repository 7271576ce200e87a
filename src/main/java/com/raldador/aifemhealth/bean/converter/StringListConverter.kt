/*
 * Lets Room store a nullable list of strings as one text column by joining the elements with "&&"
 * and splitting on it when reading. Null maps to null in both directions, and an empty list is
 * stored as an empty string, which reads back as an empty list.
 */
package com.raldador.aifemhealth.bean.converter

import android.text.TextUtils

import androidx.room.TypeConverter

class StringListConverter {
    @TypeConverter
    fun getStringsFromString(value: String?): ArrayList<String>? {
        if (value == null) {
            return null
        }
        val list = ArrayList<String>()
        if (!TextUtils.isEmpty(value)) {
            list.addAll(
                value.split("&&")
            )
        }
        return list
    }

    @TypeConverter
    fun storeStringsToString(list: ArrayList<String>?): String? {
        if (list == null) {
            return null
        }
        val str = StringBuilder()
        list.let {
            if (it.size > 0) {
                str.append(it[0])
                // Separators go only between elements, so ["a", "b", "c"] becomes "a&&b&&c" with
                // no leading or trailing "&&".
                for (i in 1 until it.size) {
                    str.append("&&")
                    str.append(it[i])
                }
            }
        }
        return str.toString()
    }
}
