/*
 * Holds the editable state of one AI role for a settings screen and syncs it with the server.
 * setBotInfo must run first: it builds a fresh BotInfo copy, or a default one that marks creation
 * mode, and every delegating property reads and writes that copy; their setters do nothing while
 * it is null. queryAIRoleList fills the relation options. uploadHeadImg sends a picture, stores
 * the returned image as the avatar and then signals refreshShowLD. saveAiRole posts the whole
 * BotInfo as JSON, caching the server's reply and broadcasting BotSaveEvent on success, with
 * failures reported through errorLD.
 */
package com.raldador.aifemhealth.ui.ai_role

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.BotInfo
import com.raldador.aifemhealth.bean.ImageInfo
import com.raldador.aifemhealth.bean.RespAiRoleConfigInfo
import com.raldador.aifemhealth.bean.RespBotInfo
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.eventbus.BotSaveEvent
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.utils.LogUtil
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import eventbus.EventBusHelper
import java.io.File

class AiRolePresetsVM : BaseViewModel() {

    /**
     * Set to true only by setBotInfo when no existing role is passed in; nothing here sets it back
     * to false.
     */
    var isCreateRole = false

    /**
     * Stays null until queryAIRoleList succeeds; until then AIRelationList exposes an empty list.
     */
    private var mAiRelationList: List<String>? = null

    /**
     * Receives a Unit after a successful avatar upload so observers can re-read avatar.
     */
    val refreshShowLD by lazy {
        MutableLiveData<Unit>()
    }

    var customHeadImage: String? = null

    val AIRelationList: List<String>
        get() = mAiRelationList ?: listOf()

    /**
     * Working copy owned by this view model; the properties below are thin views over its fields.
     */
    var mBotInfo: BotInfo? = null

    var modeType: Int?
        get() = mBotInfo?.modeType
        set(value) {
            mBotInfo?.modeType = value
        }

    var roleName: String?
        get() = mBotInfo?.roleName
        set(value) {
            mBotInfo?.roleName = value
        }

    var avatar: String?
        get() = mBotInfo?.icon
        set(value) {
            mBotInfo?.icon = value
        }

    var relation: String?
        get() = mBotInfo?.relation
        set(value) {
            mBotInfo?.relation = value
        }

    var aiName: String?
        get() = mBotInfo?.aiName
        set(value) {
            mBotInfo?.aiName = value
        }

    var persona: String?
        get() = mBotInfo?.persona
        set(value) {
            mBotInfo?.persona = value
        }

    /**
     * Only a stored 1 reads as true, so null or any other value reads as false; writing stores 1
     * or 0.
     */
    var careSpeechEnabled: Boolean
        get() = mBotInfo?.careSpeechEnabled == 1
        set(value) {
            mBotInfo?.careSpeechEnabled = if (value) {
                1
            } else {
                0
            }
        }

    //AI性别
    var mGender: String?
        get() = mBotInfo?.sex
        set(value) {
            mBotInfo?.sex = value
        }

    var isPreset: Int?
        get() = mBotInfo?.isPreset
        set(value) {
            mBotInfo?.isPreset = value
        }

    fun queryAIRoleList() {
        launch({
            try {
                val result = HttpMethods.getApi().getAiRoleRelationConfig()
                val info = result.info
                // Relations with a null name become empty strings rather than being dropped, so
                // the list keeps the server's order and size.
                val list = info?.relationList?.map {
                    it.name ?: ""
                }

                // A failed status or a missing list keeps the previous list; exceptions are only
                // printed and never reach errorLD.
                if (result.isOk && list != null) {
                    mAiRelationList = list
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
    }

    fun saveAiRole() {
        launch({
            val bodyJson = Gson().toJson(mBotInfo)
            val requestBody =
                bodyJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val info = HttpMethods.getApi().saveRole(requestBody)
            if (info.isOk) {
                // Caches the BotInfo returned by the server, not the local copy, before notifying
                // other screens through the event bus.
                AIRoleInfoCache.saveBotInfo(info.info)
                EventBusHelper.getDefault().post(BotSaveEvent())
            } else {
                errorLD.postValue(MyException(info.status, info.msg))
            }
        }, {
            // Thrown errors carry only their message, while status failures above keep the server
            // status and msg.
            errorLD.postValue(MyException(message = it.message))
        }, {})
    }

    /**
     * Deletes stored chat rows through chatDao for the fixed id list and second argument shown;
     * thrown errors are posted to errorLD.
     */
    fun clearHistory() {
        launch({
            launch({
                //清除这些助手的聊天记录
                AppDatabase.getDatabase().chatDao()
                    .deleteAllChat(
                        listOf(11,
                            31, 47),
                        2
                    )
            }, { throwable ->
                errorLD.postValue(MyException(message = throwable.message))
            }, {})
        })
    }

    fun setBotInfo(botInfo: BotInfo?) {
        if (botInfo != null) {
            // Copies field by field, so edits made through this view model do not touch the
            // caller's object.
            mBotInfo = BotInfo(
                botInfo.id, botInfo.icon, botInfo.aiName, botInfo.roleName,
                botInfo.persona, botInfo.relation, botInfo.careSpeechEnabled, botInfo.sex,
                botInfo.inUse, botInfo.isPreset, botInfo.modeType
            )
        } else {
            // With no role given, starts from fixed defaults with id 0 and no icon, flagged as
            // preset, in use, care speech on and mode 1.
            mBotInfo = BotInfo(
                id = 0,
                icon = null,
                roleName = "暖悦",
                persona = "幽默高情商",
                relation = "严谨管家",
                aiName = "主人",
                sex = "非人类",
                careSpeechEnabled = 1,
                inUse = 1,
                isPreset = 1,
                modeType = 1
            )
            isCreateRole = true
        }
    }

    fun uploadHeadImg(picturePath: String) {
        // These checks run before launch, so they post errors and return directly on the caller's
        // thread.
        if (picturePath.isEmpty()) {
            errorLD.postValue(MyException(message = "未选中图片，请重试"))
            return
        }
        val file = File(picturePath)
        if (!file.exists()) {
            LogUtil.d(msg = "uploadImgFile:$picturePath, not exists,return null!")
            errorLD.postValue(MyException(message = "上传失败，请重试"))
            return
        }
        launch({
            // The file is sent as image/jpeg whatever its real format, in form field "file" named
            // from the current millis, e.g. 1700000000000.jpg.
            val body: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            val multipartBody = MultipartBody.Part.createFormData(
                "file", "${System.currentTimeMillis()}.jpg", body
            )
            val info = HttpMethods.getApi().uploadImgFile(multipartBody)
            if (info.isOk) {
                val respInfo = info.info
                // Writes into mBotInfo.icon only; the new avatar reaches the server only when
                // saveAiRole is called afterwards.
                avatar = respInfo?.image
                refreshShowLD.postValue(Unit)
            } else {
                errorLD.postValue(MyException(info.status, info.msg))
            }
        }, {
            errorLD.postValue(MyException(message = it.message))
        }, {})
    }
}
