/*
 * ViewModel for the guide and settings screens. It sends cycle, period length, height, weight and
 * birthday to the server through the shared configSave endpoint, using hand-built JSON. On success
 * it caches the returned user in LoginCache and notifies observers through LiveData. Weight saves
 * also write a record for the selected day to the local database, try to upload it, and keep it
 * marked unsynced if the upload fails. The properties read and write either Configs keys or fields
 * of the cached user, and request failures are posted to errorLD.
 */
package com.raldador.aifemhealth.ui.guide

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyException
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GuideVM : BaseViewModel() {
    /**
     * Created lazily, so the Api instance is only fetched when the first request runs.
     */
    private val mApi: Api by lazy { HttpMethods.getApi() }
    /**
     * Cached record that weight saves write into; once set, addWeightRecord skips the database
     * lookup and reuses it.
     */
    var mRecord: MenstrualRecord? = null
    /**
     * Zero means no day has been chosen; the first weight save replaces it with the current time.
     */
    var mSelectTime = 0L
    /**
     * Posted true after each successful config save, once LoginCache already holds the returned
     * user.
     */
    val loginInfoLD by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Posted true after a cycle/period save and false after a height-only or weight-only save.
     */
    val showUpdateAnimationLD by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Stored server time (current time if none is stored) truncated to local midnight, computed
     * once per ViewModel.
     */
    val recordTime by lazy {
        Calendar.getInstance().apply {
            timeInMillis =
                Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")
            set(Calendar.MILLISECOND, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.timeInMillis
    }

    /**
     * 配置保存
     */
    fun configSave(cycle: String?, menstrual: String?) {
        launch({
            // Values are inserted verbatim between quotes, e.g. cycle "28" and menstrual "5" give
            // {"cycle": "28", "menstrual": "5"}.
            val params =
                "{\"cycle\": \"" + cycle + "\", " +
                        "\"menstrual\": \"" + menstrual + "\"}"
            val body = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = mApi.configSave(body)
            if (result.isOk) {
                // The user is cached before loginInfoLD fires, so observers read the updated
                // values.
                LoginCache.saveUser(result.info)
                loginInfoLD.postValue(true)
                // 更新本地的周期数据
                val cycleEditUtils = CycleEditUtils()
                // Local cycle data is rebuilt only after the new user has been cached, and before
                // the animation signal.
                cycleEditUtils.updateAllCycle()
                showUpdateAnimationLD.postValue(true)
            } else {
                // A rejected request is reported with the server's status and message.
                errorLD.postValue(MyException(result.status, result.msg))
            }
        }, {
            // Thrown errors such as network or parsing failures carry only their message.
            errorLD.postValue(MyException(message = it.message))
        }, {

        })
    }

    /**
     * 配置保存
     */
    fun configSaveGuide(height: String?, weight: String?, birthDay: String?) {
        launch({
            val params =
                "{\"height\": \"" + height + "\", " +
                        "\"weight\": \"" + weight + "\", " +
                        "\"birthDay\": \"" + birthDay + "\"}"
            val body = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = mApi.configSave(body)
            if (result.isOk) {
                LoginCache.saveUser(result.info)
                // Suspends until the weight record is stored and its upload has been attempted, so
                // loginInfoLD is posted afterwards.
                addWeightRecord(weight)
                loginInfoLD.postValue(true)
            } else {
                errorLD.postValue(MyException(result.status, result.msg))
            }
        }, {
            errorLD.postValue(MyException(message = it.message))
        }, {

        })
    }

    /**
     * Sends only the height; no local record is written.
     */
    fun configSaveHeight(height: String?) {
        launch({
            val params =
                "{\"height\": \"" + height + "\"}"
            val body = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = mApi.configSave(body)
            if (result.isOk) {
                LoginCache.saveUser(result.info)
                loginInfoLD.postValue(true)
                showUpdateAnimationLD.postValue(false)
            } else {
                errorLD.postValue(MyException(result.status, result.msg))
            }
        }, {
            errorLD.postValue(MyException(message = it.message))
        }, {

        })
    }

    /**
     * Same flow as configSaveGuide but weight only, followed by a false animation signal.
     */
    fun configSaveWeight(weight: String?) {
        launch({
            val params =
                "{\"weight\": \"" + weight + "\"}"
            val body = params.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = mApi.configSave(body)
            if (result.isOk) {
                LoginCache.saveUser(result.info)
                addWeightRecord(weight)
                loginInfoLD.postValue(true)
                showUpdateAnimationLD.postValue(false)
            } else {
                errorLD.postValue(MyException(result.status, result.msg))
            }
        }, {
            errorLD.postValue(MyException(message = it.message))
        }, {

        })
    }

    /**
     * 添加体重记录
     */
    private suspend fun addWeightRecord(weight: String?) {
        // An empty weight posts an error here, but the caller still posts loginInfoLD after the
        // server save.
        if (weight.isNullOrEmpty()) {
            errorLD.postValue(MyException(message = "体重为空"))
            return
        }
        // The day's record is looked up only when none is cached yet.
        if (mRecord == null) {
            if (mSelectTime == 0L) {
                mSelectTime = System.currentTimeMillis()
            }
            // Bounds of the day containing mSelectTime, used to find that day's stored records.
            val (start, end) = Utils.getStartAndEndOfDayTimestamps(mSelectTime)
            val recordList = MenstrualRepo.queryMenstrualRecordDate(start, end)
            // When several records exist for the day, the last one returned is used.
            mRecord = if (recordList.isNullOrEmpty()) null else recordList[recordList.size - 1]
            if (mRecord == null) {
                // A new record starts at local midnight of the selected day; e.g. 14:30 on a given
                // day becomes 00:00 of that day.
                val endTime = Calendar.getInstance().apply {
                    timeInMillis = mSelectTime
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }.timeInMillis
                mRecord = MenstrualRecord(
                    userId = LoginCache.getUser()?.userId,
                    startDate = endTime
                )
            }
        }
        // Replaces any earlier weight list, so the record keeps only this latest weight group. The
        // item's icon comes from the first nested item of weightList in the cached symptomList
        // JSON.
        mRecord!!.weight = ArrayList()
        // 保存体重
        val item = MenstrualConfigItem(
            title = weight,
            subText = "kg",
            icon = Gson().fromJson<MenstrualNet>(
                Configs.getInstance().getString("symptomList"), object : TypeToken<MenstrualNet>() {}.type
            ).weightList?.get(0)?.items?.get(0)?.items?.get(0)?.icon,
            "",
            0f,
            null
        )
        val group = MenstrualConfigGroup(title = "体重", items = arrayListOf(item))
        mRecord!!.weight?.add(group)
        // Stored locally before the upload, so the record survives a failed upload.
        MenstrualRepo.insertDB(mRecord!!)
        val uploadServer = MenstrualRepo.postServer(mRecord!!)
        if (uploadServer) {
            // 上传成功，无需处理
        } else {
            //上传服务器失败，更新本地标记为false
            mRecord!!.isSync = false
            // Re-inserted with isSync false so the stored copy shows it still needs uploading.
            MenstrualRepo.insertDB(mRecord!!)
        }
    }

    /**
     * Kept in Configs; reads as 0 when never set.
     */
    var startDate: Long
        get() = Configs.getInstance().getLong(0L, "startDate")
        set(startDate) {
            Configs.getInstance().putLong(startDate, "startDate")
        }

    /**
     * Stored as one comma-joined string, e.g. ["a","b"] becomes "a,b". The getter builds a new
     * list on each call, so changes persist only when the list is assigned back.
     */
    var selectItems: MutableList<String>
        get() {
            val strItems = Configs.getInstance().getStringOrDefault("selectItems", "")
            return if (strItems.isNullOrEmpty()) ArrayList()
            else strItems.split(",").toMutableList()
        }
        set(value) {
            Configs.getInstance().putString("selectItems", value.joinToString(","))
        }

    /**
     * Setters copy the cached user with the new value; they change only the local cache and send
     * nothing to the server.
     */
    var birthDay: String?
        get() {
            return LoginCache.getUser()?.birthDay
        }
        set(value) {
            val user = LoginCache.getUser()
            LoginCache.saveUser(user?.copy(birthDay = value))
        }

    var height: String?
        get() {
            return LoginCache.getUser()?.height
        }
        set(value) {
            val user = LoginCache.getUser()
            LoginCache.saveUser(user?.copy(height = value))
        }

    var weight: String?
        get() {
            return LoginCache.getUser()?.weight
        }
        set(value) {
            val user = LoginCache.getUser()
            LoginCache.saveUser(user?.copy(weight = value))
        }

    /**
     * Fallbacks used by cycle and menstrual when there is no cached user or the field is null.
     */
    var cycleLocal = 28 //本地记录的周期
    var menstrualLocal = 5 //本地记录的经期
    var cycle: Int
        get() {
            val user = LoginCache.getUser()
            // Returns the user's cycle if present, otherwise cycleLocal (28 by default).
            return user?.cycle ?: cycleLocal
        }
        set(value) {
            val user = LoginCache.getUser()
            LoginCache.saveUser(user?.copy(cycle = value))
        }

    var menstrual: Int
        get() {
            val user = LoginCache.getUser()
            return user?.menstrual ?: menstrualLocal
        }
        set(value) {
            val user = LoginCache.getUser()
            LoginCache.saveUser(user?.copy(menstrual = value))
        }

    /**
     * Uploads the stored selectItems string as it is; returns early without a request when nothing
     * is stored.
     */
    fun saveImportantRecord() {
        launch({
            val strItems = Configs.getInstance().getStringOrDefault("selectItems", "")
            if (strItems.isNullOrEmpty()) {
                LogUtil.d(msg = "saveImportantRecord null")
                return@launch
            }
            // The whole comma-joined string becomes a single JSON string value, e.g. "a,b" gives
            // {"array": "a,b"}.
            val body = ("{\"array\": \"" + strItems + "\"}")
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = mApi.saveImportantRecord(body)
            if (result.isOk) {
                LogUtil.d(msg = "saveImportantRecord: $strItems")
            } else {
                errorLD.postValue(MyException(result.status, result.msg))
            }
        }, {
            errorLD.postValue(MyException(message = it.message))
        }, {

        })
    }

}
