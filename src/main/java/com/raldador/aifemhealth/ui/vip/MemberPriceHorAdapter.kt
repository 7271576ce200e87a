/*
 * Adapter for the horizontal list of membership price plans. The row at selIndex uses the hot
 * layout as view type 1, and every other row uses the plain layout as type 0. select moves that
 * index, tells the listener and rebinds everything, so the old and new rows swap layouts. Each
 * row's click listener gets its position, this adapter and a 0/1 flag for its layout.
 */
package com.raldador.aifemhealth.ui.vip

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.base.BaseAdapter
import com.raldador.aifemhealth.bean.MemberPrice
import com.raldador.aifemhealth.databinding.ItemVipPriceBinding
import com.raldador.aifemhealth.databinding.ItemVipPriceHotBinding

class MemberPriceHorAdapter constructor(private val activity: Activity) :
    BaseAdapter<RecyclerView.ViewHolder>(activity) {
    private var selectListener: ItemSelectListener? = null
    private var priceList: List<MemberPrice>? = null
    /**
     * Starts at 0, so the first plan is highlighted before any choice. setDataList does not reset
     * it.
     */
    private var selIndex = 0

    override fun getItemCount(): Int = priceList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemVipPriceHotBinding.inflate(activity.layoutInflater, parent, false)
            SelHolder(binding)
        } else {
            val binding = ItemVipPriceBinding.inflate(activity.layoutInflater, parent, false)
            Holder(binding)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Reads the holder's current adapter position. If no list is set, the method returns
        // without binding.
        val bindPos = holder.adapterPosition
        val mp = priceList?.get(bindPos) ?: return
        if (holder is Holder) {
            with(holder.binding) {
                tvPrice.text = mp.trueMoneyStr
                // Strips "连续" from the plan name, so "连续包月" shows as "包月".
                tvTypeName.text = mp.name.replace("连续", "")
                tvDesc.text = "原价：¥${mp.falseMoneyStr}"
                clContainer.setOnClickListener(MemberPriceClickListener(bindPos, this@MemberPriceHorAdapter, 0))
            }
        }

        if (holder is SelHolder) {
            with(holder.binding) {
                tvPrice.text = mp.trueMoneyStr
                tvTypeName.text = mp.name.replace("连续", "")
                tvDesc.text = "原价：¥${mp.falseMoneyStr}"
                clContainer.setOnClickListener(MemberPriceClickListener(bindPos, this@MemberPriceHorAdapter, 1))
            }
        }
    }

    /**
     * Choosing the already selected index does nothing: no callback and no refresh.
     */
    fun select(pos: Int) {
        if (pos != selIndex) {
            selIndex = pos
            selectListener?.onSel(pos)
            // A full refresh is needed because the view types of two rows change.
            notifyDataSetChanged()
        }
    }

    /**
     * Passing null empties the list, since getItemCount then returns 0.
     */
    fun setDataList(list: List<MemberPrice>?) {
        this.priceList = list
        notifyDataSetChanged()
    }

    fun setSelListener(listener: ItemSelectListener) {
        this.selectListener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return if (selIndex == position) 1 else 0
    }

    inner class Holder(val binding: ItemVipPriceBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SelHolder(val binding: ItemVipPriceHotBinding) : RecyclerView.ViewHolder(binding.root)
}
