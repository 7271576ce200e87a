/*
 * Pairs a quick-tip kind with the text shown for it.
 */
package com.raldador.aifemhealth.ui.chat.adapter

data class LifeRecordCardQuickTipsBean(
    val type: LifeRecordCardQuickTipsBeanEnum,
    val content: String
)
