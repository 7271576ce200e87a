package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.dialog.ConfirmDialog

/**
 * Dismisses the confirm dialog first, then runs the cancel or confirm action for the pressed
 * button.
 */
class RecordConfirmListener(
    private val dialog: ConfirmDialog,
    private val block: () -> Unit,
    private val cancel: () -> Unit
) : ConfirmDialog.ConfirmListener {
    override fun onCancel() {
        dialog.dismiss()
        cancel()
    }

    override fun onSure() {
        dialog.dismiss()
        block()
    }
}
