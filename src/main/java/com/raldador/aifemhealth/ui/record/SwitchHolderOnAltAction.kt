/*
 * A no-argument callback that passes true to switch on the captured switch holder.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualSwitchHolder

internal class SwitchHolderOnAltAction(
    private val holder: RecordMenstrualSwitchHolder
) : () -> Unit {

    override fun invoke() {
        holder.switch(true)
    }
}
