/*
 * Describes a tab with its child discovers; the JSON key parentId fills parentID, and subtitle may
 * be any type or null.
 */
package com.raldador.aifemhealth.bean

import com.google.gson.annotations.SerializedName

data class FindTabListDetailInfo(
    val childDiscovers: List<ChildDiscover>,
    val id: Long,
    @SerializedName("parentId")
    val parentID: Long,
    val subtitle: Any? = null,
    val templateNavType: Long,
    val title: String
)
