/*
 * Confirm-dialog listener for deleting one menstrual config item. Both buttons dismiss the dialog,
 * and only confirming passes the item to the activity's view model deleteSexRecord.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog

class DeleteConfirmListener(private val dialog: ConfirmDialog,
                            private val activity: RecordAllActivity,
                            private val item: MenstrualConfigItem):ConfirmDialog.ConfirmListener {
    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onSure() {
        dialog.dismiss()
        activity.vm.deleteSexRecord(item)
    }
}
