/*
 * Sends the weight to the config-save endpoint as a one-field JSON body. On success it caches the
 * returned user; otherwise it posts the server's status and message to vm.errorLD. Exceptions from
 * the call reach RecordAllVM.configSaveWeight, which reports them on errorLD.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.LoginCache

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The weight is inserted raw between quotes, so a value containing a quote or backslash produces
 * invalid JSON.
 */
internal suspend fun recordAllVMConfigSaveWeight(weight: String, vm: RecordAllVM) {
    // Example: weight 52.5 gives the body {"weight": "52.5"}.
    var sb = StringBuilder()
    sb.append("{\"weight\": \"")
    sb.append(weight)
    sb.append("\"}")
    var build = sb.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    val result = HttpMethods.getApi().configSave(build)
    // On success the returned info replaces the cached user and nothing is posted to errorLD.
    if (result.isOk) {
        LoginCache.saveUser(result.info)
        return
    }
    // Any non-ok status is reported to the UI as a MyException carrying the server's status and
    // message.
    vm.errorLD.postValue(MyException(result.status, result.msg))
}
