/*
 * Shows a user message row by writing the chat's getChatStr text into its single text view;
 * nothing else is bound.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ItemChatUserBinding
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean

class ChatUserHolder(val binding: ItemChatUserBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(bean: ChatAdapterBean.Base) {
        binding.tv.text = bean.chat.getChatStr()
    }
}
