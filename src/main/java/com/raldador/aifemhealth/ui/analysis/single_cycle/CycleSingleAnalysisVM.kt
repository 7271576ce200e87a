/*
 * Computes the average number of recorded days per menstrual cycle and tells the UI when the value
 * is ready. calculateAverageDays loads every cycle in the background. With the MENSTRUAL type it
 * sums each cycle's stored menstrual day count. With any other type it fetches each cycle's
 * records through getRecordList and counts those that pass hasRecord. mShowRecordType should be
 * set before calling, since it decides the branch and is also what getShowRecordTypeList returns.
 */
package com.raldador.aifemhealth.ui.analysis.single_cycle

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisVM
import com.raldador.aifemhealth.user.LoginCache
import java.util.Calendar
import kotlin.math.roundToInt

open class CycleSingleAnalysisVM : CycleAnalysisVM() {

    /**
     * Carries no data; observers read mAverageDays after it fires, which is why mAverageDays is
     * assigned before every post.
     */
    val showAverageDaysLD by lazy { MutableLiveData<Unit>() }

    var mAverageDays = 0
    var mShowRecordType: String = ""

    // 计算记录天数
    fun calculateAverageDays() {
        launch({
            // Reset first so an empty cycle list reports 0 rather than a stale average.
            mAverageDays = 0
            val cycleList = MenstrualCycleRepo.getAllMenstrualCycleList()
            if (cycleList.isEmpty()) {
                showAverageDaysLD.postValue(Unit)
                return@launch
            }
            var recordDays = 0
            cycleList.forEach {
                if (mShowRecordType == "MENSTRUAL") {
                    recordDays += it.menstrual ?: 0
                } else {
                    getRecordList(it).forEach { item ->
                        if (hasRecord(item)) {
                            recordDays++
                        }
                    }
                }
            }
            // Rounded mean over all cycles, e.g. 10 days over 3 cycles gives 3.33, which rounds to
            // 3.
            mAverageDays = (recordDays.toFloat() / cycleList.size).roundToInt()
            showAverageDaysLD.postValue(Unit)
        }, { e ->
            errorLD.postValue(MyException(message = e.message))
        }, {})
    }

    suspend fun getRecordList(selectCycle: MenstrualCycle): ArrayList<MenstrualRecord> {
        val testRecordList = ArrayList<MenstrualRecord>()
        val cycleStatMillis = selectCycle.startDate ?: 0L
        // Falls back to the user's cycle length when the cycle has none stored.
        val cycleDays = selectCycle.cycle ?: LoginCache.getUserCycle()

        val cycleEndCalendar = Calendar.getInstance()
        cycleEndCalendar.timeInMillis = cycleStatMillis
        // The range ends on the cycle's last day at 23:59:59.999, e.g. a 28-day cycle spans start
        // day plus 27 days.
        cycleEndCalendar.add(Calendar.DAY_OF_MONTH, cycleDays - 1)
        cycleEndCalendar.set(Calendar.HOUR_OF_DAY, 23)
        cycleEndCalendar.set(Calendar.MINUTE, 59)
        cycleEndCalendar.set(Calendar.SECOND, 59)
        cycleEndCalendar.set(Calendar.MILLISECOND, 999)

        val record = MenstrualRepo.queryMenstrualRecordDate(
            selectCycle.startDate!!,
            cycleEndCalendar.timeInMillis
        )
        if (!record.isNullOrEmpty()) {
            testRecordList.addAll(record)
        }
        return testRecordList
    }

    /**
     * True once any group other than the 备注 group holds an item with a non-empty title.
     */
    fun hasRecord(record: MenstrualRecord): Boolean {
        val vaginalDischarge = record.vaginalDischarge
        if (vaginalDischarge.isNullOrEmpty()) return false
        for (configGroup in vaginalDischarge) {
            if (configGroup.title == "备注") continue
            val configItems = configGroup.items
            if (configItems.isNullOrEmpty()) continue
            for (configItem in configItems) {
                if (!configItem.title.isNullOrEmpty()) {
                    return true
                }
            }
        }
        return false
    }


    override fun getShowRecordTypeList(): List<String> {
        return listOf(mShowRecordType)
    }

}
