/*
 * A no-argument callback that calls the activity view model's changeMenstrual with both arguments
 * true.
 */
package com.raldador.aifemhealth.ui.record

internal class ChangeMenstrualAction(
    private val activity: RecordAllActivity
) : () -> Unit {

    override fun invoke() {
        activity.vm.changeMenstrual(true, true)
    }
}
