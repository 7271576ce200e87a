/*
 * Carries paging state, and every field is nullable and null by default.
 */
package com.raldador.aifemhealth.bean

data class Next(
    var page: Int? = null,
    var startTime: Long? = null,
    var size: Int? = null,
    var isLast: Boolean? = null
)
