/*
 * Describes one membership price and derives string forms of its two money amounts.
 */
package com.raldador.aifemhealth.bean

data class MemberPrice(
    val description: String,
    val falseMoney: String,
    val id: String,
    val isUse: Boolean,
    val name: String,
    val ranking: Int,
    val trueMoney: String,
    val type: Int,
    val updateDt: Any,
    val vipGroup: Int,
    val vipType: Int,
    val moneyByDay: Float = 0f
) {
    /**
     * For example, "199.00" becomes "199"; a value without a dot comes back whole.
     */
    val falseMoneyStr: String get() = try {
        falseMoney.substringBefore(".")
    } catch (e: Exception) {
        ""
    }

    val trueMoneyStr: String get() = try {
        trueMoney
    } catch (e: Exception) {
        ""
    }
}
