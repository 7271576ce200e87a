package com.raldador.aifemhealth.bean

/**
 * 底部导航栏的类型
 * 周期类型
 * 普通类型
 */
enum class HomeVisibleType{CYCLE_TYPE,NORMAL_TYPE}
