/*
 * Main-thread step that combines the day's menstrual records into a body list and shows it in the
 * fragment's body dialog.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.CoroutineScope

class TodayBodyDialogAction(
    private val fragment: HomeFragment,
    private val dateList: List<MenstrualRecord>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null record list stays null, so showBodyDialog gets null rather than an empty list.
        fragment.showBodyDialog(dateList?.let { Utils.getCombinedBodyList(it) })
    }
}
