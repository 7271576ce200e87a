/*
 * Tab entry whose fields are all nullable and default to null when omitted.
 */
package com.raldador.aifemhealth.bean

data class FindTabListItem(
    val id: Long? = null,
    val parentID: Long? = null,
    val subtitle: String? = null,
    val title: String? = null
)
