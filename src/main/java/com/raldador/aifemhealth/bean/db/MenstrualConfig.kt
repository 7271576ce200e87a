/*
 * Hand-written Parcelable holding five lists of config categories, one per tracking area. Each
 * list is turned into a string by MenstrualConfigListConverter before writing and parsed back on
 * reading, so the parcel holds exactly five strings.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcel
import android.os.Parcelable
import com.raldador.aifemhealth.bean.converter.MenstrualConfigListConverter

data class MenstrualConfig(
    var menstrual: ArrayList<MenstrualConfigCategory>?,
    var vaginal: ArrayList<MenstrualConfigCategory>?,
    var sexually: ArrayList<MenstrualConfigCategory>?,
    var mood: ArrayList<MenstrualConfigCategory>?,
    var symptom: ArrayList<MenstrualConfigCategory>?
) : Parcelable {
    /**
     * Reads the five strings in the same order writeToParcel writes them; changing either order
     * would load one list into another field.
     */
    constructor(parcel: Parcel) : this(
        MenstrualConfigListConverter().stringToObject(parcel.readString()),
        MenstrualConfigListConverter().stringToObject(parcel.readString()),
        MenstrualConfigListConverter().stringToObject(parcel.readString()),
        MenstrualConfigListConverter().stringToObject(parcel.readString()),
        MenstrualConfigListConverter().stringToObject(parcel.readString())
    ) {
    }

    /**
     * The field order here fixes the parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(MenstrualConfigListConverter().objectToString(menstrual))
        parcel.writeString(MenstrualConfigListConverter().objectToString(vaginal))
        parcel.writeString(MenstrualConfigListConverter().objectToString(sexually))
        parcel.writeString(MenstrualConfigListConverter().objectToString(mood))
        parcel.writeString(MenstrualConfigListConverter().objectToString(symptom))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it; newArray returns an array of nulls
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<MenstrualConfig> {
        override fun createFromParcel(parcel: Parcel): MenstrualConfig {
            return MenstrualConfig(parcel)
        }

        override fun newArray(size: Int): Array<MenstrualConfig?> {
            return arrayOfNulls(size)
        }
    }
}
