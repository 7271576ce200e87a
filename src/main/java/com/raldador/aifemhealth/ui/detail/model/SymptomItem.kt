/*
 * Holds a titled symptom entry; icon may be null and items is untyped and nullable.
 */
package com.raldador.aifemhealth.ui.detail.model

data class SymptomItem(
    val title: String,
    val subText: String,
    val icon: String?,
    val items: Any?
)
