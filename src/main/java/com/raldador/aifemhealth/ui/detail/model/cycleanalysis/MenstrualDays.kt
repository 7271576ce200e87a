/*
 * Pairs the menstrual-days score string with its title; neither may be null.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class MenstrualDays(val score: String, val scoreTitle: String)
