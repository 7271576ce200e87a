package com.raldador.aifemhealth.net

/**
 * 用户登录事件
 */
data class SplashLoginLDEvent(
    val status : Int
)
