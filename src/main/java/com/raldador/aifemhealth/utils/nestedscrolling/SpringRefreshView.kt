/*
 * Base for a refresh indicator: createView builds its view once during construction, and progress,
 * start and end arrive through callbacks.
 */
package com.raldador.aifemhealth.utils.nestedscrolling

import android.content.Context
import android.view.View

abstract class SpringRefreshView(context: Context) {

    /**
     * 刷新视图
     */
    val view: View = createView(context)

    /**
     * 处理刷新进度，比如修改刷新动画的进度
     * @param process 进度
     */
    abstract fun onProcess(process: Float)

    /**
     * 创建刷新视图
     */
    abstract fun createView(context: Context): View

    abstract fun onStart()

    abstract fun onEnd()

}
