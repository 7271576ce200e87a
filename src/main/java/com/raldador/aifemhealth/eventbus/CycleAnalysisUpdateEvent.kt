package com.raldador.aifemhealth.eventbus

/**
 * Carries a HashSet of String, and each instance built without an argument gets its own new empty
 * set; it is not a data class, so equality is by identity.
 */
class CycleAnalysisUpdateEvent(
    val UpdateRecordTypeSet: HashSet<String> = HashSet()
)
