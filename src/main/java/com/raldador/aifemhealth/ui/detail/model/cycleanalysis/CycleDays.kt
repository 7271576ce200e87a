/*
 * Holds only a cycle-days score as a string, with no title.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class CycleDays(val score: String)
