/*
 * A Dialog whose content is set once at construction from the inflated network-debug binding; it
 * adds no logic.
 */
package com.raldador.aifemhealth.utils

import android.app.Dialog
import android.content.Context
import com.raldador.aifemhealth.databinding.DialogNetworkDebugBinding

/** The network debug dialog (dialog_network_debug) a screen may hold while debugging. */
class DebugDialog(context: Context) : Dialog(context) {
    init {
        setContentView(DialogNetworkDebugBinding.inflate(layoutInflater).root)
    }
}
