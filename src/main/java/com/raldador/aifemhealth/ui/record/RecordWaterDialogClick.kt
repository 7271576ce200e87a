/*
 * Callback for a record chosen in WaterListDialog. It launches RecordWaterDialogLaunch in the
 * dialog's lifecycle scope, then shows the fragment's update animation.
 */
package com.raldador.aifemhealth.ui.record

import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.ui.water.WaterListDialog
import kotlinx.coroutines.launch

internal class RecordWaterDialogClick(
    private val dialog: WaterListDialog,
    private val fragment: RecordFragment
) : (MenstrualRecord) -> Unit {
    override fun invoke(it: MenstrualRecord) {
        // Tied to the dialog's lifecycle, so the launched work is cancelled once that lifecycle is
        // destroyed.
        dialog.lifecycleScope.launch { RecordWaterDialogLaunch(fragment, it).invoke(this) }
        // launch does not wait for the coroutine to finish, so the animation is not held back by
        // the refresh.
        fragment.showUpdateAnimation()
    }
}
