/*
 * Immutable score title and remark; data class supplies value equality, copy and destructuring.
 */
package com.raldador.aifemhealth.ui.detail.model.cycleanalysis

data class CommonTitleBean(val scoreTitle: String, val remark: String)
