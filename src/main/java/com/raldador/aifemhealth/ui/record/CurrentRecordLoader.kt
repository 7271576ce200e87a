/*
 * Finds the stored menstrual records whose dates fall inside the calendar day containing
 * selectTime and hands one of them to RecordAllVM. It writes the result twice: into the
 * mCurrentRecord field right away and into currentRecordListLD for observers.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.utils.Utils

class CurrentRecordLoader(
    private val selectTime: Long,
    private val vm: RecordAllVM,
) {

    // Publishes the last record stored on the selected day, or null when there is none.
    suspend fun load() {
        // The start and end bounds come from selectTime, so any instant within the same day gives
        // the same query.
        val (startMillis, endMillis) = Utils.getStartAndEndOfDayTimestamps(selectTime)
        // A null result and an empty list are treated alike and both give null. Otherwise the
        // element at the highest index is kept, so which record wins depends on the order the repo
        // returns them in.
        val currentRecordList: MenstrualRecord? = MenstrualRepo.queryMenstrualRecordDate(startMillis, endMillis)
            .let { currentRecordList ->
                if (currentRecordList.isNullOrEmpty()) null else currentRecordList[currentRecordList.size - 1]
            }
        // The field is set synchronously, before postValue, which LiveData delivers later on the
        // main thread. Code that reads mCurrentRecord right after load() therefore already sees
        // the new value.
        vm.mCurrentRecord = currentRecordList
        vm.currentRecordListLD.postValue(currentRecordList)
    }
}
