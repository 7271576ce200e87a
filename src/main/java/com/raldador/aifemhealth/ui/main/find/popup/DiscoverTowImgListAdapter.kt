/*
 * Binds a list of `MessageInfo` to rows showing a title, a subtitle and an image that is loaded
 * only when the icon is present. Tapping a row first hands the item to the constructor callback,
 * then sends an analytics event named after the row's 1-based position.
 */
package com.raldador.aifemhealth.ui.main.find.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.bean.MessageInfo
import com.raldador.aifemhealth.databinding.ItemDiscoverTowImageBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.utils.Utils

class DiscoverTowImgListAdapter(
    private val items: ArrayList<MessageInfo>,
    private val itemClickListener: (MessageInfo) -> Unit
) :
    RecyclerView.Adapter<DiscoverTowImgListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDiscoverTowImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Guards against a position beyond the list, in which case the holder is left unbound.
        if (items.size > position) {
            val mInfo = items[position]
            holder.binding.title.text = mInfo.title
            holder.binding.subTitle.text = mInfo.subtitle
            if (mInfo.icon != null) {
                Utils.glideLoadImage(
                    holder.itemView.context,
                    mInfo.icon!!,
                    holder.binding.img
                )
            }
            holder.itemView.setOnClickListener {
                itemClickListener(mInfo)
                // `position` is captured at bind time and shifted to 1-based, so the first row
                // sends "gc_jqjk_1".
                BizEvent.send("gc_jqjk_" + (position + 1))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is not attached to the parent here, because RecyclerView attaches item views
        // itself.
        val binding = ItemDiscoverTowImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
