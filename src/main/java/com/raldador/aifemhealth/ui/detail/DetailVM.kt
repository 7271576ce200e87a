/*
 * Builds and caches AI health analyses for a menstrual cycle or a single day's record, and
 * publishes the pieces the detail screen observes. getCurrentRecord resolves the cycle by UUID, or
 * builds a predicted cycle from MyApplication.previewCycleList, and reuses a stored analysis when
 * one exists. Otherwise getAnalysis turns the records into a prompt and summary counts, posts them
 * to one of two endpoints, and hands the reply to the overridable result hook. It then stores the
 * reply on the cycle or records, saves them locally, and tries to upload them. loadingDialogLD
 * brackets the request, and updateCycleUi fills cycleListLD and the two averages.
 */
package com.raldador.aifemhealth.ui.detail

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.HttpResult
import com.raldador.aifemhealth.bean.db.AnalysisText
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.detail.model.MenstrualReport
import com.raldador.aifemhealth.ui.detail.model.cycleanalysis.CycleAnalysBeanInfo
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections

/**
 * Subclasses receive analyses by overriding result, and can replace updateCycleUi; the base
 * versions do nothing and compute averages, respectively.
 */
open class DetailVM : BaseViewModel() {

    private val mHttp by lazy { HttpMethods.getApi() }

    val currentRecordLD: MutableLiveData<MenstrualRecord> by lazy { MutableLiveData() }

    val analysisTextLD: MutableLiveData<AnalysisText> by lazy { MutableLiveData() }

    /**
     * Holds (most recent previous cycle, cycle containing the reference time), and either side may
     * be null; updateCycleUi posts it.
     */
    val cycleListLD: MutableLiveData<Pair<MenstrualCycle?, MenstrualCycle?>> by lazy { MutableLiveData() }

    /**
     * getAnalysis posts 0 just before the request and 1 once it ends, fails or throws.
     */
    val loadingDialogLD: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * 当前周期对象
     * */
    var currentCycle: MenstrualCycle? = null

    /**
     * Integer average cycle length over the cycles counted by updateCycleUi, or 0 when none were
     * counted.
     */
    var cycleAverage = 0

    var menstrualAverage = 0

    /**
     * @param type 1:按周期维度
     * **/
    fun getCurrentRecord(type: Int, cycleId: String?, recordId: String?, content: String?, isRefresh: Boolean = false) {
        launch({
            // 优先通过UUID查询当前周期
            var cycle = MenstrualCycleRepo.queryByUUid(cycleId)
            // A predicted cycle is used only when no stored cycle matches cycleId and the
            // preview's uuid equals cycleId.
            val preCycle = MyApplication.previewCycleList?.nextCycle //获取预估周期
            if (cycle == null && preCycle != null) {
                if (MyApplication.previewCycleList?.uuid == cycleId) {
                    // 创建一个预估周期
                    cycle = MenstrualCycle(
                        MyApplication.previewCycleList?.uuid ?: Utils.createUUID(),
                        null,
                        null,
                        preCycle.startDate,
                        false,
                        true,
                        preCycle.cycle,
                        preCycle.menstrual,
                        preCycle.follicular,
                        preCycle.luteal,
                        null,
                        null
                    )
                }
            }
            // With no cycle, nothing is posted at all, including currentRecordLD.
            if (cycle == null) return@launch
            currentCycle = cycle
            // Any non-zero type takes the cycle branch; only 0 takes the per-day branch below.
            if (type != 0) { //按周期分析
                val list = MenstrualCycleRepo.getAllMenstrualCycleList()
                updateCycleUi(list, cycle.startDate ?: 0L)
                // A stored cycle analysis is reused unless isRefresh forces a new request.
                if (cycle.cycleAnalyse != null && !isRefresh) {
                    result(cycle.cycleAnalyse, cycle)
                } else {
                    val startDate = cycle.startDate ?: 0L
                    // Records are gathered from the cycle start across its length, falling back to
                    // the user's default cycle length when the cycle has none.
                    val endDate = Utils.getSumMillis(cycle.startDate ?: 0L, cycle.cycle ?: LoginCache.getUserCycle())
                    val records = MenstrualRepo.queryMenstrualRecordDate(startDate, endDate)
                    // Analysis still runs with an empty list, so the prompt then holds only the
                    // cycle summary.
                    if (records.isNullOrEmpty()) {
                        getAnalysis(type, arrayListOf(), cycle, content)
                    } else {
                        getAnalysis(type, ArrayList(records), cycle, content)
                    }
                }
                return@launch
            }

            /*********************** 按日浏览分析 *********************/

            val record = MenstrualRepo.queryByUUid(recordId)
            // A stored per-day analysis is reused; otherwise the record, if it exists, is analysed
            // together with the resolved cycle.
            if (record?.dayBrowseAnalysis != null) {
                result(record.dayBrowseAnalysis, record)
            } else {
                val list = ArrayList<MenstrualRecord>()
                record?.let { list.add(record) }
                getAnalysis(type, list, cycle, content)
            }
            // Posted on both branches, and may be null when recordId matches nothing.
            currentRecordLD.postValue(record)
        })
    }


