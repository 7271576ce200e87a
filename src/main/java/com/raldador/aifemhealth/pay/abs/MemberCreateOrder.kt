/*
 * Data holder for one member order: goods, amount, payment fields and status, timestamps and user
 * id.
 */
package com.raldador.aifemhealth.pay.abs

data class MemberCreateOrder(
    val createDt: String,
    val goodsId: Int,
    val id: String,
    val money: Double,
    val payDt: Any,
    val payId: Int,
    val payStatus: Int,
    val payText: String,
    val type: Int,
    val updateDt: String,
    val userId: Int
)
