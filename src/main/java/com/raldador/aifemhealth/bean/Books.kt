/*
 * Every field has a default, so both classes can be built with no arguments.
 */
package com.raldador.aifemhealth.bean

/**
 * 书架: getBookList answers the shelf, or with a categoryId the chapters of that book, both as
 * Book entries.
 */
data class Books(var books: ArrayList<Book>? = null)

data class Book(var id: Int = 0, var title: String? = null, var icon: String? = null)
