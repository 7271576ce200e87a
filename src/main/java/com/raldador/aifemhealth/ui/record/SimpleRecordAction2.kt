/*
 * Calls switch(false) on the holder given at construction each time it is invoked.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualSwitchHolder

internal class SimpleRecordAction2(private val holder: RecordMenstrualSwitchHolder) : () -> Unit {
    override fun invoke() {
        holder.switch(false)
    }
}
