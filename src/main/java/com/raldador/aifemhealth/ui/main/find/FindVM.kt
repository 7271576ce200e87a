/*
 * Fetches the tab list for the find screen. getTabList sends an empty JSON object to the tab list
 * endpoint and, on success, publishes the returned items through currentTabList for observers.
 */
package com.raldador.aifemhealth.ui.main.find

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.FindTabList
import com.raldador.aifemhealth.bean.FindTabListItem
import com.raldador.aifemhealth.net.HttpMethods
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FindVM : BaseViewModel() {

    val currentTabList: MutableLiveData<List<FindTabListItem>> = MutableLiveData()


    fun getTabList() {
        launch {
            val json = "{}"

            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = HttpMethods.getApi().getFindTabList(body)

            // A failed call, or an info that is not a FindTabList, leaves currentTabList
            // unchanged.
            if(result.isOk) {
                (result.info as? FindTabList)?.let {
                    currentTabList.postValue(it.list)
                }
            }
        }
    }
}
