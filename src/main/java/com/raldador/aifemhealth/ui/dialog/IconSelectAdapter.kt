/*
 * Shows a single-choice list of icons from the first group of the first category. Each row shows
 * the icon's title, its image loaded through Glide, and a radio mark. The mark is visible only
 * where the row's icon string equals mCurrentIcon. A tap stores that row's icon and redraws every
 * row, and the owning dialog reads mCurrentIcon when the user confirms.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemIconBinding
import com.raldador.aifemhealth.utils.Utils

/**
 * configGroups must hold at least one category, because mItems reads configGroups[0] as soon as
 * the adapter is built.
 */
class IconSelectAdapter(
    private val configGroups: ArrayList<MenstrualConfigCategory>,
    currentIcon: String?
) : RecyclerView.Adapter<IconSelectAdapter.ViewHolder>() {

    /**
     * This is matched by plain string equality. A null value, or one that matches no item, leaves
     * every mark hidden.
     */
    var mCurrentIcon: String? = currentIcon

    // 取第一个分类下第一个分组的图标列表
    var mItems: ArrayList<MenstrualConfigItem>? =
        configGroups[0].items?.get(0)?.items

    /**
     * A null icon list shows zero rows.
     */
    override fun getItemCount(): Int = mItems?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the list is null here, the row is left unbound.
        val item = mItems?.get(position) ?: return
        holder.binding.iconName.text = item.title
        // 图标图片
        Utils.glideLoadImage(
            holder.itemView.context,
            item.icon,
            holder.binding.icon,
            R.drawable.bg_item,
            "bg_item"
        )

        // 选中状态（单选）
        if (item.icon == mCurrentIcon) {
            holder.binding.radioButton.isVisible = true
        } else {
            holder.binding.radioButton.isVisible = false
        }

        // 设置点击事件
        holder.binding.root.setOnClickListener {
            mCurrentIcon = item.icon
            // The whole list is rebound so the row that was marked before loses its mark, keeping
            // only one row marked.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemIconBinding) :
        RecyclerView.ViewHolder(binding.root)
}
