/*
 * Publishes a chat list, in reversed order, to the view model's list-change LiveData.
 */
package com.raldador.aifemhealth.ui.chat

import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean

internal suspend fun publishChatList(
    vm: ChatVM,
    scrollToNew: Boolean,
    chatHolderBeanList: List<ChatAdapterBean.Base>,
    addPrePage: Boolean
) {
    // Setting value directly requires the main thread.
    vm.chatListChangeLD.value =
        ChatOP(scrollToNew, chatHolderBeanList.reversed(), addPrePage)
}
