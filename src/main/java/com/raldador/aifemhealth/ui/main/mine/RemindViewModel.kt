/*
 * Loads and edits one reminder for a push type. getCurrentRemind reads the first stored reminder
 * of that type, keeps copies of its content, repeat values and times as a baseline, and publishes
 * it through remindLD. The setters change that same object and repost it, isSave compares it with
 * the baseline, and save writes it through RemindRepo. getCurrentRemind must run first, or the
 * other methods find no value.
 */
package com.raldador.aifemhealth.ui.main.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.Remind
import com.raldador.aifemhealth.bean.repo.RemindRepo
import com.raldador.aifemhealth.eventbus.RemindEvent
import com.raldador.aifemhealth.utils.sortByTime
import eventbus.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemindViewModel :BaseViewModel() {

    val remindLD = MutableLiveData<Remind>()
    val success = MutableLiveData<Boolean>()

    /**
     * Stays -1 until getCurrentRemind sets it, and isOpen queries with this type.
     */
    var type = -1
    var oldContent:String? = ""
    var oldRepeatList = arrayListOf<String>()
    var oldTimes = arrayListOf<String>()

    fun getCurrentRemind(type: Int){
        this.type = type
        launch {
            val remindList = AppDatabase.getDatabase().remindDao().queryRemindByRemindPushType(type)
            remindList?.let {list->
                if (list.isNotEmpty()){
                    val remind = list[0]
                    oldContent = remind.content
                    // The elements are copied into the baseline lists, so they still hold the
                    // loaded values after the setters replace the reminder's lists.
                    oldRepeatList.addAll(remind.repeatTypeValue?: arrayListOf())
                    oldTimes.addAll(remind.pushTime?: arrayListOf())
                    remindLD.postValue(remind)
                }
            }
        }
    }

    fun setTimes(strings: ArrayList<String>){
        remindLD.value?.let {
            // The times are sorted with sortByTime before being stored, so the compare in isSave
            // sees the sorted order.
            it.pushTime = ArrayList(strings.sortByTime())
            remindLD.postValue(it)
        }
    }
    fun setRepeatList(repeatTypeValues:ArrayList<String>){
        remindLD.value?.let {
            it.repeatTypeValue = repeatTypeValues
            remindLD.postValue(it)
        }
    }
    fun setContent(content: String){
        remindLD.value?.let {
            it.content = content
            remindLD.postValue(it)
        }
    }
    fun isOpen(open: Boolean){
        launch {
            // The toggle is written at once to a freshly queried row, apart from save, so other
            // edits waiting in remindLD are not stored by this call.
            val remindList = AppDatabase.getDatabase().remindDao().queryRemindByRemindPushType(type)
            remindList?.let {list->
                if (list.isNotEmpty()){
                    list[0].isOpen = open
                    RemindRepo.updateRemind(list[0])
                    //通知提醒已更新
                    EventBusHelper.getDefault().post(RemindEvent())
                }
            }
        }

        remindLD.value?.let {
            it.isOpen = open
            remindLD.postValue(it)
        }
    }

    fun save(){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                remindLD.value?.let {
                    async {
                        RemindRepo.updateRemind(it)
                    }.await()
                    success.postValue(true)
                    EventBusHelper.getDefault().post(RemindEvent())

                }
            }
        }

    }

    /**
     * Returns true when nothing changed. The compare follows order: a baseline of ["1","2"]
     * against ["2","1"] passes the size check but returns false. It also returns true when no
     * reminder is loaded or its repeatTypeValue is null.
     */
    fun isSave(content:String):Boolean{

        remindLD.value?.let {
            //先比较内容
            if (oldContent != content){
                return false
            }
            it.repeatTypeValue?.let {originalList->
                if (originalList.size != oldRepeatList.size){
                    return false
                }else{
                    //先比较重复列表
                    if (originalList != oldRepeatList) return false
                    //再比较提醒时间
                    if ((it.pushTime ?: arrayListOf<String>()) != oldTimes) return false

                    return true
                }
            }
        }
        return true

    }



}
