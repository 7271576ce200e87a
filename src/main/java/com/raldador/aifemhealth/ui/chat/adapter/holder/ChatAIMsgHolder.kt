/*
 * Binds an AI reply row whose chat text is followed by every suffix entry, each turned into its
 * own clickable span. The fixed example texts are red and send the text after their first newline
 * to the tips listener; other entries are blue and may call the bill-import or network callback. A
 * flexbox below holds one tappable chip per clickItem entry, built by renderTipsView.
 * backGroundMode picks light (1) or dark drawables and text colours for the chips, the buttons and
 * the message. Like and no-show store the greeting-button preference in ConfigCache and then
 * forward the chat.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.databinding.ItemChatAiMsgBinding
import com.raldador.aifemhealth.databinding.ItemLifeAichatTipsLayoutBinding
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean
import com.raldador.aifemhealth.ui.views.MyClickSpan
import com.raldador.aifemhealth.user.ConfigCache

@SuppressLint("SetTextI18n")
class ChatAIMsgHolder(val binding: ItemChatAiMsgBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates one chip with attachToRoot true, so each call appends a new child to viewGroup
     * rather than replacing one; text is the whole message, used only to choose the font size.
     */
    @SuppressLint("SetTextI18n")
    private fun renderTipsView(
        backGroundMode: Int,
        viewGroup: ViewGroup,
        content: String,
        block: ((String) -> Unit)? = null,
        text: String
    ) {
        val v = ItemLifeAichatTipsLayoutBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            true
        )
        v.content.text = content
        // Only when the message equals this exact exercise prompt do its chips use 12sp; every
        // other message gets 13sp.
        if (text == "今天的运动你暴汗了吗？试着和我说说你今天都做了哪些运动吧～（描述越详细，记录越准确）\n") {
            v.content.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                12f
            )
        } else {
            v.content.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                13f
            )
        }

        // A tap passes the chip's own content, not the message, to the tips listener.
        v.root.setOnClickListener {
            block?.invoke(content)
        }
        if (backGroundMode == 1) {
            v.content.setBackgroundResource(R.drawable.shape_life_d03e7b_circle)
        } else {
            v.content.setBackgroundResource(R.drawable.shape_life_d03e7b_circle1)
        }
    }

    /**
     * msgTipsClickListener serves both the red example spans and the flexbox chips.
     */
    fun onBind(
        backGroundMode: Int,// 1: 浅色样式，其他: 深色样式
        bean: ChatAdapterBean.AIMsgBean,
        headClickListener: (() -> Unit)?,
        networkListener: (() -> Unit)?,
        billInputListener: (() -> Unit)?,
        msgLikeClickListener: ((Chat) -> Unit)?,
        msgDisLikeClickListener: ((Chat) -> Unit)?,
        msgTipsClickListener: ((String) -> Unit)?
    ) {

        // 将suffix的所有项依次添加到文本后面
        val chatStr = bean.chat.getChatStr()
        val suffixItem = bean.chat.suffixItem
        if (suffixItem?.isNotEmpty() == true) {
            // All suffix entries are concatenated once, so span offsets below refer to this
            // combined string.
            var text = chatStr
            for (item in suffixItem) {
                text += item
            }
            val spannedString = SpannableString(text)
            // len tracks where the next suffix entry begins in the combined string.
            var len = chatStr.length
            for (item in suffixItem) {
                val start = len
                val end = len + item.length
                // Only these exact strings get the red example style; any other entry takes the
                // blue branch.
                when(item) {
                    "示例：\n跑步30分钟。",
                    "示例：\n喝了200毫升水。",
                    "示例：\n早餐吃了一个包子",
                    "\n午餐吃了一个汉堡",
                    "\n晚餐吃了一碗面条" -> {
                        var textColor =
                            ContextCompat.getColor(binding.root.context, R.color.color_ai_message_red)
                        spannedString.setSpan(object :MyClickSpan(textColor, isUnderline = false, isBold = false) {
                            override fun onClick(widget: View) {
                                super.onClick(widget)
                                // This strips everything up to and including the first newline;
                                // for an entry starting with a newline, indexOf gives 0 and only
                                // that newline is dropped.
                                val start = item.indexOf("\n") + 1
                                val end = item.substring(start)
                                msgTipsClickListener?.invoke(end)
                            }

                        }, start, end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    else -> {
                        var textColor =
                            ContextCompat.getColor(binding.root.context, R.color.blue_409)
                        spannedString.setSpan(object : MyClickSpan(textColor, isUnderline = false, isBold = false, textSize = 16f) {
                            override fun onClick(widget: View) {
                                super.onClick(widget)
                                // Only these two exact texts trigger a callback; any other blue
                                // entry is clickable but does nothing on tap.
                                if (item == "一键导入哦~") {
                                    billInputListener?.invoke()
                                } else if (item == "点我手动记录~") {
                                    networkListener?.invoke()
                                }
                            }

                        }, start, end, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                // For a chat string of length 10 and entries of lengths 4 and 6, the spans cover
                // 10 to 14 and then 14 to 20.
                len += item.length

                // These assignments repeat on every pass; the last pass sets the text after every
                // span has been attached.
                binding.tvMsg.movementMethod =
                    LinkMovementMethod.getInstance()
                binding.tvMsg.setHintTextColor(Color.TRANSPARENT)
                binding.tvMsg.text = spannedString
            }
        } else {
            binding.tvMsg.text = chatStr
        }
        binding.ivHead.setOnClickListener {
            headClickListener?.invoke()
        }
        binding.tvLike.setOnClickListener {
            ConfigCache.setShowAIGreetingBtn(true)
            msgLikeClickListener?.invoke(bean.chat)
        }
        binding.tvNoShow.setOnClickListener {
            ConfigCache.setShowAIGreetingBtn(false)
            msgDisLikeClickListener?.invoke(bean.chat)
        }
        // A null list hides the flexbox, but a non-null empty list shows it with no chips.
        val clickItem = bean.chat.clickItem
        if (clickItem != null) {
            binding.tipsFlexbox.visibility = View.VISIBLE
            // Clearing is needed because renderTipsView appends, so a recycled holder would
            // otherwise keep the previous row's chips.
            binding.tipsFlexbox.removeAllViews()
            clickItem.forEach {
                renderTipsView(backGroundMode, binding.tipsFlexbox, it, msgTipsClickListener, chatStr)
            }
        } else {
            binding.tipsFlexbox.visibility = View.GONE
        }

        // Mode 1 uses white backgrounds with dark text; any other value uses dark backgrounds with
        // light text.
        if (backGroundMode == 1) {
            binding.clBillBar.setBackgroundResource(R.drawable.shape_rect_white_radius17)
            binding.tvLike.setBackgroundResource(R.drawable.shape_rect_white_radius17)
            binding.tvNoShow.setBackgroundResource(R.drawable.shape_rect_white_radius17)
            binding.tvMsg.setTextColor(Color.parseColor("#333333"))
        } else {
            binding.clBillBar.setBackgroundResource(R.drawable.shape_rect_2b2b2b_radius17)
            binding.tvLike.setBackgroundResource(R.drawable.shape_rect_2b2b2b_radius17)
            binding.tvNoShow.setBackgroundResource(R.drawable.shape_rect_2b2b2b_radius17)
            binding.tvMsg.setTextColor(Color.parseColor("#DDDDDD"))
        }
    }

}
