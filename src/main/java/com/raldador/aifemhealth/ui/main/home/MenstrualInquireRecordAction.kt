/*
 * Inquiry record action that calls changeMenstrual(true) on the fragment's view model.
 */
package com.raldador.aifemhealth.ui.main.home

internal class MenstrualInquireRecordAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.vm.changeMenstrual(true)
    }

}
