package com.raldador.aifemhealth.bean

/**
 *Desc 切换内容
 */
class CustomContentSwitchEvent
