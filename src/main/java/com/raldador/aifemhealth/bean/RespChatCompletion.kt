/*
 * Carries a nullable list of RespCardItem, two strings, a list of texts and a list of
 * PublicationList, and passes them between Android components as a Parcelable. The constructor and
 * writeToParcel must handle the five values in the same order.
 */
package com.raldador.aifemhealth.bean

import android.os.Parcel
import android.os.Parcelable
import com.raldador.aifemhealth.bean.converter.RespCardItemListConverter

data class RespChatCompletion(
    val cardList: List<RespCardItem>?,
    val supplementaryInfo: String? = null,
    val sysTime: String? = null,
    val textList: List<String>? = null,
    val publicationList: List<PublicationList>? = null
) : Parcelable {
    /**
     * publicationList is read back as a raw Parcelable array and copied into a new ArrayList that
     * keeps only PublicationList elements. A null array gives a null list.
     */
    constructor(parcel: Parcel) : this(
        RespCardItemListConverter().stringToObject(parcel.readString()),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readParcelableArray(PublicationList::class.java.classLoader)?.filterIsInstanceTo(
            ArrayList<PublicationList>()
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // cardList is written as one converter string, not through each RespCardItem's own
        // writeToParcel.
        parcel.writeString(
            RespCardItemListConverter().objectToString(cardList)
        )
        parcel.writeString(supplementaryInfo)
        parcel.writeString(sysTime)
        parcel.writeStringList(textList)
        parcel.writeParcelableArray(publicationList?.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RespChatCompletion> {
        override fun createFromParcel(parcel: Parcel): RespChatCompletion {
            return RespChatCompletion(parcel)
        }

        override fun newArray(size: Int): Array<RespChatCompletion?> {
            return arrayOfNulls(size)
        }
    }
}
