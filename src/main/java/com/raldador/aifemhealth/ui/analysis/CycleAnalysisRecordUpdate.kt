/*
 * Turns a map of config item lists, keyed by group name, into MenstrualConfigGroup objects. It
 * hands them with the record to the caller's update block, then refreshes the record and the cycle
 * analysis cache in that order.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord

internal suspend fun CycleAnalysisVM.applyRecordUpdate(
    map: Map<String, java.util.ArrayList<MenstrualConfigItem>>,
    updateBlock: (MenstrualRecord, ArrayList<MenstrualConfigGroup>?) -> Unit,
    record: MenstrualRecord
) {
    val infoList = ArrayList<MenstrualConfigGroup>(map.size)

    for ((k, v) in map) {
        // The remark group carries only the text of its first item, not the items themselves
        val bean = if (k == "备注"){
            // Stays empty when the remark list has no items, so the "备注" group is still built and
            // added.
            var note: String? = ""
            if (v.isNotEmpty()) note = v[0].remark
            MenstrualConfigGroup(k, ArrayList<MenstrualConfigItem>(), note)
        }else MenstrualConfigGroup(k, v)
        infoList.add(bean)
    }

    // toCollection copies infoList into a fresh ArrayList, so the block gets its own list.
    updateBlock(record, infoList.toCollection(arrayListOf()))

    // Runs after updateBlock so the refresh sees whatever the block changed on the record.
    refreshMenstrual(record)
    refreshCyclerCacheAnalysis()
}
