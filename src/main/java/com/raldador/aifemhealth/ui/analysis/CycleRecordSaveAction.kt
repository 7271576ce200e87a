/*
 * Saves edited record choices. When invoked with a map of config items and a remark group, it sets
 * the activity's pending change state and hands the current record and the map to the view model.
 */
package com.raldador.aifemhealth.ui.analysis

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class CycleRecordSaveAction(

    private val showRecordType: String,

    private val activity: CycleAnalysisActivity,

    private val currentRecord: Ref.ObjectRef<MenstrualRecord>
) : Function2<Map<String, ArrayList<MenstrualConfigItem>>, MenstrualConfigGroup, Unit> {

    override fun invoke(

        map: Map<String, ArrayList<MenstrualConfigItem>>,

        remarkGroup: MenstrualConfigGroup
    ) {

        // Only the VAGINAL and MENSTRUAL types start an update; any other type does nothing.
        if (showRecordType == "VAGINAL") {

            activity.currentChangeState = "VAGINAL"
            activity.vm.updateVaginalRecord(currentRecord.element, map)

        } else if (showRecordType == "MENSTRUAL") {

            activity.currentChangeState = "MENSTRUAL"
            activity.vm.updateMenstrualRecord(currentRecord.element, map)
        }
    }
}
