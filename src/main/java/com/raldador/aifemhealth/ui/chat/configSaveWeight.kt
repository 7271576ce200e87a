/*
 * Sends the weight to the server as JSON and caches the returned user, or reports the failure
 * through the view model.
 */
package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.UserInfo
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.LoginCache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun configSaveWeight(weight: String?, vm: ChatVM) {
    val jsonStr = "{\"weight\": \"${weight}\"}"
    val reqBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    val httpResult = HttpMethods.getApi().configSave(reqBody)
    if (httpResult.isOk) {
        // The cast throws unless info holds a UserInfo.
        LoginCache.saveUser(httpResult.info as UserInfo)
    } else {
        // Failures are posted rather than thrown, so the caller continues normally.
        vm.errorLD.postValue(MyException(httpResult.status, httpResult.msg))
    }
}
