/*
 * Keeps a list of publications and a set of selected ones for a screen, and reports changes
 * through LiveData. getStarList loads every publication from PublicationRepo, sorts it and posts
 * it. The select methods change mEditList and post both refresh flags. selectAll draws from mList,
 * so it does nothing until a list has loaded. deleteEditList marks the selection deleted, saves
 * it, sends it to the server and then reloads.
 */
package com.raldador.aifemhealth.ui.star

import androidx.lifecycle.MutableLiveData
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.db.Publication
import com.raldador.aifemhealth.bean.repo.PublicationRepo
import com.raldador.aifemhealth.utils.Utils
import java.util.Collections

class StarVM : BaseViewModel() {

    val publicationListLD by lazy { MutableLiveData<ArrayList<Publication>>() }
    val refreshEditUILD by lazy { MutableLiveData<Boolean>() }
    val refreshEditListLD by lazy { MutableLiveData<Boolean>() }

    /**
     * Stays null until getStarList finishes.
     */
    var mList: List<Publication>? = null
    /**
     * Membership is decided by Publication equality, so toggling the same item twice leaves the
     * selection unchanged.
     */
    var mEditList: ArrayList<Publication> = ArrayList()

    fun addOrRemoveFromEditList(publication: Publication) {
        launch {
            if (mEditList.contains(publication)) {
                mEditList.remove(publication)
            } else {
                mEditList.add(publication)
            }
            refreshEditUILD.postValue(true)
            refreshEditListLD.postValue(true)
        }
    }

    fun noSelectAll() {
        launch {
            mEditList.clear()
            refreshEditUILD.postValue(true)
            refreshEditListLD.postValue(true)
        }
    }

    fun selectAll() {
        launch {
            if (!mList.isNullOrEmpty()) {
                mList?.forEach {
                    if (!mEditList.contains(it)) {
                        mEditList.add(it)
                    }
                }
                refreshEditUILD.postValue(true)
                refreshEditListLD.postValue(true)
            }
        }
    }

    fun deleteEditList() {
        launch {
            if (mEditList.isNullOrEmpty()) {
                return@launch
            }
            // Rows are saved as deleted before the server call, so the local change stands even if
            // the post fails. On failure they are saved again with isSync false.
            mEditList.forEach { it.isDelete = true }
            PublicationRepo.insertListDB(mEditList)
            val isSuccess = PublicationRepo.postListServer(mEditList)
            if (!isSuccess) {
                mEditList.forEach { it.isSync = false }
                PublicationRepo.insertListDB(mEditList)
            }
            mEditList.clear()
            refreshEditUILD.postValue(true)

            // After a delete only refreshEditUILD is posted, and the list is then reloaded.
            getStarList()
        }
    }

    fun getStarList() {
        launch {
            mList = PublicationRepo.getAllPublicationList()
            // Newest first by sysTime
            Collections.sort(mList) { left, right ->
                Utils.getDateFromTimeMillis5(right.sysTime).compareTo(Utils.getDateFromTimeMillis5(left.sysTime))
            }
            // Observers get a copy rather than mList itself.
            val returnList = ArrayList(mList)
            publicationListLD.postValue(returnList)
        }
    }
}
