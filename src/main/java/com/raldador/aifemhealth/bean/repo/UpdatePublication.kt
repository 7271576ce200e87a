/*
 * Wraps a mutable list of Publication entries in one data class value; equality compares the list
 * contents.
 */
package com.raldador.aifemhealth.bean.repo

import com.raldador.aifemhealth.bean.db.Publication

data class UpdatePublication(
    val publicationList: MutableList<Publication>
)
