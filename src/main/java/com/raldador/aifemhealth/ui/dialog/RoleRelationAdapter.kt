/*
 * Adapter for role-relation names followed by one extra "custom" entry, with only one row
 * highlighted at a time. setDataList supplies the names and an optional current name, which picks
 * the highlighted index. That index is the name's position in the list, or the custom slot when
 * the name is absent. Tapping a row moves the highlight and reports the row text and whether it
 * was the custom entry. getCurName gives the highlighted name, or null when nothing or the custom
 * entry is highlighted.
 */
package com.raldador.aifemhealth.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseAdapter
import com.raldador.aifemhealth.databinding.ItemRoleRelationBinding

class RoleRelationAdapter(
    private val activity: Activity,
    private val onItemClickListener: (String, Boolean) -> Unit
) : BaseAdapter<RoleRelationAdapter.MyHolder>(activity) {

    private var dataList: List<String> = ArrayList()
    /**
     * -1 means no row is highlighted, and dataList.size means the custom entry is.
     */
    private var mSelIndex = -1

    private var mCurRoleName: String? = null

    fun getCurName(): String? {
        // Returns null for -1 and for the custom index. For example, with 3 names, index 3 yields
        // null.
        return dataList.getOrNull(mSelIndex)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): MyHolder {
        val itemBinding = ItemRoleRelationBinding.inflate(activity.layoutInflater)
        return MyHolder(binding = itemBinding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val bd = holder.binding
        // The extra last item is the "custom" entry
        val text: String = if (position >= dataList.size) "+自定义" else dataList.getOrNull(position) ?: ""
        bd.tvName.text = text
        if (mSelIndex == position) {
            bd.tvName.setTextColor(ContextCompat.getColor(activity, R.color.white))
            bd.tvName.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius15)
        } else {
            bd.tvName.setTextColor(ContextCompat.getColor(activity, R.color.grey_666))
            bd.tvName.setBackgroundResource(R.drawable.shape_rect_white_f7f_radius15)
        }
        bd.tvName.setOnClickListener {
            // The highlight uses the holder's position at click time, read inside the listener.
            mSelIndex = holder.adapterPosition
            onItemClickListener(text, position >= dataList.size)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the trailing custom entry.
        return dataList.size + 1
    }

    fun setDataList(list: List<String>, curRoleName: String?) {
        this.dataList = list
        mCurRoleName = curRoleName

        when {
            // A null or empty name leaves the current highlight unchanged. For example, with
            // ["a","b"] and "c", the index becomes 2, the custom slot.
            !curRoleName.isNullOrEmpty() -> {
                mSelIndex = if (dataList.contains(curRoleName)) dataList.indexOf(curRoleName) else dataList.size
            }
        }
        notifyDataSetChanged()
    }

    inner class MyHolder(val binding: ItemRoleRelationBinding, view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Uses the binding's root view as the item view.
         */
        constructor(binding: ItemRoleRelationBinding) : this(binding, binding.root)
    }
}
