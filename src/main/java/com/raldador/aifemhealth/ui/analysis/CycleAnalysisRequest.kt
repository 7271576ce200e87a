/*
 * Builds a JSON chat request for cycle analysis from the logged-in user's profile and a cycle,
 * posts it through mHttp.cycleAnalysisChat, and reports back on the main thread. The type picks
 * the payload: 55 adds fields through fillMenstrualJsonObject, while 56 to 59 each put the
 * calculateString text under their own key. An unsuccessful result or any exception ends in
 * error(); success passes the response info, possibly null, to block.
 */
package com.raldador.aifemhealth.ui.analysis

import android.text.TextUtils
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisData
import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBean
import com.raldador.aifemhealth.user.LoginCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun CycleAnalysisVM.performRequestAnalysis(
    type: Int,
    cycle: MenstrualCycle,
    cycleAnalysisDataList: ArrayList<CycleAnalysisData>,
    block: (ChatCycleAnalysisBean?) -> Unit,
    error: () -> Unit
) {
    try {
        val jsonObject = JSONObject()
        var userStr = ""
        // Age goes into userStr only when it is positive, so a null or zero age adds nothing.
        // Height and weight are added only when non-empty.
        if (LoginCache.getUser()?.age != null && LoginCache.getUser()?.age!! > 0) {
            userStr += "我年龄" + LoginCache.getUser()?.age + "岁,"
        }
        if (!TextUtils.isEmpty(LoginCache.getUser()?.height)) {
            userStr += "我身高" + LoginCache.getUser()?.height + "厘米,"
        }
        if (!TextUtils.isEmpty(LoginCache.getUser()?.weight)) {
            userStr += "我体重" + LoginCache.getUser()?.weight + "kg"
        }


        jsonObject.put("voiceType", type)
        jsonObject.put("userStr", userStr)
        // Falls back to the cached user value when the cycle has none.
        jsonObject.put("menstrual", cycle.menstrual ?: LoginCache.getUserMenstrual())
        jsonObject.put("age", LoginCache.getUser()?.age)

        if (type == 55) {
            fillMenstrualJsonObject(cycle, jsonObject)
        } else {
            // A type outside 56 to 59 still computes analysisStr but attaches it nowhere, so only
            // the common fields are sent.
            val analysisStr = calculateString(cycleAnalysisDataList)
            when (type) {
                56 -> {
                    jsonObject.put("leucorrheaStatusStr", analysisStr)
                }

                57 -> {
                    jsonObject.put("bodyStatusStr", analysisStr)
                }

                58 -> {
                    jsonObject.put("moodDataStr", analysisStr)
                }

                59 -> {
                    jsonObject.put("sexualStr", analysisStr)
                }
            }
        }

        val postParams = jsonObject.toString()
        val requestBody = postParams.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val httpResult = mHttp.cycleAnalysisChat(requestBody = requestBody)
        if (httpResult.isOk) {
            val bean = httpResult.info
            // Both callbacks switch to the main thread, because the request itself runs in the
            // caller's context.
            withContext(Dispatchers.Main) {
                block(bean)
            }
        } else {
            withContext(Dispatchers.Main) {
                error()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            error()
        }
    }
}
