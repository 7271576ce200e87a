package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem

/**
 * Sends edited config items to the view model update that matches showRecordType.
 */
internal class RecordCommonUpdater(
    private val showRecordType: String,
    private val fragment: RecordFragment
) : Function2<Map<String, ArrayList<MenstrualConfigItem>>, MenstrualConfigGroup, Unit> {
    override fun invoke(
        map: Map<String, ArrayList<MenstrualConfigItem>>,
        remarkGroup: MenstrualConfigGroup
    ) {
        // Each branch casts vm to RecordAllVM, so this updater requires that view model. Unknown
        // types are ignored.
        when (showRecordType) {
            "SYMPTOMS" -> {
                // 症状更新
                (fragment.vm as RecordAllVM).updateSymptomsRecord(map)
            }

            "MEDICINE" -> {
                (fragment.vm as RecordAllVM).updateMedicineRecord(map)
            }

            "MOOD" -> {
                (fragment.vm as RecordAllVM).updateMoodRecord(map)
            }

            "VAGINAL" -> {
                (fragment.vm as RecordAllVM).updateVaginalRecord(map)
            }

            "MENSTRUAL" -> {
                (fragment.vm as RecordAllVM).updateMenstrualRecord(map)
            }

            else -> {}
        }
    }
}
