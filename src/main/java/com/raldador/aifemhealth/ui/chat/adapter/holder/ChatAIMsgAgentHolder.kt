/*
 * Binds an AI agent reply row. The chat text is shown, and when the first suffix entry is
 * non-empty it is appended as a blue clickable span that calls the bill-import or network
 * callback, depending on its exact text. The like and no-show buttons store the greeting-button
 * preference in ConfigCache and then pass the chat to their listeners. A long press on layout_2
 * hands the chat and that view to the long-click listener.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.databinding.ItemChatAiMsgAgentBinding
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean
import com.raldador.aifemhealth.ui.views.MyClickSpan
import com.raldador.aifemhealth.user.ConfigCache

@SuppressLint("SetTextI18n")
class ChatAIMsgAgentHolder(val binding: ItemChatAiMsgAgentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        bean: ChatAdapterBean.AIMsgBean,
        headClickListener: (() -> Unit)?,
        networkListener: (() -> Unit)?,
        billInputListener: (() -> Unit)?,
        msgLikeClickListener: ((Chat) -> Unit)?,
        msgDisLikeClickListener: ((Chat) -> Unit)?,
        msgLongClickListener: ((Chat, View) -> Unit)?
    ) {

        // 将suffix的第一项添加到文本后面
        val chatStr = bean.chat.getChatStr()
        val suffixItem = bean.chat.suffixItem
        // Only the first suffix entry is used here; any later entries are ignored, unlike
        // ChatAIMsgHolder, which appends them all.
        val orNull = suffixItem?.getOrNull(0)

        // A null list, an empty list or an empty first string all fall through to plain text.
        if (orNull?.isNotEmpty() == true) {
            val spannedString = SpannableString("${chatStr}${orNull}")
            // The span covers just the appended suffix: for a chat string of length 2 and a suffix
            // of length 5, it covers 2 to 7.
            val start = chatStr.length
            val end = start + orNull.length
            var textColor = ContextCompat.getColor(binding.root.context, R.color.blue_409)
            spannedString.setSpan(object : MyClickSpan(textColor, isUnderline = false, isBold = false, textSize = 16f) {
                override fun onClick(widget: View) {
                    super.onClick(widget)
                    // Only these two exact suffix texts trigger a callback; any other suffix is
                    // still coloured and clickable but does nothing on tap.
                    if (orNull == "一键导入哦~") {
                        billInputListener?.invoke()
                    } else if (orNull == "联网后重试~") {
                        networkListener?.invoke()
                    }
                }

            }, start, end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)


            // LinkMovementMethod routes taps on the text to its clickable spans.
            binding.tvMsg.movementMethod =
                LinkMovementMethod.getInstance()
            binding.tvMsg.setHintTextColor(Color.TRANSPARENT)
            binding.tvMsg.text = spannedString
        } else {
            binding.tvMsg.text = chatStr
        }
        // The preference is written before the listener runs, so the listener already sees the new
        // value; no-show writes false in the same order.
        binding.tvLike.setOnClickListener {
            ConfigCache.setShowAIGreetingBtn(true)
            msgLikeClickListener?.invoke(bean.chat)
        }
        binding.tvNoShow.setOnClickListener {
            ConfigCache.setShowAIGreetingBtn(false)
            msgDisLikeClickListener?.invoke(bean.chat)
        }
        // Returning true consumes the long press, so it is not also handled as a plain click.
        binding.layout_2.setOnLongClickListener {
            msgLongClickListener?.invoke(bean.chat, binding.layout_2)
            return@setOnLongClickListener true
        }
    }

}
