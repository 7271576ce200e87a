/*
 * Binds the water-intake card. It sums every recorded amount across the groups into a total shown
 * against a fixed 1800ml target, and wires the help, more, quick-drink and reminder controls to
 * their optional callbacks. All display state is derived afresh in onBind from its arguments, so
 * the holder keeps nothing between binds.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.databinding.ItemRecordWaterBinding

class RecordWaterHolder(
    val binding: ItemRecordWaterBinding,
    val onQuestionClick: ((showDefault: DetailIntroductionObj?) -> Unit)?,
    val onMoreClick: ((showRecordType: String) -> Unit)?,
    val onnMoreDrink: (() -> Unit)?,
    val onRemindClick: ((showRecordType: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Skips groups with null items and items with a null amount, and an empty list yields 0. For
     * amounts 250.0 and 300.5 the total is 550.5.
     */
    private fun getTotalValue(showRecord: ArrayList<MenstrualConfigGroup>): Float {
        var value = 0.0f
        showRecord.forEach {
            it.items?.forEach {
                it.amount?.let {
                    value += it
                }
            }
        }
        return value
    }

    @SuppressLint("SetTextI18n")
    fun onBind(
        showRecordType: String,
        showRecord: ArrayList<MenstrualConfigGroup>,
        showDefault: DetailIntroductionObj?,
        remind: Boolean
    ) {
        binding.iconQuestion.visibility = if (showDefault == null) {
            View.GONE
        }else{
            View.VISIBLE
        }
        binding.iconQuestion.setOnClickListener {
            onQuestionClick?.let {
                it(showDefault)
            }
        }
        binding.iconMore.setOnClickListener {
            onMoreClick?.let {
                it(showRecordType)
            }
        }
        binding.textMore.setOnClickListener {
            onMoreClick?.let {
                it(showRecordType)
            }
        }
        // toInt truncates, so a total of 550.5 shows as 550ml/1800ml.
        binding.value.text = "${getTotalValue(showRecord).toInt()}ml/1800ml"
        binding.oneDrink.setOnClickListener {
            onnMoreDrink?.let {
                it()
            }
        }

        binding.remind.visibility = View.VISIBLE
        // Only the label text depends on remind; the reminder view is made visible on every bind
        // either way.
        if(remind){
            binding.remindText.text = "开"
        }else{
            binding.remindText.text = "已关闭"
        }
        binding.remind.setOnClickListener {
            onRemindClick?.let {
                it(showRecordType)
            }
        }
    }
}
