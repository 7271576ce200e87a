package com.raldador.aifemhealth.net

/**
 * 用户登录事件
 */
data class SplashLoginEvent(
    val code : Int
)
