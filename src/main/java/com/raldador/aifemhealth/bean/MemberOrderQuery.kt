package com.raldador.aifemhealth.bean

/**
 *description ：订单查询结果封装
 */
data class MemberOrderQuery(
    val user: UserInfo,
    val vipGoods: VipGoods?
)
