package com.raldador.aifemhealth.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /*--加载是否加载出错的，加了注册的绑定，来处理一系列相应的方法操作--*/
    //展示需要加载的画面
    val loadingLD = SingleLiveData<Boolean>()

    //出现异常的时候，错误捕获展示
    val errorLD = SingleLiveData<MyException>()

    /************** 这里是展示操作的相应异常展示 ************/
    fun checkException(e: Exception) {
        // SSL failures map to code -1, all other exceptions to -2.
        if (e is SSLException) {
            errorLD.postValue(MyException(-1, "网络连接异常"))
        } else {
            errorLD.postValue(MyException(-2, "网络请求异常"))
        }
    }

    /** The body alone, as `launch { ... }` passes it. */
    fun launch(block: suspend CoroutineScope.() -> Unit) = launch(block, {}, {})

    /************** 这里是通过协程处理了异步操作 ************/
    fun launch(
        block: suspend CoroutineScope.() -> Unit,  //请求的主体方法
        error: suspend (Throwable) -> Unit = {},  //可选，请求失败的时候回调
        complete: suspend () -> Unit = {}     //可选，请求结束的时候回调
    ) {
        //主线程
        //开始请求的时候，展示加载过程
        loadingLD.postValue(true)
        // The loading flag is posted before the coroutine starts and cleared when it
        // finishes.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                //子线程
                block()
            } catch (e: Exception) {
                // Only Exception is caught, so errors other than exceptions skip the error
                // callback; complete still runs.
                error(e)
            } finally {
                loadingLD.postValue(false)
                complete()
            }
        }
    }

}
