/*
 * Stores one user's health log entry for a given time as a Room row, and lets the same entry
 * travel between Android components as a Parcelable. Most fields are lists of
 * MenstrualConfigGroup, plus one AnalysisText and one MenstrualReport. The same converter classes
 * turn these into strings both for the database columns and for the parcel. writeToParcel and the
 * Parcel constructor must handle the twenty values in exactly the same order, so a new field has
 * to be added at the same position in both. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.raldador.aifemhealth.bean.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.raldador.aifemhealth.bean.converter.AnalysisTextConverter
import com.raldador.aifemhealth.bean.converter.MenstrualConfigGroupConverter
import com.raldador.aifemhealth.bean.converter.MenstrualReportConverter
import com.raldador.aifemhealth.ui.detail.model.MenstrualReport
import com.raldador.aifemhealth.utils.Utils

/**
 * The class-level TypeConverters let Room store each list, AnalysisText and MenstrualReport field
 * in a single column through these converter classes.
 */
@Entity
@TypeConverters(
    MenstrualConfigGroupConverter::class,
    AnalysisTextConverter::class,
    MenstrualReportConverter::class,
)
/**
 * The primary key defaults to a fresh UUID and recordTime defaults to the current clock time when
 * the caller omits them; every other parameter has no default and must be passed, even if only as
 * null.
 */
data class MenstrualRecord(

    // UUID
    @PrimaryKey var uuidString: String = Utils.createUUID(),

    // 记录 ID
    var recordId: String?,

    // 用户ID
    var userId: Int?,

    // 记录的时间
    var recordTime: Long = System.currentTimeMillis(),

    // 是否已同步
    var isSync: Boolean?,

    // 月经状态集合
    var menstrual: ArrayList<MenstrualConfigGroup>?,

    // 性行为记录集合
    var sexuallyList: ArrayList<MenstrualConfigGroup>?,

    // 不适症状集合
    var symptoms: ArrayList<MenstrualConfigGroup>?,

    // 白带状态集合
    var vaginalDischarge: ArrayList<MenstrualConfigGroup>?,

    // 体温记录
    var bodyTemperature: ArrayList<MenstrualConfigGroup>?,

    // 体重记录
    var weight: ArrayList<MenstrualConfigGroup>?,

    // 心情状态集合
    var moodType: ArrayList<MenstrualConfigGroup>?,

    // 建议文本
    var suggestions: AnalysisText?,

    // 当日浏览的分析报告
    var dayBrowseAnalysis: MenstrualReport?,

    // 饮食集合
    var dietList: ArrayList<MenstrualConfigGroup>?,

    // 饮水集合
    var waterList: ArrayList<MenstrualConfigGroup>?,

    // 运动集合
    var exerciseList: ArrayList<MenstrualConfigGroup>?,

    // 药物集合
    var medicineList: ArrayList<MenstrualConfigGroup>?,

    // 睡眠集合
    var sleepList: ArrayList<MenstrualConfigGroup>?,

    // 排便集合
    var defecateList: ArrayList<MenstrualConfigGroup>?,

) : Parcelable {

    /**
     * Marked Ignore so that Room does not pick this constructor when it builds objects from rows.
     * It creates a record with no logged data for userId at startDate, with a new UUID, no
     * recordId and isSync set to true.
     */
    @Ignore
    constructor(userId: Int?, startDate: Long) : this(
        uuidString = Utils.createUUID(),
        recordId = null,
        userId = userId,
        recordTime = startDate,
        isSync = true,
        menstrual = null,
        sexuallyList = null,
        symptoms = null,
        vaginalDischarge = null,
        bodyTemperature = null,
        weight = null,
        moodType = null,
        suggestions = null,
        dayBrowseAnalysis = null,
        dietList = null,
        waterList = null,
        exerciseList = null,
        medicineList = null,
        sleepList = null,
        defecateList = null,
    )

    /**
     * Reads the values in the same order writeToParcel wrote them, decoding each string through
     * the matching converter; a null UUID string is replaced by a newly created one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: Utils.createUUID(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        AnalysisTextConverter().stringToObject(parcel.readString()),
        MenstrualReportConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
        MenstrualConfigGroupConverter().stringToObject(parcel.readString()),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuidString)
        parcel.writeString(recordId)
        // Pairing writeValue here with readValue on the reading side keeps a null userId as null,
        // which writeInt and readInt could not do.
        parcel.writeValue(userId)
        parcel.writeLong(recordTime)
        // Only true is written as 1, so a null isSync comes back as false after a round trip: null
        // is written as 0, and 0 is read as false.
        parcel.writeByte(if (isSync == true) 1 else 0)
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(menstrual))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(sexuallyList))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(symptoms))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(vaginalDischarge))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(bodyTemperature))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(weight))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(moodType))
        parcel.writeString(AnalysisTextConverter().objectToString(suggestions))
        parcel.writeString(MenstrualReportConverter().objectToString(dayBrowseAnalysis))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(dietList))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(waterList))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(exerciseList))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(medicineList))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(sleepList))
        parcel.writeString(MenstrualConfigGroupConverter().objectToString(defecateList))
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that it is exposed as the static CREATOR field that
     * the Android Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<MenstrualRecord> {
        override fun createFromParcel(parcel: Parcel): MenstrualRecord {
            return MenstrualRecord(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<MenstrualRecord?> {
            return arrayOfNulls(size)
        }
    }
}
