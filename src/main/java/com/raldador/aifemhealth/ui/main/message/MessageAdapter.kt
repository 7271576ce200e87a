/*
 * Binds each MessageShowInfo to a row that shows the title, the latest chat text, the date and an
 * avatar. Taps and long presses are passed to the callbacks the owning screen assigns. If a
 * callback is unset, the gesture does nothing.
 */
package com.raldador.aifemhealth.ui.main.message

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.ItemMessageBinding
import com.raldador.aifemhealth.utils.Utils

class MessageAdapter : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {
    var onClickItem: ((MessageShowInfo) -> Unit)? = null
    var onLongClickItem: ((MessageShowInfo) -> Unit)? = null
    private var messageList = arrayListOf<MessageShowInfo>()
    override fun getItemCount(): Int {
        return messageList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(messageList: ArrayList<MessageShowInfo>) {
        // The caller's list object is kept rather than copied, so later changes to it appear at
        // the next bind. notifyDataSetChanged then redraws every row.
        this.messageList = messageList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val messageInfo = messageList[position]
        holder.binding.title.text = messageInfo.detail.title
        // A conversation with no chat text shows a prompt to start talking instead.
        holder.binding.content.text = messageInfo.latestChat.chatText ?: "开始说话吧"
        // The helper receives time divided by 1000. For example, 5000 becomes 5.
        holder.binding.showDate.text = Utils.getDateFromTimeMillis6(messageInfo.latestChat.time / 1000)
        // Both branches set the image, so a recycled row never keeps the previous conversation's
        // avatar.
        if (messageInfo.detail.icon == null) {
            holder.binding.imgHead.setImageResource(R.drawable.icon_head_default)
        } else {
            Utils.glideLoadImage(
                holder.binding.imgHead.context, messageInfo.detail.icon,
                holder.binding.imgHead, R.drawable.icon_head_default
            )
        }
        // The listeners are rebound on every bind so that a recycled row reports its current item,
        // not an earlier one.
        holder.binding.message.setOnClickListener{onItemClick(messageInfo)}
        holder.binding.message.setOnLongClickListener{onItemLongClick(messageInfo)}
    }
    private fun onItemClick(messageInfo: MessageShowInfo){onClickItem?.invoke(messageInfo)}
    private fun onItemLongClick(messageInfo: MessageShowInfo): Boolean {
        onLongClickItem?.invoke(messageInfo)
        // Returning true consumes the long press, so the click listener does not also fire.
        return true
    }

    class ViewHolder(val binding: ItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMessageBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

}
