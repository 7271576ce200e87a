/*
 * Bundles thirteen nullable lists of MenstrualConfigCategory entries, one per record kind, so they
 * can be written to and rebuilt from an Android Parcel. writeToParcel turns each list into a
 * string with MenstrualCategoryListConverter and writes the strings in field order.
 * CREATOR.createFromParcel calls the secondary constructor, which reads the strings back in that
 * same order and converts each one to a list. The parcel carries no field tags, so the read and
 * write sequences must stay aligned.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcel
import android.os.Parcelable
import com.raldador.aifemhealth.bean.converter.MenstrualCategoryListConverter
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory

/**
 * As a data class, equals and hashCode compare all thirteen lists, and ArrayList equality compares
 * elements by content.
 */
data class MenstrualNet(
    var menstrual: ArrayList<MenstrualConfigCategory>?,
    var sexually: ArrayList<MenstrualConfigCategory>?,
    var symptom: ArrayList<MenstrualConfigCategory>?,
    var vaginal: ArrayList<MenstrualConfigCategory>?,
    var mood: ArrayList<MenstrualConfigCategory>?,
    var temperatureList: ArrayList<MenstrualConfigCategory>?,
    var weightList: ArrayList<MenstrualConfigCategory>?,
    var dietList: ArrayList<MenstrualConfigCategory>?,
    var waterList: ArrayList<MenstrualConfigCategory>?,
    var exerciseList: ArrayList<MenstrualConfigCategory>?,
    var medicineList: ArrayList<MenstrualConfigCategory>?,
    var sleepList: ArrayList<MenstrualConfigCategory>?,
    var defecateList: ArrayList<MenstrualConfigCategory>?
) : Parcelable {
    /**
     * Reads strings by position: the first read fills menstrual and the thirteenth fills
     * defecateList. Adding or reordering a field needs the same change in writeToParcel, or values
     * land in the wrong list.
     */
    constructor(parcel: Parcel) : this(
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
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()),
        MenstrualCategoryListConverter().stringToObject(parcel.readString()))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // One string per list, in constructor order
        val converter = MenstrualCategoryListConverter()
        parcel.writeString(converter.objectToString(menstrual))
        parcel.writeString(converter.objectToString(sexually))
        parcel.writeString(converter.objectToString(symptom))
        parcel.writeString(converter.objectToString(vaginal))
        parcel.writeString(converter.objectToString(mood))
        parcel.writeString(converter.objectToString(temperatureList))
        parcel.writeString(converter.objectToString(weightList))
        parcel.writeString(converter.objectToString(dietList))
        parcel.writeString(converter.objectToString(waterList))
        parcel.writeString(converter.objectToString(exerciseList))
        parcel.writeString(converter.objectToString(medicineList))
        parcel.writeString(converter.objectToString(sleepList))
        parcel.writeString(converter.objectToString(defecateList))
    }

    /**
     * Returns 0 because no field holds a file descriptor; every list is written as a string.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks for a creator named CREATOR on each Parcelable class to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<MenstrualNet> {
        override fun createFromParcel(parcel: Parcel): MenstrualNet {
            return MenstrualNet(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<MenstrualNet?> {
            return arrayOfNulls(size)
        }
    }
}
