/*
 * Bundles an optional icon of any type with remark, flag and title strings.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class RecordSummary(
    val icon: Any? = null,
    val remark: String,
    val scoreFlag: String,
    val scoreTitle: String
)
