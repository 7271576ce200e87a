/*
 * Saves the notice held in mNotice through NoticeUtils.updateConfig inside launch, then signals
 * the observer through noticeDetailLD.
 */
package com.raldador.aifemhealth.ui.main.mine

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.Notice
import com.raldador.aifemhealth.utils.NoticeUtils

class NoticeDetailVM: BaseViewModel() {

    var mNotice: Notice? = null

    val noticeDetailLD: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun saveNotice() {
        launch {
            mNotice?.let {
                NoticeUtils.updateConfig(it)
            }
            // Posted even when mNotice is null, so observers hear true whether or not anything was
            // saved.
            noticeDetailLD.postValue(true)
        }
    }

}
