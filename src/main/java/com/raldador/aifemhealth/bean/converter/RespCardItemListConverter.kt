/*
 * Converts a RespCardItem list to Gson JSON text and back, using one Gson instance shared by both
 * methods.
 */
package com.raldador.aifemhealth.bean.converter

import com.raldador.aifemhealth.bean.RespCardItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RespCardItemListConverter {

    private val gson = Gson()

    fun objectToString(cardList: List<RespCardItem>?): String {
        return gson.toJson(cardList)
    }

    fun stringToObject(cardListString: String?): List<RespCardItem>? {
        // Only null input returns null; an empty string still goes to Gson.
        cardListString?.let {
            val listType = object : TypeToken<List<RespCardItem>>() {}.type
            return gson.fromJson(it, listType)
        }
        return null
    }
}
