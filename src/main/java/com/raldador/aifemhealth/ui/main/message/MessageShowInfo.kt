package com.raldador.aifemhealth.ui.main.message

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.bean.db.Chat

/**
 * 消息页面展示消息列表的数据结构
 */
data class MessageShowInfo(
    var detail: MessageInfo,//消息数据
    var latestChat: Chat//最新的聊天数据
)
