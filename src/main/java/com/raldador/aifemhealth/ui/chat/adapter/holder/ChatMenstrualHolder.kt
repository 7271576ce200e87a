/*
 * Binds a menstrual-record card: the bill's title and subtitle, a horizontal strip with every item
 * icon, and a line of all item titles joined by "、". The change-category and delete buttons pass
 * the bill, and for delete also the bean's chat, to the caller's callbacks. backGroundMode then
 * selects one of two color schemes for the same views.
 */
package com.raldador.aifemhealth.ui.chat.adapter.holder

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.Chat
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.databinding.ItemChatMenstrualBinding
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapterBean
import com.raldador.aifemhealth.ui.chat.adapter.ImageAdapter
import com.raldador.aifemhealth.utils.Utils

class ChatMenstrualHolder(val binding: ItemChatMenstrualBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Collects every non-null icon in group-then-item order without deduplication, so a repeated
     * icon appears more than once. Null group or item lists are skipped.
     */
    private fun extractIconsFromBillList(billList: List<MenstrualConfigGroup>?): List<String> {
        val iconList: MutableList<String> = ArrayList()
        if (billList != null) {
            for (group in billList) {
                if (group.items != null) {
                    for (item in group.items!!) {
                        val icon = item.icon
                        if (icon != null) {
                            iconList.add(icon) // 添加icon到 list 中
                        }
                    }
                }
            }
        }
        return iconList
    }

    /**
     * Puts "、" before each titled item except the first item of the first group; whether a
     * separator is written depends only on the group and item indexes. Example: groups [[A, B],
     * [C]] give "A、B、C". Items with null titles are left out.
     */
    private fun extractTextsFromBillList(billList: List<MenstrualConfigGroup>?): String {
        val textBuilder = StringBuilder()
        if (billList != null) {
            for ((groupIndex, group) in billList.withIndex()) {
                if (group.items != null) {
                    for ((itemIndex, item) in group.items!!.withIndex()) {
                        if (item.title != null) {
                            if (groupIndex > 0 || itemIndex > 0) {
                                textBuilder.append("、") // 添加分隔符
                            }
                            textBuilder.append(item.title)
                        }
                    }
                }
            }
        }
        return textBuilder.toString()
    }

    @SuppressLint("SetTextI18n")
    fun onBind(
        backGroundMode: Int,
        bean: ChatAdapterBean.BillBean,
        headClickListener: (() -> Unit)?,
        mChangeCategoryListener: ((category: MenstrualConfigCategory) -> Unit)? = null,
        mDeleteBillListener: ((category: MenstrualConfigCategory, currentPickBill: Chat) -> Unit)? = null,
    ) {

        bean.isShowHead

        //设置账单信息
        bean.bill?.let {

            binding.groupName.text = it.title
            binding.groupData.text = it.subText

            val iconsList = extractIconsFromBillList(it.items)

            // The layout manager and the ImageAdapter are replaced on every bind, so a reused
            // holder shows only this bill's icons. The size argument passed to the adapter is
            // Utils.dp2px(20f).
            val mLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = mLayoutManager
            val tmpIconWith = Utils.dp2px(20f)

            binding.recyclerView.adapter = ImageAdapter(iconsList, tmpIconWith)
            // The listeners capture this bill and bean.chat at bind time and are replaced on
            // rebind. A null callback leaves the tap without effect.
            binding.tvChangeCategory.setOnClickListener { _ -> mChangeCategoryListener?.invoke(it) }
            binding.tvDelBill.setOnClickListener { _ -> mDeleteBillListener?.invoke(it, bean.chat) }

            binding.textView.text = extractTextsFromBillList(it.items)
        }



        // Every property set in one branch is also set in the other, so a recycled row loses the
        // previous mode's styling. Mode 1 gets the white rounded background and dark text, and all
        // other values get the 2b2b2b background and light grey text.
        if (backGroundMode == 1) {
            binding.clBillBar.setBackgroundResource(R.drawable.shape_rect_white_radius17)
            binding.textView.setTextColor(Color.parseColor("#333333"))
            binding.groupName.setTextColor(Color.parseColor("#222222"))
            binding.viewLine.setBackgroundColor(Color.parseColor("#EFEFEF"))
            binding.tvChangeCategory.setBackgroundResource(R.drawable.shape_rect_white_radius17)
            binding.tvDelBill.setBackgroundResource(R.drawable.shape_rect_white_radius17)
        } else {
            binding.clBillBar.setBackgroundResource(R.drawable.shape_rect_2b2b2b_radius17)
            binding.textView.setTextColor(Color.parseColor("#DDDDDD"))
            binding.groupName.setTextColor(Color.parseColor("#DDDDDD"))
            binding.viewLine.setBackgroundColor(Color.parseColor("#555555"))
            binding.tvChangeCategory.setBackgroundResource(R.drawable.shape_rect_2b2b2b_radius17)
            binding.tvDelBill.setBackgroundResource(R.drawable.shape_rect_2b2b2b_radius17)
        }
    }
}
