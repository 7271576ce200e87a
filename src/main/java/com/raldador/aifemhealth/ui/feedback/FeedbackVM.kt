/*
 * Validates feedback text, builds a JSON body from the local config plus suggestion, contact and
 * user id, and posts it through the feedback API. A request succeeds only if the server reports
 * isOk. Success reaches the screen through requestLD, and server or thrown failures go to errorLD
 * as MyException.
 */
package com.raldador.aifemhealth.ui.feedback

import android.text.Editable

import androidx.lifecycle.MutableLiveData

import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class FeedbackVM : BaseViewModel(){

    val requestLD : MutableLiveData<Unit> by lazy {
        MutableLiveData<Unit>()
    }

    private val mApi by lazy {
        HttpMethods.feedApi
    }

    fun submit(content: Editable?,phone: Editable?,localConfig:JSONObject?){
        // The empty check uses raw text while the length check uses trimmed text, so "  ab  "
        // passes here but fails below with 2 characters.
        if (content == null || content.isEmpty()){
            toast("您还没有填写问题")
            return
        }
        val contentText = content.toString().trim()
        if(contentText.length < 5){
            toast("问题描述不少于5个字")
            return
        }
        // Contact is null only when the field itself is null; a blank field is still sent as an
        // empty string.
        val phoneText = phone?.toString()?.trim()

        launch({
            val config = localConfig ?: JSONObject()
            // If any put fails, the body becomes an empty string instead of aborting.
            val jsonStr = try {
                config.put("suggest",contentText)
                if (phoneText != null){
                    config.put("contact",phoneText)
                }
                LoginCache.getLoginCache()?.user?.let {
                    config.put("uid", it.userId)
                }
                config.toString()
            }catch (e:java.lang.Exception){
                e.printStackTrace()
                ""
            }
            // Uses the stored umid, else the uuid value, else an empty string as the request
            // header argument.
            val umid = Configs.getInstance().getStringOrDefault("umid", Configs.getInstance().getString("uuid"))
            val body = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = mApi.feedback(body, umid ?: "")
            // Success posts on the main dispatcher so the toast runs on the UI thread before the
            // activity finishes.
            if (result.isOk){
                withContext(Dispatchers.Main){
                    toast("提交成功")
                    requestLD.postValue(Unit)
                }
            }else{
                errorLD.postValue(MyException(result.status, result.msg))
            }
        }, {
            // Thrown exceptions carry only their message, with no status.
            errorLD.postValue(MyException(message = it.message))
        }, {
        })
    }
}
