/*
 * Runs off the main thread: it reads the selected day's bounds, queries the menstrual records
 * within them, and then switches to Main to show the weight dialog.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TodayWeightRecordLoader(
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // selectTime is read when the loader runs, not when it was launched, and the pair gives
        // that day's start and end timestamps.
        val (start, end) = Utils.getStartAndEndOfDayTimestamps(fragment.vm.selectTime)
        val dateList = MenstrualRepo.queryMenstrualRecordDate(start, end)
        // Views may only be touched on Main, and the queried list is passed on unchanged, even if
        // it is null.
        withContext(Dispatchers.Main, TodayWeightDialogAction(fragment, dateList))
    }
}
