/*
 * Groups a list of MessageInfo details with optional title, subtitle and subject strings.
 */
package com.raldador.aifemhealth.bean.repo

import com.raldador.aifemhealth.bean.MessageInfo

data class HomeMenstrualHealthList(
    val details: ArrayList<MessageInfo>,
    val subject: String?,
    val subtitle: String?,
    val title: String?
)
