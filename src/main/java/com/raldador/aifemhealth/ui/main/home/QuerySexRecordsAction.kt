/*
 * Callable that loads the selected day's records off the main thread and then opens either the
 * plain sex-record dialog or a list dialog of combined entries.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

class QuerySexRecordsAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // The query covers the day that contains vm.selectTime, read when the coroutine runs.
            val (startOfDay, endOfDay) = Utils.getStartAndEndOfDayTimestamps(fragment.vm.selectTime)
            val list = MenstrualRepo.queryMenstrualRecordDate(startOfDay, endOfDay)
            // 根据指定日期获取当日的记录,
            withContext(Dispatchers.Main) {
                // A null or empty query result falls back to showSexDialog, and so does an empty
                // combined list.
                if (list.isNullOrEmpty()) {
                    fragment.showSexDialog()
                } else {
                    val combineDetailList = Utils.getCombinedSexuallyList(list)
                    if (combineDetailList.isNullOrEmpty())
                        fragment.showSexDialog()
                    else
                        fragment.showSexListDialog(combineDetailList)
                }
            }
        }
    }
}
