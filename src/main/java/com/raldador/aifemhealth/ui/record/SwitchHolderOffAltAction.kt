/*
 * A no-argument callback that passes false to switch on the captured RecordMenstrualSwitchHolder
 * when invoked.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualSwitchHolder

internal class SwitchHolderOffAltAction(
    private val holder: RecordMenstrualSwitchHolder
) : () -> Unit {

    override fun invoke() {
        holder.switch(false)
    }
}
