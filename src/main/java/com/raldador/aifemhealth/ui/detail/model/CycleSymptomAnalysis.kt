/*
 * Immutable value pair of a title and its sub text, compared by content.
 */
package com.raldador.aifemhealth.ui.detail.model

data class CycleSymptomAnalysis(
    val subText: String, val title: String
)
