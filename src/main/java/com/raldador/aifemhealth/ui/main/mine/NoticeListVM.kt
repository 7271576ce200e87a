/*
 * Loads every Remind row from the database and sorts it by pushType into the custom reminder, the
 * cycle list or the record list, then posts true on noticeListLD.
 */
package com.raldador.aifemhealth.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.db.Remind

class NoticeListVM: BaseViewModel() {

    val noticeListLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    // 自定义提醒
    var mCustomRemind: Remind? = null

    var mCycleRemindList: ArrayList<Remind> = arrayListOf()
    var mRecordRemindList: ArrayList<Remind> = arrayListOf()

    fun getNoticeList() {
        launch {
            // Clearing first stops repeated loads from doubling entries. If the DAO returns null,
            // all three stay empty.
            mCustomRemind = null
            mCycleRemindList.clear()
            mRecordRemindList.clear()
            val dao = AppDatabase.getDatabase().remindDao()
            val list = dao.getRemindList()
            list?.forEach { bean ->
                val type = bean.pushType
                // With several type-0 rows, the last one wins. Types 100 to 103 go to the cycle
                // list, and every other type, including null, goes to records.
                if (type == 0) {
                    mCustomRemind = bean
                } else if (type == 101 || type == 100 || type == 102 || type == 103) {
                    mCycleRemindList.add(bean)
                } else {
                    mRecordRemindList.add(bean)
                }
            }
            noticeListLD.postValue(true)
        }
    }
}
