/*
 * Supplies the "mine" screen with the cached user's cycle figures, profile fields and share text.
 * Each user getter re-reads LoginCache on every access and falls back to 0 or null when no user is
 * cached. checkNotice and getStarList load data in coroutines and post results to noNoticeLD and
 * starSizeLD, which hold no value until those calls finish.
 */
package com.raldador.aifemhealth.ui.main.mine

import androidx.lifecycle.MutableLiveData

import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.repo.PublicationRepo
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.NoticeUtils


class MineVM : BaseViewModel() {

    val shareTitle="我有一个超好用的App分享给你～"
    val shareDesc="女生必备的健康记录App，帮你记录预测姨妈，提供健康分析建议～"
    val shareUrl="https://cdn.share.example/ftp/womens/wm_share.html"

    /**
     * Computed on each read, so changes to the cached user show without rebuilding the ViewModel.
     */
    val menstrual:Int
        get() {

           return  LoginCache.getUser()?.menstrual ?: 0
        }

    val cycle: Int
        get() {

            return LoginCache.getUser()?.cycle ?: 0
        }

    val loginDay:Int
        get() {
            return LoginCache.getUser()?.companionDays?:0
        }

    /**
     * Set with postValue, which may be called off the main thread, from inside launch.
     */
    val noNoticeLD: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    val starSizeLD: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val headImg
        get() = LoginCache.getUser()?.headImage

    val userName get()=LoginCache.getUser()?.nickName

    val uid get()=LoginCache.getUser()?.nickId ?: 0

    fun checkNotice(){
        launch {
            val list = NoticeUtils.getConfigList()
            if(list != null){
                // true as soon as one notice is open
                noNoticeLD.postValue(list.any { it.isOpen })
            }else{
                // A null config list reports false, the same as a list with no open notice.
                noNoticeLD.postValue(false)
            }
        }
    }
    fun getStarList(){
        launch {
            val publications = PublicationRepo.getAllPublicationList()
                // Only the number of publications is kept, not the list itself.
                starSizeLD.postValue(publications.size)
        }
    }
}
