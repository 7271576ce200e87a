/*
 * Error callback with the same behaviour: it toasts a MyException's message.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.utils.ToastUtils

internal object LiveDataErrorToast : Function1<MyException, Unit> {
    override fun invoke(it: MyException) {
        ToastUtils.show(it.message)
    }
}
