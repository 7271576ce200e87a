/*
 * Carries a list of text lines plus cycle, condition and advice strings, and flattens them into a
 * Parcel and back.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcel
import android.os.Parcelable

import com.raldador.aifemhealth.bean.converter.StringListConverter

data class AnalysisText(
    var textList:ArrayList<String>?,
    var cycleAnalysis:String?,
    var conditionAnalysis:String?,
    var advice:String?
) :Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side would shift
     * each value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        StringListConverter().getStringsFromString(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // the text list travels as one encoded string, read back by the Parcel constructor
        parcel.writeString(StringListConverter().storeStringsToString(textList))
        parcel.writeString(cycleAnalysis)
        parcel.writeString(conditionAnalysis)
        parcel.writeString(advice)
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnalysisText> {
        override fun createFromParcel(parcel: Parcel): AnalysisText {
            return AnalysisText(parcel)
        }

        /**
         * Returns an array of size null slots for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<AnalysisText?> {
            return arrayOfNulls(size)
        }
    }
}
