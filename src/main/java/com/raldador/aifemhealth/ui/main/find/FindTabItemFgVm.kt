/*
 * Loads the detail sections of one tab. getData wraps requestTabId in a JSON body, sends it to the
 * tab detail endpoint and publishes the returned ChildDiscover list through detailListLD. Set
 * requestTabId before calling getData.
 */
package com.raldador.aifemhealth.ui.main.find

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.ChildDiscover
import com.raldador.aifemhealth.bean.FindTabListDetailInfo
import com.raldador.aifemhealth.net.HttpMethods
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FindTabItemFgVm: BaseViewModel() {
    var detailListLD: MutableLiveData<List<ChildDiscover>> = MutableLiveData()
    var requestTabId = 0L

    fun getData() {
        // a negative id means no tab was given
        if(requestTabId < 0) return

        launch {
            // If building the JSON throws, json stays empty and the request still goes out with an
            // empty body.
            var json = ""
            try {
                val jsonBuilder = JSONObject()
                jsonBuilder.put("id", requestTabId)

                json = jsonBuilder.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val body: RequestBody =
                json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val result = HttpMethods.getApi().getFindTabDetail(body)

            // A failed call, an info of another type or an empty list posts nothing, so observers
            // keep the previous list.
            if(result.isOk && (result.info as? FindTabListDetailInfo)?.childDiscovers?.isNotEmpty() == true) {
                detailListLD.postValue((result.info as? FindTabListDetailInfo)?.childDiscovers)
            }
        }
    }
}
