package com.raldador.aifemhealth.eventbus

/**
 * Holds one nullable String, customImg, so any code reading it must handle null.
 */
data class BotPreviewFinishEvent(val customImg:String?)
