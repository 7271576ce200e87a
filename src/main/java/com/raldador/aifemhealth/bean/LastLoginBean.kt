package com.raldador.aifemhealth.bean

// 上次登录方式
data class LastLoginBean(var lastLogin: Int)
