/*
 * Handles the two buttons of a ConfirmDialog shown from the home fragment: cancel falls back to
 * the fragment's detail dialog, and confirm opens RecordAllActivity with the view model's selected
 * time.
 */
package com.raldador.aifemhealth.ui.main.home

import android.content.Intent

import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.record.RecordAllActivity

class NoRecordConfirmListener(private val dialog: ConfirmDialog, private val fragment: HomeFragment) :
    ConfirmDialog.ConfirmListener {
    override fun onCancel() {
        dialog.dismiss()
        fragment.startDetailDialog()
    }

    override fun onSure() {
        dialog.dismiss()
        // If the dialog has no activity, or its activity is not a MainActivity, confirming only
        // dismisses, because the launch goes through MainActivity's activityLanuch.
        dialog.activity?.apply {
            if (this is MainActivity) {
                val intent = Intent(dialog.context, RecordAllActivity::class.java)
                intent.putExtra(
                    "params_select_time",
                    fragment.vm.selectTime
                )
                activityLanuch.launch(intent)
            }
        }
    }
}
