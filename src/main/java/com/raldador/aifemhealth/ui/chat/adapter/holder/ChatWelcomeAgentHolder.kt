/*
 * Shows the chat's welcome text in tvMsg. onExampleClick turns a tapped TextView into a sent
 * message: views that are not TextViews and null or empty text are ignored, and otherwise the text
 * is passed as a String to the send callback, if one is given.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ItemChatWelcomeAgentBinding
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean

class ChatWelcomeAgentHolder(val binding: ItemChatWelcomeAgentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private fun onExampleClick(
        view: View,
        sendMsgListener: ((msg: String) -> Unit)?,
    ) {
        if (view is TextView) {
            val text = view.text
            if (text.isNullOrEmpty()) {
                return
            }
            sendMsgListener?.invoke(text.toString())
        }
    }

    fun onBind(
        bean: ChatAdapterBean.WelcomeBean,
        headClickListener: (() -> Unit)?,
        sendMsgListener: ((String) -> Unit)?,
    ) {
        binding.tvMsg.text = bean.chat.getChatStr()
    }
}
