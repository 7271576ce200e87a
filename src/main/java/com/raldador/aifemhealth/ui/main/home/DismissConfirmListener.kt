/*
 * Confirm-dialog listener where both cancel and sure just dismiss the given dialog.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.dialog.ConfirmDialog

class DismissConfirmListener(
    private val dialog: ConfirmDialog
) : ConfirmDialog.ConfirmListener {
    override fun onCancel() {
        dialog.dismiss()
    }

    override fun onSure() {
        dialog.dismiss()
    }
}
