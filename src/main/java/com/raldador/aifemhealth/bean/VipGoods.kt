/*
 * Data holder pairing two integer codes, type and vipType, with value-based equality.
 */
package com.raldador.aifemhealth.bean

data class VipGoods(
    val type: Int,
    val vipType: Int
)
