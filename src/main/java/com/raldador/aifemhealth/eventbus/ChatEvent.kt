package com.raldador.aifemhealth.eventbus

/**
 * Carries an isRefresh flag that is true unless the caller passes false when constructing it.
 */
data class ChatEvent(
    val isRefresh: Boolean = true
)