    fun getAnalysis(type: Int, recordList: ArrayList<MenstrualRecord>, cycle: MenstrualCycle, content: String?) {
        launch({
            // The prompt starts with the cycle start date, menstrual days and cycle days, and each
            // record then appends its own sentence.
            var userContent = "${Utils.getDateFromTimeMillis2(cycle.startDate)}，经期${cycle.menstrual}天；周期${cycle.cycle}天。"

            var dysmenorrheaDays = 0//痛经
            var negativeEmotionCount = 0//负面情绪
            var sexualBehaviorCount = 0//性行为
            var healthRecordCount = 0//统计其他症状

            /** #####################*****>3.状态记录<***#######################*/
            if (recordList.isNotEmpty()) {
                recordList.forEach { r ->
                    // 白带
                    val leucorrhea = getSymbolString(r.vaginalDischarge)//白带
                    val sexList = getSymbolString(r.sexuallyList)//性行为
                    val emotionList = getSymbolString(r.moodType)
                    val symptomList = getSymbolString(r.symptoms)//身体症状
                    val dietList = getSymbolString(r.dietList)//饮食
                    val exerciseList = getSymbolString(r.exerciseList)//运动
                    val bodyTemperature = getSymbolString(r.bodyTemperature)//体温
                    val userWeight = getSymbolString(r.weight)//体重

                    // Each category is added only when getSymbolString returns text for it, so
                    // empty categories leave no label behind.
                    userContent += "预估${Utils.getDateFromTimeMillis2(r.recordTime)}，${getSymbolString(r.menstrual).first}。" +//经期
                            "${if (leucorrhea.first.isEmpty()) "" else "白带（分泌物）记录：${leucorrhea.first}。"}" + //白带
                            "${if (sexList.first.isEmpty()) "" else "性行为类型：${sexList.first}。"}" + //性
                            "${if (emotionList.first.isEmpty()) "" else "心情记录：${emotionList.first}。"}" + //情绪
                            "${if (symptomList.first.isEmpty()) "" else "身体症状：${symptomList.first}。"}" +
                            "${if (dietList.first.isEmpty()) "" else "饮食：${dietList.first}。"}" +
                            "${if (exerciseList.first.isEmpty()) "" else "运动：${exerciseList.first}。"}" +
                            "${if (bodyTemperature.first.isEmpty() && userWeight.first.isEmpty()) "" else "数值记录：${getSymbolString(r.bodyTemperature).first}，${getSymbolString(r.weight).first}。"}"

                    r.menstrual?.forEach {
                        // Counts the items inside the menstrual group titled 痛经, not the number of
                        // days.
                        if ("痛经" == it.title) dysmenorrheaDays += it.items?.size ?: 0
                    }

                    r.sexuallyList?.let {
                        // Adds the number of groups in sexuallyList, not the items inside them.
                        sexualBehaviorCount += it.size
                    }

                    r.moodType?.forEach {
                        // Inside the group titled 心情列表, the four listed titles count toward
                        // healthRecordCount, and any other mood counts as negative.
                        if ("心情列表" == it.title) {
                            it.items?.forEach { mood ->
                                if ("超开心" == mood.title ||
                                    "开心" == mood.title ||
                                    "平静" == mood.title ||
                                    "一切安好" == mood.title
                                ) healthRecordCount++
                                else negativeEmotionCount++
                            }
                        }
                    }

                    r.vaginalDischarge?.forEach {
                        // Every discharge item counts toward healthRecordCount, and the symptom
                        // item count from getSymbolString is added just after.
                        healthRecordCount += it.items?.size ?: 0
                    }
                    //其它症状
                    healthRecordCount += symptomList.second
                }
            }

            // 按日浏览分析 否则
            if (type == 0) userContent += "\n${content}。"

            val user = LoginCache.getUser()
            // The age is appended only when it is positive.
            if ((user?.age ?: 0) > 0) userContent += "我的年龄${LoginCache.getUser()?.age}岁"

            loadingDialogLD.postValue(0)

            val jsonObject = JSONObject()
            var params = ""
            try {
                if (type != 0) {
                    val isVip = if (LoginCache.isVipCheckOr(true)) 1 else 0
                    var startDateStr = 0

                    val cycleList = MenstrualCycleRepo.getAllMenstrualCycleList()
                    // 按开始日期从大到小排序
                    Collections.sort(cycleList) { c1, c2 -> (c2.startDate ?: 0L).compareTo(c1.startDate ?: 0L) }

                    // 查找包含当前周期开始日期的周期及其下标
                    var index = 0
                    var matchedCycle: MenstrualCycle? = null
                    // Skips cycles that start after the current cycle, then skips those that end
                    // on or before its start. For example, with starts Mar 1, Feb 1 and Jan 1 and
                    // a current cycle starting Feb 1, the match is Feb 1 at index 1, which yields
                    // Feb 1 and Jan 1. With no match, index ends at list.size and the slice is
                    // empty.
                    for (value in cycleList) {
                        if ((value.startDate ?: 0L) > (cycle.startDate ?: 0L)) {
                            index++
                            continue
                        }
                        val sumDate = Utils.getSumMillis(value.startDate ?: 0L, value.cycle ?: LoginCache.getUserCycle())
                        if (sumDate <= (cycle.startDate ?: 0L)) {
                            index++
                            continue
                        }
                        matchedCycle = value
                        break
                    }

                    val previousElements = getPreviousThreeElements(cycleList, index)
                    // Past cycle lengths are added only when a matching cycle exists, as
                    // "第1次28天,第2次30天", newest first and counting the matched cycle itself.
                    if (matchedCycle != null) {
                        userContent += "周期性数据："
                        previousElements.forEachIndexed { index, menstrualCycle ->
                            userContent = "${userContent}第${index + 1}次${ menstrualCycle.cycle ?: 0}天"
                            if (index != previousElements.size - 1) {
                                userContent = userContent + ","
                            }
                        }
                    }

                    jsonObject.put("userContent", userContent)
                    jsonObject.put("dysmenorrheaCount", dysmenorrheaDays)
                    jsonObject.put("negativeEmotionCount", negativeEmotionCount)
                    jsonObject.put("sexualBehaviorCount", sexualBehaviorCount)
                    jsonObject.put("otherSymptomCount", healthRecordCount)
                    jsonObject.put("startDateStr", startDateStr)
                    jsonObject.put("isVip", isVip)
                    Log.d(this@DetailVM.javaClass.name, "otherSymptomCount ->> $healthRecordCount")
                } else {
                    jsonObject.put("userContent", userContent)
                }
                Log.d(this@DetailVM.javaClass.name, "params ->> $userContent")
                jsonObject.put("scienceContent", "我是一名女性,$content")
                // The voiceType sent is 23 for a day analysis and 28 for a cycle analysis.
                jsonObject.put("voiceType", if (type == 0) 23 else 28)
                params = jsonObject.toString()
            } catch (e: Exception) {
                // If building the JSON throws, params stays empty and the request is sent with an
                // empty body.
                e.printStackTrace()
            }
            val body: RequestBody =
                params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val response: HttpResult<*> = if (type == 0) {
                mHttp.dayAnalysisV2(body)
            } else {
                mHttp.dayAnalysis(body)
            }

            // A failed response only hides the loading state: result is not called and errorLD is
            // not set.
            if (!response.isOk) {
                loadingDialogLD.postValue(1)
                return@launch
            }
            if (type != 0) {
                // result receives the reply before it is cast and stored on the cycle.
                result(response.info, cycle)
                cycle.cycleAnalyse = response.info as CycleAnalysBeanInfo
                MenstrualCycleRepo.insertDB(cycle)
            } else {
                // The first record is passed along, or null if no record was analysed.
                result(response.info as MenstrualReport, if (recordList.isNotEmpty()) recordList[0] else null)

                // With no records there is nothing to save, so the method stops after delivering
                // the result.
                if (recordList.isEmpty()) {
                    loadingDialogLD.postValue(1)
                    return@launch
                }
                recordList.forEach {
                    // Every record in the list stores the same report instance.
                    it.dayBrowseAnalysis = response.info as MenstrualReport
                }
                //按日计算
                MenstrualRepo.insertListDB(recordList)
                // Records are saved before the upload, and if the upload fails they are saved
                // again with isSync false so the stored rows show they were not uploaded.
                val isUploaded = MenstrualRepo.postListServer(recordList)
                if (!isUploaded) {
                    recordList.forEach {
                        it.isSync = false
                    }
                    MenstrualRepo.insertListDB(recordList)
                }
                loadingDialogLD.postValue(1)
                return@launch
            }

            // Reached only on the cycle path, after the analysis was saved; a failed upload saves
            // the cycle again with isSync false.
            val isUploaded = MenstrualCycleRepo.postServer(cycle)

            if (!isUploaded) {
                cycle.isSync = false
                MenstrualCycleRepo.insertDB(cycle)
            }
            loadingDialogLD.postValue(1)
        }, {
            // Any thrown error is reported as a MyException with code 0 and the error's message,
            // and the loading state is cleared.
            errorLD.postValue(MyException(0, it.message))
            loadingDialogLD.postValue(1)
        })
    }

