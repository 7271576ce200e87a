/*
 * Gson-mapped immutable record for a discover entry: a list of MessageInfo details, ids, titles,
 * and the JSON key parentId mapped onto parentID.
 */
package com.raldador.aifemhealth.bean

import com.google.gson.annotations.SerializedName

data class ChildDiscover(
    val details: List<MessageInfo>,
    val id: Long,
    val isMore: Boolean,
    @SerializedName("parentId")
    val parentID: Long,
    val subtitle: String,
    val templateNavType: Long,
    val title: String
)
