/*
 * Holds a process-wide, settable factory that builds SpringRefreshView instances from a Context.
 */
package com.raldador.aifemhealth.utils.nestedscrolling

import android.content.Context

object SpringConst {

    /**
     * 刷新视图创建器
     */
    var refreshViewCreator: ((context: Context) -> SpringRefreshView)? = null

}
