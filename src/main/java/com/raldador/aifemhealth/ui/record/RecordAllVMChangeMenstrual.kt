/*
 * Applies the user's answer to the period question for the selected day, then re-reads every
 * cycle, sorts them newest first and runs the current-cycle check on a copy. Afterwards it may ask
 * the UI for the period dialog and always re-enables the come dialog setting.
 * RecordAllVM.changeMenstrual launches it and sends any exception to recordAllVMIgnoreError, so a
 * failure in an early step skips the later ones.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.CycleEditUtils

import java.util.Collections

/**
 * vm.selectTime is read when the call starts, so the change applies to whatever day is selected
 * then.
 */
internal suspend fun recordAllVMChangeMenstrual(vm: RecordAllVM, isConfirm: Boolean, isShowRecordMenstrualDialog: Boolean) {
    // The call matters only for what it changes before the cycle list is reloaded below.
    CycleEditUtils().changeMenstrual(vm.selectTime, isConfirm)
    // The sort below reorders the repo's returned list in place.
    val checkList = MenstrualCycleRepo.getAllMenstrualCycleList()
    // An empty list skips both the sort and the current-cycle check.
    if (!checkList.isEmpty()) {
        // Newest cycle first; a missing start date counts as 0
        Collections.sort(checkList) { cycle: MenstrualCycle, cycle1: MenstrualCycle ->
            (cycle1.startDate ?: 0L).compareTo(cycle.startDate ?: 0L)
        }
        // Runs only after the newest-first sort, so the check receives cycles in descending start
        // order, passed as a new ArrayList.
        CycleEditUtils().checkModifiedCurrentMenstrual(ArrayList<MenstrualCycle>(checkList))
    }
    if (isShowRecordMenstrualDialog) {
        // postValue is used so this can run off the main thread; observers get 1.
        vm.showMenstrualDialogLD.postValue(1)
    }
    // Runs on every call, whether or not the dialog was shown.
    ConfigCache.enableIsComeEnableDialog()
}
