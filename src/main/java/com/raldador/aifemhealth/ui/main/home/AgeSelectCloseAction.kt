/*
 * Closes the fragment's custom time picker, calling returnData before dismiss; nothing happens
 * without a picker.
 */
package com.raldador.aifemhealth.ui.main.home

internal class AgeSelectCloseAction(
    private val fragment: HomeFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.pvCustomTime?.returnData()
        fragment.pvCustomTime?.dismiss()
    }

}
