/*
 * Pairs a list of CycleAnalysisDetail with a list of CycleSymptomAnalysis.
 */
package com.raldador.aifemhealth.ui.detail.model

data class ChatCycleAnalysisBean(
    val details: List<CycleAnalysisDetail>,
    val symptomAnalysis: List<CycleSymptomAnalysis>
)
