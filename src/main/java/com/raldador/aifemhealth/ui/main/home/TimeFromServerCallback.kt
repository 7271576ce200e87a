/*
 * Callback for the cycle sync that ignores the Boolean it receives and always asks the view model
 * for server time with true.
 */
package com.raldador.aifemhealth.ui.main.home

class TimeFromServerCallback(
    private val fragment: HomeFragment,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.vm.getTimeFromServer(true)
    }
}
