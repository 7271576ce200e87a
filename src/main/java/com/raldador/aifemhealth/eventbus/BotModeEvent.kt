/*
 * Holds one Int mode, and data class equality, hashing and copy depend on that value alone.
 */
package com.raldador.aifemhealth.eventbus

data class BotModeEvent(
    val mode:Int
)
