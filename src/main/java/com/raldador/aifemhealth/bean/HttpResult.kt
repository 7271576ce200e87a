/*
 * Wraps a status code, optional message and optional typed payload.
 */
package com.raldador.aifemhealth.bean

import java.io.Serializable

class HttpResult<T> : Serializable {
    var status: Int = 0
    var msg: String? = null
    var info: T? = null
    /**
     * Success means status is exactly 0, which is also its default value.
     */
    val isOk: Boolean
        get() = status == 0
}