    /**
     * 对分析结果进行处理
     * **/
    open fun result(mr: Any?, rl: Any?) {}

    /**
     * Produces "title：item,item,title：item" plus the item count. Groups with no items are skipped.
     * For example, groups A[x,y] and B[z] give "A：x,y,B：z" and 3.
     */
    fun getSymbolString(groupList: ArrayList<MenstrualConfigGroup>?): Pair<String, Int> {
        var symbol = ""
        var itemSize = 0
        if (!groupList.isNullOrEmpty()) {
            groupList.forEach {
                if (!it.items.isNullOrEmpty()) {
                    symbol += "${it.title}："
                    it.items?.forEach {
                        itemSize++
                        symbol += "${it.title},"
                    }
                }
            }
        }
        // A non-empty string always ends with the comma after its last item, so dropping the final
        // character removes only that comma.
        if (!TextUtils.isEmpty(symbol)) {
            symbol = symbol.substring(0, symbol.length - 1)
        }
        return Pair(symbol, itemSize)
    }

    /**
     * 统计历史周期数据
     * **/
    open fun updateCycleUi(menstrualCycleList: List<MenstrualCycle>, currentTime: Long) {
        //按开始日期从大到小排序
        Collections.sort(menstrualCycleList) { c1, c2 -> (c2.startDate ?: 0L).compareTo(c1.startDate ?: 0L) }
        // These locals shadow the currentCycle property, which this method never updates.
        var recentCycle: MenstrualCycle? = null //最近
        var currentCycle: MenstrualCycle? = null //当前
        var cycleCount = 0 //总有效周期数
        var allCycle = 0
        var allMenstrual = 0
        menstrualCycleList.forEach {
            val startTime = it.startDate ?: 0L
            // Only cycles starting at or before currentTime are counted and averaged; missing
            // lengths fall back to the user's defaults.
            if (startTime <= currentTime) {
                cycleCount++
                allCycle += it.cycle ?: LoginCache.getUserCycle()
                allMenstrual += (it.menstrual ?: LoginCache.getUserMenstrual())
                // The newest counted cycle whose window contains currentTime becomes current. The
                // next counted cycle that starts earlier becomes recent. For example, with starts
                // Mar 1 (28), Feb 1 (29) and Jan 1 (31) and currentTime Feb 1, the result is
                // current Feb 1, recent Jan 1, and a cycle average of (29+31)/2=30.
                if (currentCycle == null && startTime <= currentTime && Utils.getSumMillis(startTime, (it.cycle ?: LoginCache.getUserCycle())) > currentTime) {
                    currentCycle = it
                } else {
                    if (currentCycle != null && recentCycle == null) {
                        if ((it.startDate ?: 0) < currentTime) {
                            recentCycle = it
                        }
                    }
                }
            }
        }

        // Integer division truncates the average, and 0 is used when no cycle was counted.
        cycleAverage = if (cycleCount == 0) 0 else allCycle / cycleCount
        menstrualAverage = if (cycleCount == 0) 0 else allMenstrual / cycleCount
        //通知UI
        cycleListLD.postValue(Pair(recentCycle, currentCycle))
    }

    /**
     * Returns the slice from index with up to three entries, and an empty list when index is out
     * of range.
     */
    fun getPreviousThreeElements(list: List<MenstrualCycle>, index: Int): List<MenstrualCycle> {
        if (index < 0 || index >= list.size) {
            // 如果指定的索引无效，则返回空列表
            return emptyList()
        }

        val endIndex = minOf(list.size, index + 3)
        return list.subList(index, endIndex)
    }
}
