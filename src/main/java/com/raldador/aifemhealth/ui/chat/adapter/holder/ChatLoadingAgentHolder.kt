/*
 * Holds the agent loading row; onBind sets nothing, so the row looks as its inflated layout
 * defines.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ItemChatLoadingAgentMsgBinding

class ChatLoadingAgentHolder(val binding: ItemChatLoadingAgentMsgBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind() {

    }
}
