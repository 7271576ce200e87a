/*
 * Generic confirm-dialog listener in which each button first dismisses the dialog and then runs
 * its own callback: block on confirm, cancel on cancel.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.dialog.ConfirmDialog

class DialogConfirmListener(private val dialog: ConfirmDialog,
                            private val block: () -> Unit,
                            private val cancel: () -> Unit):ConfirmDialog.ConfirmListener {
    override fun onCancel() {
        dialog.dismiss()
        cancel()
    }

    override fun onSure() {
        dialog.dismiss()
        block()
    }
}
