/*
 * Routes a dialog's map of config item lists to the view model update that matches the record type
 * fixed at construction.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem

internal class RecordCommonDialogCallback(
    private val showRecordType: String,
    private val activity: RecordAllActivity
) : (Map<String, ArrayList<MenstrualConfigItem>>, MenstrualConfigGroup) -> Unit {

    override fun invoke(map: Map<String, ArrayList<MenstrualConfigItem>>, remarkGroup: MenstrualConfigGroup) {
        // Any other record type does nothing, and remarkGroup is not used here.
        when (showRecordType) {
            "SYMPTOMS" -> activity.vm.updateSymptomsRecord(map)
            "MEDICINE" -> activity.vm.updateMedicineRecord(map)
            "MOOD" -> activity.vm.updateMoodRecord(map)
            "VAGINAL" -> activity.vm.updateVaginalRecord(map)
        }
    }
}
