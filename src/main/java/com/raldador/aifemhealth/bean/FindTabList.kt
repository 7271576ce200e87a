package com.raldador.aifemhealth.bean

/**
 * 发现的tab对象
 */
data class FindTabList(
        val list: List<FindTabListItem>
)
