/*
 * Calls changeMenstrual on the fragment's view model with both arguments true.
 */
package com.raldador.aifemhealth.ui.record

internal class SimpleRecordAction3(private val fragment: RecordFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.changeMenstrual(true, true)
    }
}
