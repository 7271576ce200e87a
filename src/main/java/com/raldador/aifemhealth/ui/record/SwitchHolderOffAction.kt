/*
 * A no-argument callback that calls switch with false on the holder supplied at construction.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualSwitchHolder

internal class SwitchHolderOffAction(
    private val holder: RecordMenstrualSwitchHolder
) : () -> Unit {

    override fun invoke() {
        holder.switch(false)
    }
}
