/*
 * Pairs an untyped object with an int type and a title.
 */
package com.raldador.aifemhealth.ui.main.home.bean

class MultipleBean(var obj: Any?, var type: Int, var mainTitle: String)
