/*
 * A no-argument callback that invokes changeMenstrual on the activity's view model, passing true
 * twice.
 */
package com.raldador.aifemhealth.ui.record

internal class ChangeMenstrualAltAction(
    private val activity: RecordAllActivity
) : () -> Unit {

    override fun invoke() {
        activity.vm.changeMenstrual(true, true)
    }
}
