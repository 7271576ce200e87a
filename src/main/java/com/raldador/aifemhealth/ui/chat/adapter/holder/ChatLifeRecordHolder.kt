/*
 * Binds a life-record card in the chat list. It shows the bill's title and subtitle, a horizontal
 * strip of icons deduplicated by item title, and a total built from every item amount and
 * formatted according to the bill title. The change-category and delete buttons forward the bill,
 * and for delete also the bean's chat, to callbacks supplied by the caller. Colors and backgrounds
 * are then picked from backGroundMode.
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

class ChatLifeRecordHolder(val binding: ItemChatMenstrualBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Walks groups and then items in order and keeps the first icon seen for each title. A title
     * is marked as seen only once its item has added an icon, so a same-titled item without an
     * icon does not block a later one. Items with a null title never mark anything. Example: (Run,
     * a), (Run, b), (Swim, c) gives [a, c]. A null list or a null item list adds nothing.
     */
    private fun extractIconsFromBillList(billList: List<MenstrualConfigGroup>?): List<String> {
        val iconList: MutableList<String> = ArrayList()
        //去重
        val titleSet: MutableSet<String?> = LinkedHashSet()
        if (billList != null) {
            for (group in billList) {
                if (group.items != null) {
                    for (item in group.items!!) {
                        //title相同时，只显示第一个，
                        if (!titleSet.contains(item.title)) {  // 判断是否已经存在该 title
                            val icon = item.icon
                            if (icon != null) {
                                iconList.add(icon) // 添加不存在的icon到 list 中
                                item.title?.let { titleSet.add(it) } // 添加不存在的title到 set 中
                            }
                        }
                    }
                }
            }
        }
        return iconList
    }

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
        bean: ChatAdapterBean.LifeRecordCardBean,
        headClickListener: (() -> Unit)?,
        mChangeCategoryListener: ((bean: MenstrualConfigCategory) -> Unit)? = null,
        mDeleteBillListener: ((category: MenstrualConfigCategory, currentPickBill: Chat) -> Unit)? = null,
    ) {


        //设置账单信息
        bean.bill?.let {
            binding.groupName.text = it.title
            binding.groupData.text = it.subText

            val iconsList = extractIconsFromBillList(it.items)

            // A new horizontal layout manager and a new adapter are installed on each bind, so a
            // recycled holder shows only the current bill's icons.
            val mLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.layoutManager = mLayoutManager
            val tmpIconWith = Utils.dp2px(20f)

            binding.recyclerView.adapter = ImageAdapter(iconsList, tmpIconWith)
            // These lambdas capture this bill and bean.chat at bind time, and rebinding replaces
            // them. If the callback is null, the tap does nothing.
            binding.tvChangeCategory.setOnClickListener { _ -> mChangeCategoryListener?.invoke(it) }
            binding.tvDelBill.setOnClickListener { _ -> mDeleteBillListener?.invoke(it, bean.chat) }

            // 累加 items 的 amount
            var totalAmount = 0f
            // Sums amounts across all groups, with a null amount counting as 0. The total is
            // truncated by toInt, so 120.7 + 80.5 = 201.2 is printed as 201.
            it.items?.forEach { group ->
                group.items?.forEach { item ->
                    totalAmount += (item.amount ?: 0f)  // 处理可能为 null 的情况
                }
            }
            // The title picks the sign and the unit: "运动" gets a minus and 千卡, "饮食" a plus and 千卡,
            // and "饮水" a plus and ml. Any other title clears the text.
            binding.textView.text = when (it.title) {
                "运动" -> {
                    "-" + totalAmount.toInt() + " 千卡"
                }

                "饮食" -> {
                    "+" + totalAmount.toInt() + " 千卡"
                }

                "饮水" -> {
                    "+" + totalAmount.toInt() + " ml"
                }

                else -> {
                    ""
                }

            }

        }



        // Both branches set the same six properties, so a recycled row never keeps the other
        // mode's look. Mode 1 uses the white rounded background with dark text. Any other value
        // uses the 2b2b2b background with light grey text.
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
