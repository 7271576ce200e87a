package com.raldador.aifemhealth.eventbus

import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum

/**
 * Holds a LifeRecordCardQuickTipsBeanEnum in a var, so holders may reassign it after construction.
 */
data class GuideFinishEvent(
    var enum:LifeRecordCardQuickTipsBeanEnum
)
