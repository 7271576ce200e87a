/*
 * Binds one diet or exercise summary row in a RecyclerView. The record type sets the title and
 * icon. The amounts of every item in the given groups are added up into a whole-number kilocalorie
 * total. The button and the value text both report the record type through onMoreClick.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.databinding.ItemRecordFoodBinding

class RecordFoodHolder(
    val binding: ItemRecordFoodBinding,
    val onMoreClick: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null item lists and null amounts are skipped, so an empty list or a list of only null
     * amounts gives 0f.
     */
    private fun getTotalValue(showRecord: ArrayList<MenstrualConfigGroup>): Float {
        var value = 0f
        showRecord.forEach { group ->
            group.items?.forEach { item ->
                item.amount?.let {
                    value += it
                }
            }
        }
        return value
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun onBind(
        showRecordType: String,
        showRecord: ArrayList<MenstrualConfigGroup>,
    ) {
        binding.title.text = when (showRecordType) {
            "DIET" -> "饮食"
            "EXERCISE" -> "运动"
            else -> ""
        }
        binding.icon.setImageResource(when (showRecordType) {
            "DIET" -> R.drawable.icon_record_food
            else -> R.drawable.icon_record_sport
        })
        // toInt truncates, so a sum of 0.6 becomes 0 and shows the not-recorded text instead of a
        // calorie count.
        val total = getTotalValue(showRecord).toInt()
        if (total == 0) {
            binding.value.text = "未记录"
        } else {
            binding.value.text = String.format("%d千卡", total)
        }
        binding.btn.setOnClickListener {
            onMoreClick?.invoke(showRecordType)
        }
        binding.value.setOnClickListener {
            onMoreClick?.invoke(showRecordType)
        }
    }
}
