/*
 * A no-argument callback that calls the activity view model's changeMenstrual with a single true
 * argument.
 */
package com.raldador.aifemhealth.ui.record

internal class ChangeMenstrualDefaultAction(
    private val activity: RecordAllActivity
) : () -> Unit {

    override fun invoke() {
        activity.vm.changeMenstrual(true)
    }
}
