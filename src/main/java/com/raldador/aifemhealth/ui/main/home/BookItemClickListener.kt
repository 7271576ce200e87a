/*
 * Being a function object, it can be passed wherever a (Book) -> Unit callback is taken, such as
 * setClickItem.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.Book

/** A book tapped on Home opens its catalog. */
class BookItemClickListener(private val fragment: HomeFragment) : (Book) -> Unit {
    override fun invoke(book: Book) {
        fragment.showBookCatalog(book)
    }
}
