/*
 * Looks up discover detail by the message id, using -1 when the id is null. It passes a
 * JumpChatAction callback, which opens ChatActivity with the received info and chatTip.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.utils.getDiscoverDetailInfo

/**
 * 在发现里面找和这条消息关联的Discover
 */
suspend fun jumpDiscoverDetail(activity: RecordAllActivity, info: MessageInfo,
                               chatTip: String) {
    getDiscoverDetailInfo(info.id ?: -1, JumpChatAction(activity, chatTip))
}
