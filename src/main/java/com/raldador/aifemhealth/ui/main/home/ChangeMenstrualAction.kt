/*
 * Callable that asks the fragment's view model to changeMenstrual with false.
 */
package com.raldador.aifemhealth.ui.main.home

class ChangeMenstrualAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.changeMenstrual(false)
    }
}
