package com.raldador.aifemhealth.bean

/**
 *Desc 自定义记录
 */
data class CustomRecordItem(
    val title: String,
    val icon: Int,
    val key: String
)
