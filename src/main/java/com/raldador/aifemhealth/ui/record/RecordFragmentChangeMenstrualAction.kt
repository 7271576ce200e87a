/*
 * Callable action that calls changeMenstrual(true) on the given fragment's vm.
 */
package com.raldador.aifemhealth.ui.record

class RecordFragmentChangeMenstrualAction(private val fragment: RecordFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.changeMenstrual(true)
    }
}
