/*
 * Holds a supplementary text, a date string and eleven nullable lists of MenstrualConfigCategory,
 * and passes them between Android components as a Parcelable. writeToParcel writes the two strings
 * directly, then turns each list into one string with MenstrualCategoryListConverter. The Parcel
 * constructor reads the values back in the same fixed sequence, so both must name the properties
 * in matching order. The platform uses CREATOR to rebuild instances.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcel
import android.os.Parcelable
import com.raldador.aifemhealth.bean.converter.MenstrualCategoryListConverter
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory

/**
 * As a data class, equals, hashCode, copy and toString cover all thirteen properties. The seven
 * lists from menstrual to weightList are var and can be replaced after construction; the other
 * four lists and both strings are fixed.
 */
data class RespCardItem(
    val supplementaryInfo: String? = null,
    val date: String? = null,
    var menstrual: ArrayList<MenstrualConfigCategory>?,
    var sexually: ArrayList<MenstrualConfigCategory>?,
    var symptom: ArrayList<MenstrualConfigCategory>?,
    var vaginal: ArrayList<MenstrualConfigCategory>?,
    var mood: ArrayList<MenstrualConfigCategory>?,
    var temperatureList: ArrayList<MenstrualConfigCategory>?,
    var weightList: ArrayList<MenstrualConfigCategory>?,
    val dietList: ArrayList<MenstrualConfigCategory>?,
    val waterList: ArrayList<MenstrualConfigCategory>?,
    val exerciseList: ArrayList<MenstrualConfigCategory>?,
    val medicineList: ArrayList<MenstrualConfigCategory>?
) : Parcelable {
    /**
     * Rebuilds an instance by reading, one string at a time, exactly what writeToParcel wrote: the
     * two plain strings, then eleven list strings passed through stringToObject in order from
     * menstrual to medicineList. Adding or reordering a property here without the same change
     * there shifts every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),

        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString())
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The plain strings go first because the Parcel constructor takes its first two reads as
        // supplementaryInfo and date.
        parcel.writeString(supplementaryInfo)
        parcel.writeString(date)
        // Each list is written as its own string, in the order the Parcel constructor reads them
        parcel.writeString(MenstrualCategoryListConverter().objectToString(menstrual))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(sexually))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(symptom))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(vaginal))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(mood))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(temperatureList))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(weightList))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(dietList))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(waterList))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(exerciseList))
        parcel.writeString(MenstrualCategoryListConverter().objectToString(medicineList))
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RespCardItem> {
        override fun createFromParcel(parcel: Parcel): RespCardItem {
            return RespCardItem(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RespCardItem?> {
            return arrayOfNulls(size)
        }
    }
}
