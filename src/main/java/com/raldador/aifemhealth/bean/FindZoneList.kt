/*
 * Groups a mutable, nullable list of MessageInfo details with title, subtitle and subject strings.
 */
package com.raldador.aifemhealth.bean

data class FindZoneList(
    var details: ArrayList<MessageInfo>?,
    var title: String?,
    var subtitle: String?,
    var subject: String?
)
