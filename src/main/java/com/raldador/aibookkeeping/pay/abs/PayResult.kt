/*
 * Result codes with user-facing messages: success is 1, WX codes run from -10 to -12 and ALI codes
 * from -20 to -22.
 */
package com.raldador.aibookkeeping.pay.abs

enum class PayResult(val code: Int, val msg: String) {
    SUCCESS(1, "支付成功"),

    //WX
    WX_ERROR(-10, "支付失败"),
    WX_CANCEL(-11, "支付取消"),
    WX_NO_APP(-12, "未安装微信"),

    //ALI
    ALI_ERROR(-20, "支付失败"),
    ALI_CANCEL(-21, "支付取消"),
    ALI_NO_APP(-22, "未安装支付宝");

    companion object {
        /**
         * Returns the message of the first entry whose code matches. For an unknown code such as
         * -99, it returns the msg argument.
         */
        fun getMsgByCode(code: Int, msg: String = ""): String {
            return values().firstOrNull { it.code == code }?.msg ?: msg
        }
    }
}
