/*
 * Defines a Room entity that is also Parcelable, holding one menstrual cycle record for a user:
 * start time, cycle and phase day counts, sync and delete flags, and two analysis objects. Room
 * stores the two analysis fields through the declared type converters, and the same converters
 * turn them into strings for a Parcel and back. writeToParcel and the Parcel constructor must list
 * fields in the same order with matching read and write calls, or values shift into the wrong
 * fields.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.raldador.aifemhealth.bean.converter.AnalysisTextConverter
import com.raldador.aifemhealth.bean.converter.CycleAnalyBeanInfoConverter
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysBeanInfo
import com.raldador.aifemhealth.utils.Utils

/**
 * The primary key uuidString defaults to a new value from Utils.createUUID when none is given.
 */
@Entity
@TypeConverters(value = [AnalysisTextConverter::class, CycleAnalyBeanInfoConverter::class])
data class MenstrualCycle (
    @PrimaryKey
    var uuidString: String = Utils.createUUID(),
    var recordId: String?,
    var userId: Int?,//用户id
    var startDate: Long?,//开始时间
    var isSync: Boolean?,//是否同步
    var isDelete: Boolean?,//是否删除
    var cycle: Int?,//周期
    var menstrual: Int?,//月经期天数
    var follicular: Int?,//卵泡期天数
    var luteal: Int?,//黄体期天数
    var analysis: AnalysisText?,
    var cycleAnalyse: CycleAnalysBeanInfo?
) : Parcelable {

    /**
     * Room ignores this constructor; it builds a fresh record with a new UUID, isSync true,
     * isDelete false and every other field null.
     */
    @Ignore
    constructor(
        userId: Int?,
        startDate: Long?
    ) : this(
        Utils.createUUID(), null, userId, startDate, true, false,
        null, null, null, null, null, null
    )

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null uuid string is replaced
     * by a new UUID rather than kept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:Utils.createUUID(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        AnalysisTextConverter().stringToObject(parcel.readString()),
        CycleAnalyBeanInfoConverter().stringToObject(parcel.readString())
    ) {
    }

    override fun toString(): String {
        return "MenstrualCycle(uuidString='$uuidString', recordId=$recordId, userId=$userId, startDate=$startDate, isSync=$isSync, isDelete=$isDelete, cycle=$cycle, menstrual=$menstrual, follicular=$follicular, luteal=$luteal, analysis=$analysis, cycleAnalyse=$cycleAnalyse)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuidString)
        parcel.writeString(recordId)
        // writeValue keeps null for these Int and Long fields, so readValue with the cast restores
        // them as null.
        parcel.writeValue(userId)
        parcel.writeValue(startDate)
        // A null isSync or isDelete is written as 0 and read back as false, so null does not
        // survive a round trip.
        parcel.writeByte(if (isSync == true) 1 else 0)
        parcel.writeByte(if (isDelete == true) 1 else 0)
        parcel.writeValue(cycle)
        parcel.writeValue(menstrual)
        parcel.writeValue(follicular)
        parcel.writeValue(luteal)
        parcel.writeString(AnalysisTextConverter().objectToString(analysis))
        parcel.writeString(CycleAnalyBeanInfoConverter().objectToString(cycleAnalyse))

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MenstrualCycle> {
        override fun createFromParcel(parcel: Parcel): MenstrualCycle {
            return MenstrualCycle(parcel)
        }

        override fun newArray(size: Int): Array<MenstrualCycle?> {
            return arrayOfNulls(size)
        }
    }
}
