/*
 * Room type converter for a single MenstrualConfigCategory held as Gson JSON text. Both directions
 * pass null straight through. Only null is short-circuited here, so an empty string still reaches
 * Gson.
 */
package com.raldador.aifemhealth.bean.converter

import androidx.room.TypeConverter
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.google.gson.Gson

class MenstrualConfigCategoryConverter {
    @TypeConverter
    fun fromString(value: String?): MenstrualConfigCategory? {
        // Unlike the list converters, this one does not check for an empty string before parsing.
        return value?.let {
            Gson().fromJson(it, MenstrualConfigCategory::class.java)
        }
    }

    @TypeConverter
    fun toString(configCategory: MenstrualConfigCategory?): String? {
        return configCategory?.let {
            Gson().toJson(it)
        }
    }
}
