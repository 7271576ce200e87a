package com.raldador.aifemhealth.bean

import kotlin.text.StringsKt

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
     * Falls back to an empty string if the call on falseMoney throws.
     */
    fun getFalseMoneyStr(): String = try {
        StringsKt.G(falseMoney, ".")
    } catch (e: Exception) {
        ""
    }

    /**
     * Returns trueMoney unchanged; the empty-string fallback mirrors getFalseMoneyStr.
     */
    fun getTrueMoneyStr(): String = try {
        trueMoney
    } catch (e: Exception) {
        ""
    }
}
