/*
 * Binds a compact record row for one record type string. The type picks a title label and an icon.
 * The remark decides between an add icon and an arrow with description text. A tap on the row
 * reports the type through onMoreClick. onBind is the only entry point and rewrites every view it
 * touches, so a recycled holder keeps nothing from an earlier row.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.ItemRecordSimpleBinding

class RecordSimpleHolder(
    val binding: ItemRecordSimpleBinding,
    val onMoreClick: ((showRecordType: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(showRecordType: String, remark: String?, index: Int = 0) {
        // Unknown types fall to a generic label here and to the diet icon below, so a new type
        // needs a branch in both when blocks.
        binding.title.text = when (showRecordType) {
            "WEIGHT" -> "体重"
            "TEMPERATURE" -> "体温"
            "SYMPTOMS" -> "身体症状"
            "MENSTRUAL" -> "经期症状"
            "EXERCISE" -> "运动"
            "MEDICINE" -> "服药"
            "DIET" -> "饮食"
            "MOOD" -> "心情"
            "VAGINAL" -> "白带"
            "SEXUALLY" -> "爱爱"
            "WATER" -> "饮水"
            "EDIT_MENSTRUAL" -> "编辑经期"
            else -> "症状"
        }
        binding.icon.setImageResource(
            when (showRecordType) {
                "WEIGHT" -> R.drawable.icon_simple_record_weight
                "TEMPERATURE" -> R.drawable.icon_simple_record_temperature
                "SYMPTOMS" -> R.drawable.icon_simple_record_symptoms
                "MENSTRUAL" -> R.drawable.icon_simple_record_menstrual
                "EXERCISE" -> R.drawable.icon_simple_record_exercise
                "MEDICINE" -> R.drawable.icon_simple_record_medicine
                "DIET" -> R.drawable.icon_simple_record_diet
                "MOOD" -> R.drawable.icon_simple_record_mood
                "VAGINAL" -> R.drawable.icon_simple_record_vaginal
                "SEXUALLY" -> R.drawable.icon_simple_record_sex
                "WATER" -> R.drawable.icon_simple_record_water
                "EDIT_MENSTRUAL" -> R.drawable.icon_record_edit_menstrual
                else -> R.drawable.icon_simple_record_diet
            }
        )

        // The second branch runs only when index is -1 and the type is EDIT_MENSTRUAL. With the
        // default index of 0, that type takes the remark branch like any other type.
        if(index != -1 || showRecordType != "EDIT_MENSTRUAL"){
            if (remark.isNullOrEmpty()) {
                binding.iconAdd.visibility = View.VISIBLE
                binding.iconArrow.visibility = View.GONE
                binding.desc.visibility = View.GONE
            } else {
                binding.iconAdd.visibility = View.GONE
                binding.iconArrow.visibility = View.VISIBLE
                binding.desc.visibility = View.VISIBLE
                binding.desc.text = remark
            }
        }else{
            binding.iconAdd.visibility = View.GONE
            binding.iconArrow.visibility = View.VISIBLE
            binding.desc.visibility = View.GONE
        }

        // Setting the listener on each bind replaces the previous one, so the callback gets this
        // row's current type; a null onMoreClick makes the tap do nothing.
        binding.item.setOnClickListener {
            onMoreClick?.let {
                it(showRecordType)
            }
        }
    }
}
