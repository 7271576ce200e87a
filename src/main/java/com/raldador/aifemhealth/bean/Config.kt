/*
 * Parcelable wrapper around one optional ChatClose, so a Config can be written to and read from an
 * Android Parcel.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcel
import android.os.Parcelable

data class Config(
    var chatClose: ChatClose? = null
) : Parcelable {
    /**
     * Reads back the one field that writeToParcel writes. Any added field needs a matching read
     * and write in the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ChatClose::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(chatClose, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory by the name CREATOR, so this companion must keep that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Config> {
        override fun createFromParcel(parcel: Parcel): Config {
            return Config(parcel)
        }

        override fun newArray(size: Int): Array<Config?> {
            return arrayOfNulls(size)
        }
    }
}
