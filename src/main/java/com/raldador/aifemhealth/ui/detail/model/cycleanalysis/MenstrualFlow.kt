/*
 * Pairs a menstrual flow score with its title, both held as text.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class MenstrualFlow(
    val score: String,
    val scoreTitle: String
)
