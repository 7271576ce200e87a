/*
 * An entry with a title, a reassignable parentId and an optional subText, icon and item count.
 */
package com.raldador.aifemhealth.ui.detail.model

data class Book(val title: String,var parentId: Int, val subText: Any?, val icon: String?, val items: Int?)
