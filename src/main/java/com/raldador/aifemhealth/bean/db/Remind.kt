/*
 * Defines a reminder record that Room stores as a table row and that can also be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fourteen properties in the same order and with matching encodings. Nullable numbers go through
 * writeValue/readValue, and booleans go as single bytes. The two string lists are each flattened
 * to one string by StringListConverter, the same converter the class registers with Room. equals
 * and hashCode are written out by hand over every property.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.raldador.aifemhealth.bean.converter.StringListConverter
import com.raldador.aifemhealth.utils.Utils
import java.util.ArrayList

@Entity
@TypeConverters(StringListConverter::class)
data class Remind(
    @PrimaryKey var uuidString: String = Utils.createUUID(),
    var userId: Int? = null,//用户ID
    var recordId: Int? = null,//关联记录ID
    var pushType: Int? = null,//提醒类型
    var isOpen: Boolean = true,// 是否开启
    var title: String? = null,//提醒标题
    var content: String? = null,//提醒内容
    var pushDate: String? = null,//推送日期
    var pushTime: ArrayList<String>? = null,//推送时间集合
    var repeatTypeValue: ArrayList<String>? = null,//重复类型集合
    var remarks: String? = null,//备注
    var remindTime: Long? = null,//时间戳
    var isDelete: Boolean = false,//是否删除
    var isSync: Boolean = false    //是否同步
) : Parcelable {
    @Ignore
    constructor() : this(
        uuidString = Utils.createUUID()
    )

    // 实现 Parcelable 接口的方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the parcel layout: createFromParcel reads in exactly this
        // sequence, so adding, removing or reordering a property needs the same change in both
        // places.
        parcel.writeString(uuidString)
        // writeValue records the value's type along with it, so a null Int is written as null and
        // read back as null.
        parcel.writeValue(userId)
        parcel.writeValue(recordId)
        parcel.writeValue(pushType)
        // true is written as 1 and false as 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (isOpen) 1.toByte() else 0.toByte())
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(pushDate)
        // Each list travels as a single string from StringListConverter and is rebuilt with
        // getStringsFromString on read.
        parcel.writeString(StringListConverter().storeStringsToString(pushTime))
        parcel.writeString(StringListConverter().storeStringsToString(repeatTypeValue))
        parcel.writeString(remarks)
        parcel.writeValue(remindTime)
        parcel.writeByte(if (isDelete) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isSync) 1.toByte() else 0.toByte())
    }

    /**
     * 0 says the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object whose runtime class is exactly Remind can compare equal.
        if (javaClass != other?.javaClass) return false

        other as Remind

        if (userId != other.userId) return false
        if (uuidString != other.uuidString) return false
        if (recordId != other.recordId) return false
        if (pushType != other.pushType) return false
        if (isOpen != other.isOpen) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (pushDate != other.pushDate) return false
        // ArrayList equality compares element by element in order, so the same times in a
        // different order are not equal.
        if (pushTime != other.pushTime) return false
        if (repeatTypeValue != other.repeatTypeValue) return false
        if (remarks != other.remarks) return false
        if (remindTime != other.remindTime) return false
        if (isDelete != other.isDelete) return false
        return isSync == other.isSync
    }

    // userId comes first in the hash, ahead of uuidString
    override fun hashCode(): Int {
        var result = userId ?: 0
        // Each step multiplies the running value by 31 and adds the next property's hash, with
        // null adding 0; objects equal under equals share every input and so get the same hash.
        result = 31 * result + uuidString.hashCode()
        result = 31 * result + (recordId ?: 0)
        result = 31 * result + (pushType ?: 0)
        result = 31 * result + isOpen.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (pushDate?.hashCode() ?: 0)
        result = 31 * result + (pushTime?.hashCode() ?: 0)
        result = 31 * result + (repeatTypeValue?.hashCode() ?: 0)
        result = 31 * result + (remarks?.hashCode() ?: 0)
        result = 31 * result + (remindTime?.hashCode() ?: 0)
        result = 31 * result + isDelete.hashCode()
        result = 31 * result + isSync.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<Remind> {
        override fun createFromParcel(parcel: Parcel): Remind {
            return Remind(
                uuidString = parcel.readString() ?: Utils.createUUID(),
                userId = parcel.readValue(Int::class.java.classLoader) as? Int,
                recordId = parcel.readValue(Int::class.java.classLoader) as? Int,
                pushType = parcel.readValue(Int::class.java.classLoader) as? Int,
                isOpen = parcel.readByte() != 0.toByte(),
                title = parcel.readString(),
                content = parcel.readString(),
                pushDate = parcel.readString(),
                pushTime = StringListConverter().getStringsFromString(parcel.readString()),
                repeatTypeValue = StringListConverter().getStringsFromString(parcel.readString()),
                remarks = parcel.readString(),
                remindTime = parcel.readValue(Long::class.java.classLoader) as? Long,
                isDelete = parcel.readByte() != 0.toByte(),
                isSync = parcel.readByte() != 0.toByte()
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<Remind?> {
            return arrayOfNulls(size)
        }
    }
}
