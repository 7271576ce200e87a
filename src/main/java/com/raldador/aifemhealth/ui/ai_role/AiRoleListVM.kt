/*
 * Supplies the AI role list from AIRoleInfoCache and sends delete and set-in-use requests whose
 * JSON body holds only the role id. On success each call stores the returned info in the cache.
 * Delete then signals refreshShowLD so the screen rereads roleList, while setInUse posts a
 * BotSaveEvent on the event bus instead. A non-OK response or a thrown error is posted to errorLD
 * as a MyException.
 */
package com.raldador.aifemhealth.ui.ai_role

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.BotInfo
import com.raldador.aifemhealth.eventbus.BotSaveEvent
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.AIRoleInfoCache
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import eventbus.EventBusHelper

class AiRoleListVM : BaseViewModel() {

    val refreshShowLD: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }

    /**
     * Read from the cache on every access, so it reflects the latest saveBotInfo; it is null while
     * no info is cached.
     */
    val roleList: ArrayList<BotInfo>?
        get() {
            val botInfo =
                AIRoleInfoCache.respBotInfo
            return botInfo?.roleList
        }


    /**
     * The body is built by hand, e.g. id 5 gives {"id":5}.
     */
    fun deleteRole(botInfo: BotInfo) {
        launch(block = {
            val json = "{\"id\":${botInfo.id}}"
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val resp =
                HttpMethods.getApi().deleteRole(body)
            if (resp.isOk) {
                // The cache must be updated before refreshShowLD fires, because observers reload
                // through roleList, which reads the cache.
                AIRoleInfoCache.saveBotInfo(resp.info)
                refreshShowLD.postValue(Unit)
            } else {
                // The server's status and msg are kept, so the UI can show why the request failed.
                errorLD.postValue(
                    MyException(
                        resp.status,
                        resp.msg
                    )
                )
            }
        }, error = {
            errorLD.postValue(
                MyException(
                    message = it.message
                )
            )
        }, complete = {
        })
    }


    fun setInUse(botInfo: BotInfo) {
        launch(block = {
            val json = "{\"id\":${botInfo.id}}"
            val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val resp =
                HttpMethods.getApi().setRoleInUse(body)
            if (resp.isOk) {
                AIRoleInfoCache.saveBotInfo(resp.info)
                // No refreshShowLD here; refreshing after a role switch is left to BotSaveEvent
                // subscribers.
                EventBusHelper.getDefault().post(BotSaveEvent())
            } else {
                errorLD.postValue(
                    MyException(
                        resp.status,
                        resp.msg
                    )
                )
            }

        }, error = {
            errorLD.postValue(
                MyException(
                    message = it.message
                )
            )
        }, complete = {

        })
    }
}
