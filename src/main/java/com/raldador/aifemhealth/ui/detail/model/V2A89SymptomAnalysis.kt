package com.raldador.aifemhealth.ui.detail.model

/**
 * Both strings are non-null, and equality compares subText and title together.
 */
data class V2A89SymptomAnalysis(
    val subText: String, val title: String
)
