/*
 * Starts ChatActivity from the home fragment's context, passing the received MessageInfo as
 * aiRoleInfo.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.ui.chat.ChatActivity

class JumpChatCallback(
    private val fragment: HomeFragment,
) : (MessageInfo) -> Unit {
    override fun invoke(info: MessageInfo) {
        // requireContext throws if the fragment is no longer attached when this callback runs.
        ChatActivity.start(fragment.requireContext(), aiRoleInfo = info)
    }
}
