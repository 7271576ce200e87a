/*
 * Pairs a symptom score with its title, both held as text.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class SymptomStatus(
    val score: String,
    val scoreTitle: String
)
