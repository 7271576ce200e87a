/*
 * A dialog callback that ignores its DialogInterface argument and does nothing.
 */
package com.raldador.aifemhealth.ui.analysis

import android.content.DialogInterface

internal object CycleRecordDialogNoOp : Function1<DialogInterface?, Unit> {

    override fun invoke(di: DialogInterface?) = Unit

}
