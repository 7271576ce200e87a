/*
 * Shows a row of images loaded by URL or path from `SelectItemBean<String>` items, with a
 * placeholder while loading. It keeps at most one item selected through the beans' `isSelected`
 * flags and reports taps to `iOnClick`.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.SelectItemBean
import com.raldador.aifemhealth.databinding.ItemAiRolePresetsHeadBinding
import com.raldador.aifemhealth.utils.Utils

class AiRolePresetsAdapter : RecyclerView.Adapter<BaseViewHolder<ItemAiRolePresetsHeadBinding>>() {

    val data = mutableListOf<SelectItemBean<String>>()
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen, then redraws every row.
     */
    fun setData(strings: List<SelectItemBean<String>>) {
        data.clear()
        data.addAll(strings)
        notifyDataSetChanged()
    }

    @SuppressLint("DiscouragedApi")
    override fun onBindViewHolder(holder: BaseViewHolder<ItemAiRolePresetsHeadBinding>, position: Int) {
        val data1 = data[position]
        Utils.glideLoadImage(
            holder.binding.head.context,
            data1.data,
            holder.binding.head,
            R.mipmap.icon_ai_img
        )
        // A tap clears every flag and sets the tapped one, but does not notify the adapter, so the
        // callback's owner must refresh the rows to show the change. The position passed is the
        // one captured at bind time.
        holder.binding.root.setOnClickListener {
            data.forEach { it.isSelected = false }
            data1.isSelected = true
            iOnClick?.click(data1, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemAiRolePresetsHeadBinding> {

        return BaseViewHolder(ItemAiRolePresetsHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    interface IOnClick<T> {
        fun click(data: T?, position: Int)
    }

    /**
     * When null, taps still change the selection flags but no one is told.
     */
    var iOnClick: IOnClick<SelectItemBean<String>>? = null

}
