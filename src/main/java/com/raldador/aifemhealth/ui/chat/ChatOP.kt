/*
 * Bundles a chat item list with scroll and refresh-finished flags.
 */
package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean

data class ChatOP(
    val scrollToNew: Boolean, val chatList: List<ChatAdapterBean.Base> , val finishRefresh :Boolean = false
)
