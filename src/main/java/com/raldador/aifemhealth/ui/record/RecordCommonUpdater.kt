/*
 * Routes a map of config items to the view-model update method for the record type fixed at
 * construction. The same map is passed through unchanged to whichever single method matches.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem

internal class RecordCommonUpdater(
    private val showRecordType: String,
    private val fragment: RecordFragment
) : Function2<Map<String, ArrayList<MenstrualConfigItem>>, MenstrualConfigGroup, Unit> {
    override fun invoke(
        map: Map<String, ArrayList<MenstrualConfigItem>>,
        remarkGroup: MenstrualConfigGroup
    ) {
        // Unknown types are ignored.
        when (showRecordType) {
            "SYMPTOMS" -> {
                // 症状更新
                fragment.vm.updateSymptomsRecord(map)
            }

            "MEDICINE" -> {
                fragment.vm.updateMedicineRecord(map)
            }

            "MOOD" -> {
                fragment.vm.updateMoodRecord(map)
            }

            "VAGINAL" -> {
                fragment.vm.updateVaginalRecord(map)
            }

            "MENSTRUAL" -> {
                fragment.vm.updateMenstrualRecord(map)
            }

            else -> {}
        }
    }
}
