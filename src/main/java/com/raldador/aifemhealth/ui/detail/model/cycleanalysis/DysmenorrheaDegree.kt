/*
 * Pairs the dysmenorrhea score string with its title; both are non-null.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class DysmenorrheaDegree(val score: String, val scoreTitle: String)
