/*
 * Pairs a cycle-regularity score string with a title; both are required.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class CycleRegularity(val score: String, val scoreTitle: String)
