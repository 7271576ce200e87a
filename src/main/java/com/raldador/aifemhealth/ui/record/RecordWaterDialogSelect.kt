/*
 * Selection callback for WaterListDialog that launches RecordWaterDialogAsync in the dialog's
 * lifecycle scope and then shows the fragment's update animation.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.water.WaterListDialog
import kotlinx.coroutines.launch

internal class RecordWaterDialogSelect(
    private val dialog: WaterListDialog,
    private val fragment: RecordFragment
) : (MenstrualRecord) -> Unit {
    override fun invoke(it: MenstrualRecord) {
        // The coroutine belongs to the dialog's lifecycle scope, so closing the dialog cancels any
        // refresh still pending.
        dialog.lifecycleScope.launch { RecordWaterDialogAsync(fragment, it).invoke(this) }
        // Runs as soon as launch returns, without waiting for the refresh.
        fragment.showUpdateAnimation()
    }
}
