package com.raldador.aifemhealth.ui.detail.model

/**
 * Pairs per-item details with symptom analysis entries in one response object.
 */
data class ChatCycleAnalysisBeanV2A89(
    val details: List<V2A89Detail>,
    val symptomAnalysis: List<V2A89SymptomAnalysis>
)
