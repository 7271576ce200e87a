/*
 * Error callback that shows a MyException's message as a toast.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.utils.ToastUtils

internal object InitViewsErrorToast : Function1<MyException, Unit> {
    override fun invoke(it: MyException) {
        ToastUtils.show(it.message)
    }
}
