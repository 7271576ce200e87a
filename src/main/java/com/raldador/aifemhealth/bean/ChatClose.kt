/*
 * Holds lists of version names and channels and passes them through a Parcel by hand. isClose
 * checks whether the running app's version name and channel are both listed.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcel
import android.os.Parcelable
import com.raldador.aifemhealth.utils.ChannelUtil
import com.raldador.aifemhealth.utils.Configs

data class ChatClose(
    var versions: ArrayList<String>? = null,
    var channels: ArrayList<String>? = null
) : Parcelable {
    fun isClose(): Boolean {
        // Both lists must match. A null list yields false through the == true check, so versions
        // holding the current name still give false when channels lacks the channel.
        return versions?.contains(
            Configs.getInstance().getString("versionName")
        ) == true && channels?.contains(ChannelUtil.getChannel()) == true
    }

    /**
     * Reads versions, then channels, matching writeToParcel's order. A list written as null comes
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(), parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(versions)
        parcel.writeStringList(channels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatClose> {
        override fun createFromParcel(parcel: Parcel): ChatClose {
            return ChatClose(parcel)
        }

        override fun newArray(size: Int): Array<ChatClose?> {
            return arrayOfNulls(size)
        }
    }

}
