/*
 * Wraps a title and a list of MenstrualConfigGroup as a Parcelable, sending the whole list as one
 * string produced by MenstrualConfigGroupConverter. The Parcel constructor must read the two
 * strings in the same order that writeToParcel writes them.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcel
import android.os.Parcelable
import com.raldador.aifemhealth.bean.converter.MenstrualConfigGroupConverter
import java.util.ArrayList

data class ShowMenstrualGroup(var title: String?, var items: ArrayList<MenstrualConfigGroup>?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(items))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowMenstrualGroup> {
        override fun createFromParcel(parcel: Parcel): ShowMenstrualGroup {
            // Delegates to the Parcel constructor, which holds the read order.
            return ShowMenstrualGroup(parcel)
        }

        override fun newArray(size: Int): Array<ShowMenstrualGroup?> {
            return arrayOfNulls(size)
        }
    }

}
