/*
 * Groups prices into three lists named 0, 1 and 2, and fetches one entry by list index and
 * position.
 */
package com.raldador.aifemhealth.bean

import kotlin.collections.getOrNull

data class MemberListResult(
    val `0`: List<MemberPrice>?,
    val `1`: List<MemberPrice>?,
    val `2`: List<MemberPrice>?
) {
    fun getListByIndex(index: Int) =
        when (index) {
            0 -> `0`
            1 -> `1`
            2 -> `2`
            else -> null
        }

    /**
     * Index 3, a null list or an out-of-range subIndex all yield null.
     */
    fun getPriceBean(index: Int, subIndex: Int): MemberPrice? {
        return try {
            getListByIndex(index)?.getOrNull(subIndex)
        } catch (e: Exception) {
            null
        }
    }
}
