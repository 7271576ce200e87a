/*
 * Shows the icon choices in a RecyclerView and draws two separate marks on each row: isSelect for
 * the row the user last tapped, and useing for the icon in use. A tap moves only isSelect, stores
 * the bean in current and reports the bean and position through iChangeIcon. The useing mark
 * changes only when the caller invokes refreshUsing. setData copies the bean references into the
 * adapter's own list, so both flags are changed on the caller's bean objects themselves.
 */
package com.raldador.aifemhealth.ui.main.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.databinding.AdapterChangeIconItemBinding
import com.raldador.aifemhealth.utils.Utils

class ChangeIconListAdapter : RecyclerView.Adapter<BaseViewHolder<AdapterChangeIconItemBinding>>() {
    private val data = mutableListOf<ChangeIconBean>()

    var iChangeIcon : IChangeIcon? = null

    override fun getItemCount() = data.size
    var current:ChangeIconBean?=null

    /**
     * Clears both flags on every bean in the list, then sets both on bean, so at most one row
     * shows each mark. position is never read. The other beans are cleared even if bean is not in
     * the list.
     */
    fun refreshUsing(bean:ChangeIconBean,position:Int) {
        data.forEach {
            it.isSelect = false
            it.useing = false
        }
        bean.isSelect = true
        bean.useing = true
        notifyDataSetChanged()
    }

    fun setData(list:MutableList<ChangeIconBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Every visibility and background is set in both branches, because a recycled holder still
     * shows whatever the previous row set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<AdapterChangeIconItemBinding>, position: Int) {
        val item = data[position]
        if (item.isSelect) {
            holder.binding.selectedImg.visibility = View.VISIBLE
            holder.binding.container.setBackgroundResource(R.drawable.shape_change_icon_selectbg)
        } else {
            holder.binding.selectedImg.visibility = View.GONE
            holder.binding.container.setBackgroundResource(R.drawable.shape_change_icon_selectnormalbg)
        }
        if (item.useing) {
            holder.binding.useingImg.visibility = View.VISIBLE
        } else {
            holder.binding.useingImg.visibility = View.GONE
        }

        holder.binding.title.setText(item.title)
        holder.binding.icon.setImageResource(item.icon)
        // Redraws all rows so the old selection mark goes away. Tapping the already selected row
        // still fires the callback.
        holder.binding.root.setOnClickListener {
            current = item
            data.forEach { selectItem ->
                selectItem.isSelect = false
            }
            item.isSelect = true
            notifyDataSetChanged()
            iChangeIcon?.onClick(item,position)
        }

        // The last row loses its end margin and the first row gets a 13dp start margin. Other rows
        // keep the layout's margins. With a single row only the last-row branch runs, so that row
        // does not get the 13dp start.
        if (position == data.size - 1) {
            // 最后一个 margin右 0
            val params = holder.binding.root.getLayoutParams()
            if (params is ViewGroup.MarginLayoutParams) {
                params.marginEnd = 0
                holder.binding.root.setLayoutParams(params)
            }
        } else if (position == 0) {
            val params = holder.binding.root.getLayoutParams()
            if (params is ViewGroup.MarginLayoutParams) {
                params.marginStart = Utils.dp2px(13f)
                holder.binding.root.setLayoutParams(params)
            }
        }
    }

    /**
     * index is the adapter position captured when the row was bound.
     */
    interface IChangeIcon {
        fun onClick(bean:ChangeIconBean, index:Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AdapterChangeIconItemBinding> {
        return BaseViewHolder(AdapterChangeIconItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
