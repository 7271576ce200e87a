/*
 * Holds a titled group of config items plus an optional remark, and implements Parcelable by hand.
 * writeToParcel stores the item list as one string from MenstrualItemListConverter, and the Parcel
 * constructor turns that string back into a list with the same converter.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcel
import android.os.Parcelable
import com.raldador.aifemhealth.bean.converter.MenstrualItemListConverter

data class MenstrualConfigGroup(
    var title: String?,
    var items: ArrayList<MenstrualConfigItem>?,
    var remarks: String? = null
): Parcelable {

    override fun toString(): String {
        return "MenstrualConfigGroup(title=$title, items=$items, remarks=$remarks)"
    }

    /**
     * Reads title, items and remarks in the same order writeToParcel writes them; changing one
     * order without the other shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        MenstrualItemListConverter().stringToObject(parcel.readString()),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(MenstrualItemListConverter().objectToString(items))
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenstrualConfigGroup> {
        override fun createFromParcel(parcel: Parcel): MenstrualConfigGroup {
            return MenstrualConfigGroup(parcel)
        }

        override fun newArray(size: Int): Array<MenstrualConfigGroup?> {
            return arrayOfNulls(size)
        }
    }
}
