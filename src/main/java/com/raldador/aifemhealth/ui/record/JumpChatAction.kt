package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.ui.chat.ChatActivity

/**
 * Opens the chat screen for a message, carrying the tip text given at construction.
 */
class JumpChatAction(private val activity: RecordAllActivity,
                     private val chatTip: String) : (MessageInfo) -> Unit {
    override fun invoke(info: MessageInfo) {
        // The second and third parameters of start keep their defaults
        ChatActivity.start(activity, aiRoleInfo = info, chatTip = chatTip)
    }
}
