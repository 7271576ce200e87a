/*
 * Single-method callback that receives the chosen position and can be written as a lambda.
 */
package com.raldador.aifemhealth.ui.vip

fun interface ItemSelectListener {
    fun onSel(pos: Int)
}
