package com.raldador.aibookkeeping.pay.abs

interface PayListener<ITEM> {
    fun onSuccess(item: ITEM?)
    //sdkError: local error message, serverError: message from server
    fun onError(sdkError: String? = null, serverError: String? = null)
}
