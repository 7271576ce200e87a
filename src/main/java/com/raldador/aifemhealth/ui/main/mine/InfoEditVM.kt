/*
 * Backs the profile edit screen. The getters read the current user from LoginCache. Name, birthday
 * and avatar changes, and account cancellation, go through the API. A successful edit saves the
 * returned UserInfo into LoginCache and then posts to loginInfoLD, so observers can re-read the
 * getters. Any failure reaches errorLD as a MyException.
 */
package com.raldador.aifemhealth.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.UserInfo
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.toast
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class InfoEditVM : BaseViewModel() {

    /**
     * Guards only requestCancel against duplicate submissions. It is cleared in the third block
     * passed to launch.
     */
    private var isRequesting = false

    private val mApi by lazy { HttpMethods.getApi() }

    /**
     * Carries only a signal that the cache was refreshed. It is always posted after
     * LoginCache.saveUser.
     */
    val loginInfoLD: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Posted once the server accepts cancellation and the local login keys are removed.
     */
    val toResultPageLD: MutableLiveData<Unit> by lazy { MutableLiveData<Unit>() }

    private fun editInfo(name: String?, birthDay: String?) {
        launch({
            val json = JSONObject()
            // Only non-null fields are added, so the JSON holds just the changed field. For
            // example, editInfo(null, "2000-01-01") sends {"birthDay":"2000-01-01"}.
            val body = try {
                name?.let { json.put("name", it) }
                birthDay?.let { json.put("birthDay", it) }
                json.toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val info = mApi.editInfo(body)
            if (info.isOk) {
                // The cast expects the response payload to be a UserInfo. Any other type throws
                // ClassCastException inside the launch body.
                LoginCache.saveUser(info.info as UserInfo)
                refreshLoginInfo()
                // The toast is shown on the main dispatcher.
                withContext(Dispatchers.Main) {
                    toast("修改成功")
                }
            } else {
                errorLD.postValue(MyException(info.status, info.msg))
            }
        }, {
            errorLD.postValue(MyException(message = it.message))
        }, {
        })
    }

    private fun refreshLoginInfo() {
        loginInfoLD.postValue(true)
    }

    // 检查birthday
    fun checkUserBirthday(birthDay: String?) {
        // Skips the request when the value is empty or equals the cached birthday. If no user is
        // cached, the comparison is with null, so any non-empty value is sent.
        if (birthDay.isNullOrEmpty() || birthDay == LoginCache.getUser()?.birthDay) return
        editInfo(null, birthDay)
    }

    // 检查用户信息是否变化
    fun checkUserInfo(name: String?) {
        // Same rule as checkUserBirthday, compared against the cached nickName.
        if (name.isNullOrEmpty() || name == LoginCache.getUser()?.nickName) return
        editInfo(name, null)
    }

    fun getBirthDay(): String {
        // Shows a "not set" label when there is no cached user or no birthday.
        return LoginCache.getUser()?.birthDay ?: "未设置"
    }

    fun getHeadImg(): String? {
        return LoginCache.getUser()?.headImage
    }

    fun getUid(): Int {
        // Returns 0 when no user is cached.
        return LoginCache.getUser()?.nickId ?: 0
    }

    fun getUserName(): String? {
        return LoginCache.getUser()?.nickName
    }

    fun getWechatId(): String {
        return LoginCache.getLoginCache()?.wxBind ?: ""
    }

    fun requestCancel() {
        // While a cancellation is in flight, further calls return without sending another request.
        if (isRequesting) return

        isRequesting = true
        launch({
            val info = mApi.postCancelAccount()
            if (info.isOk) {
                // Drops the stored session and login keys so no credentials remain, before
                // toResultPageLD is posted.
                Configs.getInstance().removeValuesForKeys(
                    arrayOf(
                        "userId",
                        "token",
                        "ttjz_accessToken",
                        "ttjz_refreshToken",
                        "loginType",
                        "loginInfo",
                        "pet",
                        "code",
                        "accessToken",
                        "openID"
                    )
                )
                toResultPageLD.postValue(Unit)
            } else {
                errorLD.postValue(MyException(info.status, info.msg))
            }
        }, {
            errorLD.postValue(MyException(message = it.message))
        }, {
            isRequesting = false
        })
    }


    fun uploadHeadImg(picturePath: String) {
        // Both checks run before launch, so a bad path posts an error without any network call.
        if (picturePath.isEmpty()) {
            errorLD.postValue(MyException(message = "未选中图片，请重试"))
            return
        }

        val file = File(picturePath)
        if (!file.exists()) {
            LogUtil.d(msg = "uploadOneFile:${picturePath}, not exists,return null!")
            errorLD.postValue(MyException(message = "上传失败，请重试"))
            return
        }
        launch({
            // Shadows the outer File with the JPEG request body built from it.
            val file = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            // The form field is named "file", and the upload name is the current millisecond
            // timestamp plus ".jpg".
            val part = MultipartBody.Part.createFormData(
                "file",
                System.currentTimeMillis().toString() + ".jpg", // 以当前时间戳命名
                file
            )
            val info = mApi.uploadOneFile(part)

            if (info.isOk) {
                // Same success path as editInfo: cache the returned user, signal the refresh, then
                // toast.
                LoginCache.saveUser(info.info as UserInfo)
                refreshLoginInfo()
                withContext(Dispatchers.Main) {
                    toast("修改成功")
                }
            } else {
                errorLD.postValue(MyException(info.status, info.msg))
            }
        }, {
            errorLD.postValue(MyException(message = it.message))
        }, {
        })

    }

}
