/*
 * Dialog listener where cancel calls changeMenstrual(true), and sure refreshes adapter item 0.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.dialog.ConfirmDialog

class MenstrualConfirmListener(
    private val dialog: ConfirmDialog,
    private val fragment: HomeFragment
) : ConfirmDialog.ConfirmListener {
    override fun onCancel() {
        dialog.dismiss()
        fragment.vm.changeMenstrual(true)
    }

    override fun onSure() {
        dialog.dismiss()
        fragment.mAdapter?.notifyItemChanged(0)
    }
}
