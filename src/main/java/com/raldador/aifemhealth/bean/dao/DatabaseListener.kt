package com.raldador.aifemhealth.bean.dao

/**
 * startTask runs on the IO dispatcher; onComplete runs on the main thread with its result.
 */
interface DatabaseListener<P> {
    /**
     * 进行后台耗时操作
     * return 操作结果数据
     */
    fun startTask(appDatabase: AppDatabase): P

    /**
     * 后台耗时操作完成，回调结果
     * @param result 操作结果数据
     */
    fun onComplete(result: P)
}
