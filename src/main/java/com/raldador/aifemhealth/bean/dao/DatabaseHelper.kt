/*
 * Runs a DatabaseListener's startTask on the IO dispatcher inside this helper's own MainScope
 * coroutine, then hands the result to onComplete on the main thread.
 */
package com.raldador.aifemhealth.bean.dao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DatabaseHelper<P> : CoroutineScope by MainScope() {
    fun doDatabaseTask(appDatabase: AppDatabase, listener: DatabaseListener<P>) {
        launch {
            var result = withContext(Dispatchers.IO) {
                listener.startTask(appDatabase)
            }
            // 切换到主线程中回调结果
            withContext(Dispatchers.Main) {
                listener.onComplete(result)
            }
        }
    }
}
