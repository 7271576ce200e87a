/*
 * Publishes an empty list change through the same LiveData, keeping both flags.
 */
package com.raldador.aifemhealth.ui.chat

internal suspend fun publishEmptyChatList(vm: ChatVM, scrollToNew: Boolean, addPrePage: Boolean) {
    vm.chatListChangeLD.value =
        ChatOP(scrollToNew, ArrayList(), addPrePage)
}
