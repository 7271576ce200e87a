/*
 * Runs the splash screen's startup work. check() starts initialisation at once if privacy consent
 * is cached, or asks the view to show the privacy dialog through showPrivacyLD. Requests go
 * through the lazily obtained Api inside launch, and results are posted to LiveData or saved to
 * Configs and ConfigCache.
 */
package com.raldador.aifemhealth.ui.splash

import androidx.lifecycle.MutableLiveData

import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.bean.UpdateInfo
import com.raldador.aifemhealth.net.Api
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.user.AppBizInitHelper
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.PrivacyUtil
import com.raldador.aifemhealth.utils.UMengHelper
import com.raldador.aifemhealth.utils.toast
import com.google.gson.Gson

class SplashVM : BaseViewModel() {

    /**
     * 展示隐私协议弹窗
     */
    val showPrivacyLD by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * 跳转主页
     */
    val mainPageLD by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * Holds the version-check result; null is posted when the request throws.
     */
    val updateLD by lazy {
        MutableLiveData<UpdateInfo?>()
    }

    private val mHttp: Api by lazy {
        HttpMethods.getApi()
    }

    /**
     * 版本检测更新
     */
    private fun versionCheck() {
        launch {
            try {
                val res = mHttp.versionCheck()
                if (res.isOk) {
                    updateLD.postValue(res.info)
                } else {
                    toast("错误：${res.msg}")
                }
            } catch (e: Exception) {
                toast("网络出错了～")
                e.printStackTrace()
                updateLD.postValue(null)
            }

        }
    }

    /**
     * 检测是否是第一次使用
     */
    fun check() {
        // Consent is already cached, so initialisation starts now; otherwise the view must first
        // show the privacy dialog.
        if (PrivacyUtil.isCacheAgree()) {
          startLogin()
        } else {
            showPrivacyLD.postValue(Unit)
        }
    }

    /**
     * 获取症状接口
     */
    fun getSymptomList(isLogin: Boolean) {
        launch {
            try {
                val res = mHttp.getSymptomList()
                if (res.isOk) {
                    // The symptom list is kept as a JSON string under "symptomList"; if the
                    // response is not ok, any earlier stored value stays.
                    val j = Gson().toJson(res.info)
                    Configs.getInstance().putString("symptomList", j)
                }
                // Posted outside the isOk branch and again in the catch, so the main page opens
                // whether the symptom request succeeds, fails or throws.
                if(isLogin) mainPageLD.postValue(Unit)
            } catch (e: Exception) {
                e.printStackTrace()
                if(isLogin) mainPageLD.postValue(Unit)
            }
        }
    }

    fun requestConfig() {
        launch {
            try {
                val info = mHttp.getConfig()
                if (info.isOk) {
                    // Only an ok response updates the cache; chatClose is passed as null if info
                    // is null.
                    ConfigCache.setChatSupplementCache(info.info?.chatClose)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun startLogin() {
        // Third-party setup runs before AppBizInitHelper.start().
        UMengHelper.initUMENGAndAD()
        AppBizInitHelper.start()
    }


}
