/*
 * Calls changeMenstrual with a single true argument, unlike the two-argument calls elsewhere.
 */
package com.raldador.aifemhealth.ui.record

internal class SimpleRecordAction5(private val fragment: RecordFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.changeMenstrual(true)
    }
}
