/*
 * Carries four optional text fields of a publication and writes them into an Android Parcel, so
 * instances can be passed between components.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcel
import android.os.Parcelable

data class PublicationList(
    val creatorName: String?=null,
    val linkToResource: String?=null,
    val pressName: String?=null,
    val titleName: String?=null
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one order
     * without the other would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(creatorName)
        parcel.writeString(linkToResource)
        parcel.writeString(pressName)
        parcel.writeString(titleName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PublicationList> {
        override fun createFromParcel(parcel: Parcel): PublicationList {
            return PublicationList(parcel)
        }

        override fun newArray(size: Int): Array<PublicationList?> {
            return arrayOfNulls(size)
        }
    }

}
