package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.ui.analysis.holder.VaginalAnalysisHolder

// Rebinds the vaginal record card after a record change, then clears the pending change state.
internal fun CycleAnalysisActivity.refreshVaginalHolder() {
    // Yields null when there is no adapter or list, and -1 when "VAGINAL" is not shown, so both
    // cases skip the rebind.
    val index = mCycleAdapter?.mShowRecordTypeList?.indexOf("VAGINAL")
    if (index != null){
        if (index >= 0){
            vm.mCycle?.run {
                val holder =
                    binding.recycler.findViewHolderForAdapterPosition(index)
                if (holder != null &&
                    holder is VaginalAnalysisHolder){
                    holder.onBind(currentChangeState, this)
                }
            }
        }
    }
    // Cleared on every path, even when nothing was rebound, so a stale state never reaches a later
    // bind.
    currentChangeState = ""
}
