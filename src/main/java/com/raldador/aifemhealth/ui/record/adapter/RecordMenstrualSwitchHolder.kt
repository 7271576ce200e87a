/*
 * Binds a two-button yes/no row in the record list to a record-type string. onBind picks the
 * question title and which button starts lit from the type, then wires both buttons. A tap is
 * ignored while AnimateHelper reports a big animation playing. Otherwise onChange receives the
 * type, the answer and this holder, and then switch repaints the buttons, except for the
 * period-end type, where any repainting is left to the onChange handler through the holder it is
 * given.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.databinding.ItemRecordSimpleSwitchBinding
import com.raldador.aifemhealth.utils.AnimateHelper

/**
 * onChange is optional; when it is null, taps still repaint the buttons locally.
 */
class RecordMenstrualSwitchHolder(
    val binding: ItemRecordSimpleSwitchBinding,
    val onChange: ((String, Boolean, RecordMenstrualSwitchHolder) -> Unit)? = null) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind(showRecordType: String) {
        // The when has no else branch, so an unlisted type changes neither the title nor the
        // buttons, and a recycled holder keeps whatever its previous binding set.
        when (showRecordType) {
            //预测月经即将到来的三天前
            "PREDICT_THREE_DAYS_BEFORE_MENSTRUATION" -> {
                switch(false)
                binding.title.text = "月经来了吗?"
            }
            //经期首日
            "START_MENSTRUAL_PERIOD_RECORD" -> {
                switch(false)
                binding.title.text = "月经来了吗?"
            }
            "DAYS_3_BEFORE_THE_FIRST_DAY_OF_MENSTRUATION" -> {
                switch(false)
                binding.title.text = "月经来了吗?"
            }
            //撤销月经期首日的记录
            "CANCEL_MENSTRUAL_PERIOD_RECORD" -> {
                // The cancel type starts with yes lit, unlike the first three types, which share
                // the same title but start on no.
                switch(true)
                binding.title.text = "月经来了吗?"
            }
            //记录了经期但并非经期首日
            "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD" -> {
                switch(false)
                binding.title.text = "月经走了吗?"
            }
            //生理期末期
            "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD_END" -> {
                switch(true)
                binding.title.text = "月经走了吗?"
            }
            //经期末日后
            "DAYS_4_AFTER_YOUR_PERIOD" -> {
                switch(true)
                binding.title.text = "月经走了吗?"
            }
        }
        // Listeners are replaced on every bind so that a recycled holder reports the type it is
        // bound to now.
        binding.yes.setOnClickListener { onYesClick(showRecordType) }
        binding.no.setOnClickListener { onNoClick(showRecordType) }
    }

    private fun onNoClick(showRecordType: String) {
        if (!AnimateHelper.isBigAnimPlayingBool()) {
            onChange?.invoke(showRecordType,false,this)
            if(showRecordType == "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD_END"){
                return
            }
            switch(false)
        }
    }

    private fun onYesClick(showRecordType: String) {
        if (!AnimateHelper.isBigAnimPlayingBool()) {
            onChange?.invoke(showRecordType, true, this)
            if(showRecordType == "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD_END"){
                return
            }
            switch(true)
        }
    }

    /**
     * Only one button is lit at a time: it gets white text and the record switch drawable, while
     * the other gets grey text and has its background removed by passing resource id 0.
     */
    fun switch(yes: Boolean) {
        if (yes) {
            //燃起来
            binding.yes.setTextColor(Color.parseColor("#ffffff"))
            binding.yes.setBackgroundResource(R.drawable.swicth_record_bg_ff6089)
            //熄灭掉
            binding.no.setTextColor(Color.parseColor("#b5b5b5"))
            binding.no.setBackgroundResource(0)
        } else {
            //燃起来
            binding.no.setTextColor(Color.parseColor("#ffffff"))
            binding.no.setBackgroundResource(R.drawable.swicth_record_bg_ff6089)
            //熄灭
            binding.yes.setTextColor(Color.parseColor("#b5b5b5"))
            binding.yes.setBackgroundResource(0)
        }
    }
}
