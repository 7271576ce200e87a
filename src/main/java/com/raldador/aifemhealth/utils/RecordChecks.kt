/*
 * Answers questions about what a user recorded on a given day. It loads that day's MenstrualRecord
 * rows from the database and looks for non-empty item groups in their fields. Sex entries are
 * checked separately from every other field, and checkUserIsRecordingSymptoms combines the two
 * answers. It also resolves the weight in effect for a record by falling back through earlier
 * records and the user's profile, and it sorts clock times.
 */
package com.raldador.aifemhealth.utils

import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.user.LoginCache

/** The stored records of the day of timestamp (the database allows main-thread reads). */
private fun dayRecords(timestamp: Long): List<MenstrualRecord> {
    // The day runs from its first to its last millisecond in the device time zone, so every record
    // stamped that day falls inside it.
    val (start, end) = Utils.getStartAndEndOfDayTimestamps(timestamp)
    // A null query result counts as no records.
    return AppDatabase.getDatabase().menstrualRecordDao().queryByDate(start, end) ?: emptyList()
}

/** True when some group of the list holds an item. */
private fun List<MenstrualConfigGroup>?.hasItems() = this?.any { !it.items.isNullOrEmpty() } == true

/**
 * True when anything other than sex was recorded on the day of timestamp (the calendar shows sex
 * with its own mark, see checkSexuallyList).
 */
fun checkUserIsRecordingSymptomsV2(timestamp: Long): Boolean = dayRecords(timestamp).any {
    // A group whose items are null or empty counts as nothing recorded. A field that holds only
    // empty groups therefore does not mark the day.
    listOf(
        it.menstrual, it.symptoms, it.vaginalDischarge, it.bodyTemperature, it.weight, it.moodType,
        it.dietList, it.waterList, it.exerciseList, it.medicineList, it.sleepList, it.defecateList
    ).any { groups -> groups.hasItems() }
}

/** True when anything at all, sex included, was recorded on the day of timestamp. */
fun checkUserIsRecordingSymptoms(timestamp: Long): Boolean =
    checkUserIsRecordingSymptomsV2(timestamp) || checkSexuallyList(timestamp)

/** True when sex was recorded on the day of timestamp. */
fun checkSexuallyList(timestamp: Long): Boolean = dayRecords(timestamp).any { it.sexuallyList.hasItems() }

/** True when the list holds no item (null, no groups, or only empty groups). */
fun checkDietIsEmpty(list: List<MenstrualConfigGroup>?): Boolean = !list.hasItems()

/**
 * Reads the title of the first item of the first group as a number, so "52.5" gives 52.5f. Text
 * that is not a number, or any missing level, gives null, and the caller then tries its next
 * source.
 */
private fun weightOf(groups: List<MenstrualConfigGroup>?): Float? =
    groups?.firstOrNull()?.items?.firstOrNull()?.title?.toFloatOrNull()

/**
 * The weight in kg that holds on this record's day: its own weight entry, else the latest earlier
 * record's, else the profile weight, else 0.
 */
suspend fun MenstrualRecord.getCurrentWeight(): Float = weightOf(weight)
    ?: weightOf(MenstrualRepo.getWeightMenstrualRecord(recordTime).firstOrNull()?.weight)
    ?: LoginCache.getUser()?.weight?.toFloatOrNull()
    ?: 0f

/** "HH:mm" times sorted from the earliest. */
fun List<String>.sortByTime(): List<String> = sortedBy { time ->
    time.split(":").let { (it[0].trim().toIntOrNull() ?: 0) * 60 + (it.getOrNull(1)?.trim()?.toIntOrNull() ?: 0) }
}
