/*
 * For each record type named in the event, tells the recycler's adapter that the item at that
 * type's position in the shown list has changed.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.eventbus.CycleAnalysisUpdateEvent

/**
 * 更新记录展示
 */
fun updateRecordItems(event: CycleAnalysisUpdateEvent,activity: CycleAnalysisActivity) {
    if (event.UpdateRecordTypeSet.isNotEmpty()) {
        for (type in event.UpdateRecordTypeSet) {
            //根据更新类型 刷新显示数据
            val adapter = activity.mCycleAdapter
            val index = adapter?.mShowRecordTypeList?.indexOf(type) ?: -1
            // Types not in the shown list, or a missing cycle, are skipped.
            if(index>=0&& activity.vm.mCycle!=null){
                activity.binding.recycler.adapter?.notifyItemChanged(index)
            }
        }
    }
}
