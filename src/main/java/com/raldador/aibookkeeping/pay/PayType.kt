/*
 * Payment channels. Each value is the string code passed on as the pay type.
 */
package com.raldador.aibookkeeping.pay

enum class PayType(val value:String) {
    WE_CHAT("0"),
    ALIBABA("1")
}
