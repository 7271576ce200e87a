package com.raldador.aifemhealth.ui.ai_role

/**
 * 背景
 */
class AIBgModeItem(
    var mode: Int,
    var img: String?
)
