/*
 * Plain value holder pairing an error code, default -1, with an optional message.
 */
package com.raldador.aifemhealth.base

class MyException(
    val code: Int = -1,
    val message: String? = ""
)
