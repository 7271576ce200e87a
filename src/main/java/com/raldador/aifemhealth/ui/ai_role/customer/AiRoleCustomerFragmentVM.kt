/*
 * Asks the server for an AI-written persona based on an image and publishes the result through
 * aiHelpFinishLD, which AiRoleCustomerFragment2 observes. aiHelp builds a full image URL from a
 * relative path, picking the host by debug state. It then posts the URL as JSON and, on an ok
 * response, passes on supplementaryInfo.
 */
package com.raldador.aifemhealth.ui.ai_role.customer

import androidx.lifecycle.MutableLiveData

import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.DebugHelper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AiRoleCustomerFragmentVM : BaseViewModel() {

    /**
     * Created on first access; the coroutine sets it with postValue.
     */
    val aiHelpFinishLD by lazy {
        MutableLiveData<String>()
    }

    fun aiHelp(imgPath: String){
        launch {
            try {
                // imgPath is appended as given, so it must be relative to the chosen host.
                var url = "https://cdn.app.example/$imgPath"
                if (DebugHelper.isDebug()) {
                    url = "https://gateway-test.app.example/file/$imgPath"
                }
                val jsonBody = "{\"voiceType\":34, \"imageUrl\": \"$url\"}"
                val requestBody = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                val response = HttpMethods.getApi().aiHelp(requestBody)
                // A response that is not ok, or a thrown exception, posts nothing, so observers
                // get no callback.
                if(response.isOk){
                    aiHelpFinishLD.postValue(response.info?.supplementaryInfo)
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
