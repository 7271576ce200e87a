/*
 * Rebinds the visible menstrual cell with the activity's current change state, then clears that
 * state whether or not a rebind happened.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.ui.analysis.holder.MenstrualAnalysisHolder

/**
 * 刷新月经cell
 */
fun refreshMenstrualHolder(activity: CycleAnalysisActivity) {
    val adapter = activity.mCycleAdapter
    val position = adapter?.mShowRecordTypeList?.indexOf("MENSTRUAL")
        ?: -1
    if (position >= 0&& activity.vm.mCycle!=null) {
        val holder =
            activity.binding.recycler.findViewHolderForAdapterPosition(position)
        // A cell that is not laid out gives no holder here and is skipped.
        if (holder is MenstrualAnalysisHolder) {
            holder.onBind(activity.currentChangeState, activity.vm.mCycle!!)
        }
    }
    activity.currentChangeState = ""
}
