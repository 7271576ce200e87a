/*
 * Binds the welcome chat row. It loads the assistant avatar, shows the bean's chat text, and wires
 * an avatar tap callback. It also wires five example-question chips, each sending its own text
 * through sendMsgListener. Finally it restyles the message and the chips for one of two background
 * modes. onExampleClick is the shared chip handler that onBind attaches to every chip.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.ItemChatWelcomeBinding
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean

/**
 * 欢迎
 */
class ChatWelcomeHolder(val binding: ItemChatWelcomeBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun onBind(
        backGroundMode: Int,
        bean: ChatAdapterBean.WelcomeBean,
        headClickListener: (() -> Unit)?,
        sendMsgListener: ((msg: String) -> Unit)?
    ) {

        Glide.with(binding.root.context)
            .load(binding.root.resources.getDrawable(R.mipmap.icon_ai_img, null))
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(binding.ivHead)

        binding.tvMsg.text = bean.chat.getChatStr()

        // Listeners are replaced on every bind, so a recycled holder drops callbacks from its
        // previous bind; a null headClickListener makes the tap do nothing.
        binding.ivHead.setOnClickListener {
            headClickListener?.invoke()
        }

        // All five chips share onExampleClick, which sends the chip's current displayed text, so
        // editing a chip's label in the layout changes the message that is sent.
        binding.tvNoSleep.setOnClickListener { onExampleClick(it, sendMsgListener) }
        binding.tvRedPacket.setOnClickListener { onExampleClick(it, sendMsgListener) }
        binding.tvSalary.setOnClickListener { onExampleClick(it, sendMsgListener) }
        binding.tvComb.setOnClickListener { onExampleClick(it, sendMsgListener) }
        binding.tvConstipation.setOnClickListener { onExampleClick(it, sendMsgListener) }

        // Mode 1 gives white bubbles with #333333 text; every other value, including 0 or an
        // unknown mode, gets the dark palette with #DDDDDD text. Both branches set all six views,
        // so a recycled holder never keeps the other mode's colors.
        if (backGroundMode == 1) {
            binding.tvMsg.setBackgroundResource(R.drawable.shape_rect_white_radius17)
            binding.tvMsg.setTextColor(Color.parseColor("#333333"))

            binding.tvNoSleep.setBackgroundResource(R.drawable.shape_rect_white_border_999_radius35)
            binding.tvNoSleep.setTextColor(Color.parseColor("#333333"))

            binding.tvRedPacket.setBackgroundResource(R.drawable.shape_rect_white_border_999_radius35)
            binding.tvRedPacket.setTextColor(Color.parseColor("#333333"))

            binding.tvSalary.setBackgroundResource(R.drawable.shape_rect_white_border_999_radius35)
            binding.tvSalary.setTextColor(Color.parseColor("#333333"))

            binding.tvComb.setBackgroundResource(R.drawable.shape_rect_white_border_999_radius35)
            binding.tvComb.setTextColor(Color.parseColor("#333333"))

            binding.tvConstipation.setBackgroundResource(R.drawable.shape_rect_white_border_999_radius35)
            binding.tvConstipation.setTextColor(Color.parseColor("#333333"))
        } else {

            binding.tvMsg.setBackgroundResource(R.drawable.shape_rect_2b2b2b_radius17)
            binding.tvMsg.setTextColor(Color.parseColor("#DDDDDD"))

            binding.tvNoSleep.setBackgroundResource(R.drawable.shape_rect_boder_444444_radius17)
            binding.tvNoSleep.setTextColor(Color.parseColor("#DDDDDD"))

            binding.tvRedPacket.setBackgroundResource(R.drawable.shape_rect_boder_444444_radius17)
            binding.tvRedPacket.setTextColor(Color.parseColor("#DDDDDD"))

            binding.tvSalary.setBackgroundResource(R.drawable.shape_rect_boder_444444_radius17)
            binding.tvSalary.setTextColor(Color.parseColor("#DDDDDD"))

            binding.tvComb.setBackgroundResource(R.drawable.shape_rect_boder_444444_radius17)
            binding.tvComb.setTextColor(Color.parseColor("#DDDDDD"))

            binding.tvConstipation.setBackgroundResource(R.drawable.shape_rect_boder_444444_radius17)
            binding.tvConstipation.setTextColor(Color.parseColor("#DDDDDD"))
        }

    }

    /**
     * Only a TextView with non-empty text sends anything; other views, empty text or a null
     * listener make the tap a no-op.
     */
    fun onExampleClick(
        view: View,
        sendMsgListener: ((msg: String) -> Unit)?
    ) {
        if (view is TextView) {
            if(view.text.isNullOrEmpty()) return
            sendMsgListener?.invoke(view.text.toString())
        }
    }
}
