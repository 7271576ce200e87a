/*
 * Builds a JSON chat-completion request and posts it. Role fields default to the active bot in
 * AIRoleInfoCache, and profile details come from LoginCache. The API's result is returned as is,
 * or null if building or sending throws.
 */
package com.raldador.aifemhealth.user

import android.text.TextUtils
import com.raldador.aifemhealth.bean.ChatAppendAttributeInfo
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.bean.RespChatCompletion
import com.raldador.aifemhealth.net.HttpMethods
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.text.SimpleDateFormat

object AIRepo {

    suspend fun postByWord(
        word: String, voiceType: Int,
        roleName: String = AIRoleInfoCache.roleNameMe,
        aiName: String = AIRoleInfoCache.getAIName(),
        persona: String = AIRoleInfoCache.persona,
        relation: String = AIRoleInfoCache.relation,
        selectTime: Long = 0,
        chatAppendAttributeInfo: ChatAppendAttributeInfo? = null
    ): HttpResult<RespChatCompletion>? {
        try {
            val jsonObject = JSONObject()
            // Types 11, 31 and 47 are all sent as 47, for example 31 is posted as 47. This branch
            // sends a date, the bot name and the relation instead of the health attribute strings.
            if (voiceType == 11 || voiceType == 31 || voiceType == 47) {
                jsonObject.put("voiceType", 47)
                jsonObject.put(
                    "calTime",
                    SimpleDateFormat("yyyy-MM-dd").format(selectTime)
                )
                jsonObject.put("aiName", aiName)
                jsonObject.put("relation", relation)
            } else {
                jsonObject.put("voiceType", voiceType)

                // Without attribute info, this branch adds only voiceType.
                chatAppendAttributeInfo?.let {
                    jsonObject.put("cycleStr", it.cycleStr)
                    jsonObject.put("cycleStr2", it.cycleStr2)
                    jsonObject.put("dietDataStr", it.dietDataStr)
                    jsonObject.put("exerciseDataStr", it.exerciseDataStr)
                    jsonObject.put("historicalPeriodDataStr", it.historicalPeriodDataStr)
                    jsonObject.put("moodDataStr", it.moodDataStr)
                    jsonObject.put("periodDataStr", it.periodDataStr)
                    jsonObject.put("sexualStr", it.sexualStr)
                    jsonObject.put("waterIntakeDataStr", it.waterIntakeDataStr)
                }
            }
            val age = LoginCache.getUser()?.age
            // Each profile fragment becomes empty when its value is missing, so userStr can be
            // empty. For example, age 28 and weight 55 with no height sends only the age and
            // weight sentences, joined together.
            val ageStr = if (age != null && age > 0) {
                "我年龄${LoginCache.getUser()?.age}岁,"
            } else {
                ""
            }
            val height = LoginCache.getUser()?.height
            val heightStr = if (height != null && !TextUtils.isEmpty(height)) {
                "我身高${LoginCache.getUser()?.height}厘米,"
            } else {
                ""
            }
            val weight = LoginCache.getUser()?.weight
            val weightStr = if (weight != null && !TextUtils.isEmpty(weight)) {
                "我体重${LoginCache.getUser()?.weight}kg"
            } else {
                ""
            }
            // These fields are added on every path, so every voice type sends the profile text,
            // message, roleName and persona.
            jsonObject.put("userStr", ageStr + heightStr + weightStr)
            jsonObject.put("userContent", word)
            jsonObject.put("roleName", roleName)
            jsonObject.put("persona", persona)
            val jsonStr = jsonObject.toString()
            val requestBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            return HttpMethods.getApi().postChatCompletion(requestBody)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
