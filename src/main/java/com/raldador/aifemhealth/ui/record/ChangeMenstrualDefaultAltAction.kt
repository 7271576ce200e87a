/*
 * A no-argument callback that passes only one true argument to changeMenstrual on the activity
 * view model.
 */
package com.raldador.aifemhealth.ui.record

internal class ChangeMenstrualDefaultAltAction(
    private val activity: RecordAllActivity
) : () -> Unit {

    override fun invoke() {
        activity.vm.changeMenstrual(true)
    }
}
