/*
 * Extension on RecordAllVM that fills MyApplication.previewCycleList with the predicted next
 * cycle, then calls commonFunc in each branch. A prediction cached as JSON under "preview2" is
 * used when present and isRefreshPreverwCycle is false. Otherwise the two latest cycles go to
 * HttpMethods.previewMenstrual, and the SingleListener kept in prevResListener adjusts, caches and
 * publishes the reply, clears the flag and posts 1 to loadingDialogLD. An empty cycle list skips
 * both sources and clears the shared prediction.
 */
package com.raldador.aifemhealth.ui.record

import android.util.Log
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal fun RecordAllVM.previewCycle(cycleList: List<MenstrualCycle>, isCurrentTime: Boolean) {
    // Keeps the two latest cycles by startDate (null counts as 0), oldest first; starts 100, 300,
    // 200 give [200, 300].
    val recentTwoCycle = cycleList.sortedByDescending { it.startDate ?: 0 }
        .take(2)
        .reversed()
    if (cycleList.isNotEmpty()) {
        val config = Configs.getInstance().getString("preview2")
        // A missing stored string parses to null, which sends the call to the network branch.
        val previewCycleList: PreviewCycleList? = Gson().fromJson(
            config,
            object : TypeToken<PreviewCycleList?>() {}.type
        )
        val nextCycleStartTime = previewCycleList?.nextCycle?.startDate ?: 0
        if (previewCycleList != null && !isRefreshPreverwCycle) {
            MyApplication.previewCycleList = previewCycleList
            commonFunc(cycleList, isCurrentTime)
        } else//没有上游、或需要刷新数据
        {
            try {
                // Posts 0 before requesting; the reply callback and the catch below both post 1.
                loadingDialogLD.postValue(0)
                // Detaches the listener left by an earlier call before prevResListener is replaced
                // below.
                prevResListener?.let { HttpMethods.removeSingleListener(it) }
                var upstreamContent = ""
                val jsonObject = JSONObject()
                // A failure while building the JSON is only logged, and the request is still sent.
                try {
                    jsonObject.put("userContent", getUserContent(recentTwoCycle.toMutableList()))
                    Log.d("tavi", "usercontent " + getUserContent(recentTwoCycle.toMutableList()))
                    jsonObject.put("voiceType", 19)
                    upstreamContent = jsonObject.toString()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                val body = upstreamContent.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
                )
                prevResListener = object : HttpMethods.SingleListener {
                    override fun previewCallback(result: HttpResult<PreviewCycleList>) {
                        // A failed result skips the adjustment and caching, but still clears the
                        // flag and continues.
                        if (result.isOk) {
                            // Runs for a null info as well, storing it so the next read parses
                            // back to null and requests again.
                            result.info.let {
                                // Follicular is replaced by cycle minus luteal only when all four
                                // lengths are positive; cycle 28 and luteal 14 give 14.
                                it?.nextCycle?.let { nextCycle ->
                                    if (nextCycle.cycle != null && nextCycle.cycle!! > 0
                                        && nextCycle.luteal != null && nextCycle.luteal!! > 0
                                        && nextCycle.menstrual != null && nextCycle.menstrual!! > 0
                                        && nextCycle.follicular != null && nextCycle.follicular!! > 0
                                    ) {
                                        val follicular =
                                            nextCycle.cycle!! - nextCycle.luteal!!
                                        nextCycle.follicular = follicular
                                    }
                                    Log.d(
                                        "tavi",
                                        "usercontent 开始时间->>时间戳 ${nextCycle.startDate ?: 0}。日期：${
                                            Utils.getDateFromTimeMillis5(
                                                nextCycle.startDate ?: 0
                                            )
                                        } ------- \n $nextCycle"
                                    )
                                }
                                //每次请求之后都保存上游数据
                                Configs.getInstance()
                                    .putString("preview2", Gson().toJson(it))
                                MyApplication.previewCycleList = it
                            }
                        }
                        isRefreshPreverwCycle = false
                        loadingDialogLD.postValue(1)
                        commonFunc(cycleList, isCurrentTime)
                    }
                }
                // Added before previewMenstrual is called, so the listener is registered before
                // any reply.
                prevResListener?.let { HttpMethods.addSingleListener(it) }
                HttpMethods.previewMenstrual(body)
            } catch (error: Exception) {
                // Setup errors still clear the loading state and continue with the prediction
                // already shared.
                loadingDialogLD.postValue(1)
                commonFunc(cycleList, isCurrentTime)
            }
        }
    } else {
        MyApplication.previewCycleList = null
        commonFunc(cycleList, isCurrentTime)
    }
}
