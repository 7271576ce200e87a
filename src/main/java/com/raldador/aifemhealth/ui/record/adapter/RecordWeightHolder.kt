/*
 * Binds a single-value card shared by weight and temperature records. The type string picks the
 * title and input hint. The first item title found in the groups becomes the shown value with a kg
 * or ℃ suffix, and with no value an input prompt appears instead. Tapping the prompt or the value
 * goes to onMoreClick, while the help icon and reminder row go to their own callbacks.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.databinding.ItemRecordWeightBinding

class RecordWeightHolder(
    val binding: ItemRecordWeightBinding,
    val onQuestionClick: ((showDefault: DetailIntroductionObj?) -> Unit)?,
    val onMoreClick: ((showRecordType: String) -> Unit)?,
    val onRemindClick: ((showRecordType: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    // First non-null item title across all groups, or null if none
    private fun getTitleValue(showRecord: ArrayList<MenstrualConfigGroup>): String? {
        showRecord.forEach {
            if(it.items != null){
                it.items!!.forEach {
                    if(it.title != null){
                        return it.title
                    }
                }
            }
        }
        return null
    }

    @SuppressLint("SetTextI18n")
    fun onBind(
        showRecordType: String,
        showRecord: ArrayList<MenstrualConfigGroup>,
        showDefault: DetailIntroductionObj?,
        remind: Boolean
    ) {
        // Types other than WEIGHT and TEMPERATURE get empty title and hint text here.
        binding.title.text = if(showRecordType == "WEIGHT"){
            "体重"
        }else if(showRecordType == "TEMPERATURE"){
            "体温"
        }else{
            ""
        }
        binding.valueInputTip.text = if(showRecordType == "WEIGHT"){
            "记录你的体重"
        }else if(showRecordType == "TEMPERATURE"){
            "记录你的体温"
        }else{
            ""
        }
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

        val titleValue = getTitleValue(showRecord)
        // An empty first title is still returned by getTitleValue because it is non-null. Later
        // non-empty titles are then never reached, and the input prompt shows.
        if(titleValue.isNullOrEmpty()){
            binding.valueInput.visibility = View.VISIBLE
            binding.valueShowText.visibility = View.GONE
        }else{
            binding.valueInput.visibility = View.GONE
            binding.valueShowText.visibility = View.VISIBLE
            // Every type but WEIGHT gets the ℃ suffix, so a title of 36.5 reads 36.5℃ for
            // temperature, and 52 reads 52kg for weight.
            if(showRecordType == "WEIGHT"){
                binding.valueShowText.text = titleValue + "kg"
            }else{
                binding.valueShowText.text = titleValue + "℃"
            }
        }
        // Both views call the same onMoreClick, and only one of them is visible at a time.
        binding.valueInput.setOnClickListener {
            onMoreClick?.let {
                it(showRecordType)
            }
        }
        binding.valueShowText.setOnClickListener {
            onMoreClick?.let {
                it(showRecordType)
            }
        }

        binding.remind.visibility = View.VISIBLE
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
