/*
 * Inquiry cancel action that calls changeMenstrual(false) on the fragment's view model.
 */
package com.raldador.aifemhealth.ui.main.home

internal class MenstrualInquireCancelAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.vm.changeMenstrual(false)
    }
}
