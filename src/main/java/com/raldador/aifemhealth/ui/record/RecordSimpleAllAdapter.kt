/*
 * Maps a list of record-type strings onto four RecyclerView row kinds and binds each row.
 * getItemViewType turns the string at a position into a view type, and onCreateViewHolder inflates
 * the binding and holder for that type. onBindViewHolder then passes the type string to the
 * holder, plus the remark at the same index for simple rows. Holders forward two optional
 * callbacks: onMoreClick from simple and custom rows, and onChange from switch rows. Both lists
 * are read by position, so their entries must stay aligned.
 */
package com.raldador.aifemhealth.ui.record

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseAdapter
import com.raldador.aifemhealth.databinding.ItemRecordSimpleBinding
import com.raldador.aifemhealth.databinding.ItemRecordSimpleCustomBinding
import com.raldador.aifemhealth.databinding.ItemRecordSimpleSwitchBinding
import com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualSwitchHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleBlankHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleCustomHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder
import java.util.ArrayList

class RecordSimpleAllAdapter(
    private val activity: FragmentActivity,
    private val mShowRecordTypeList: ArrayList<String>,
    private val mShowRemarkList: ArrayList<String>,
    val onMoreClick: ((String) -> Unit)?,
    val onChange: ((String, Boolean,RecordMenstrualSwitchHolder) -> Unit)?
) : BaseAdapter<RecyclerView.ViewHolder>(activity) {

    /**
     * View type ids: getItemViewType returns one of these and onCreateViewHolder branches on the
     * same values, so they must stay distinct.
     */
    private var TYPE_SIMPLE_RECORD = 0//精简记录
    private val TYPE_SIMPLE_RECORD_CUSTOM = 1//自定义记录
    private val TYPE_SIMPLE_RECORD_BLANK = 2//占位
    private val TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH = 3//经期


    /**
     * The row count follows the type list alone; mShowRemarkList is not consulted.
     */
    override fun getItemCount(): Int {
        return mShowRecordTypeList.size
    }

    override fun getItemViewType(position: Int): Int {

        // Matching is exact and case-sensitive: "WEIGHT" gives 0, "CUSTOMER" gives 1 and
        // "START_MENSTRUAL_PERIOD_RECORD" gives 3, while anything unlisted, such as "weight",
        // falls to the blank type 2.
        return when (mShowRecordTypeList[position]) {
            "SEXUALLY" -> TYPE_SIMPLE_RECORD
            "TEMPERATURE" -> TYPE_SIMPLE_RECORD
            "WEIGHT" -> TYPE_SIMPLE_RECORD
            "SYMPTOMS" -> TYPE_SIMPLE_RECORD
            "EXERCISE" -> TYPE_SIMPLE_RECORD
            "DAYS_3_BEFORE_THE_FIRST_DAY_OF_MENSTRUATION" -> TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            "DAYS_4_AFTER_YOUR_PERIOD" -> TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            "MEDICINE" -> TYPE_SIMPLE_RECORD
            "DIET" -> TYPE_SIMPLE_RECORD
            "MOOD" -> TYPE_SIMPLE_RECORD
            "WATER" -> TYPE_SIMPLE_RECORD
            "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD" -> TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            "PREDICT_THREE_DAYS_BEFORE_MENSTRUATION" -> TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            "VAGINAL" -> TYPE_SIMPLE_RECORD
            "EDIT_MENSTRUAL" -> TYPE_SIMPLE_RECORD
            "MENSTRUAL" -> TYPE_SIMPLE_RECORD
            "CANCEL_MENSTRUAL_PERIOD_RECORD" -> TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            "CUSTOMER" -> TYPE_SIMPLE_RECORD_CUSTOM
            "RECORDED_MENSTRUAL_PERIOD_BUT_NOT_THE_START_DATE_OF_THE_PERIOD_END" -> TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            "START_MENSTRUAL_PERIOD_RECORD" -> TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
            else -> TYPE_SIMPLE_RECORD_BLANK
        }
    }

    /**
     * These public accessors let outside code compare a view type against the adapter's ids.
     */
    fun getTYPE_SIMPLE_RECORD_BLANK(): Int {
        return TYPE_SIMPLE_RECORD_BLANK
    }

    fun getTYPE_SIMPLE_RECORD_CUSTOM(): Int {
        return TYPE_SIMPLE_RECORD_CUSTOM
    }


    fun getTYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH(): Int {
        return TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH
    }

    fun getTYPE_SIMPLE_RECORD(): Int {
        return TYPE_SIMPLE_RECORD
    }

    /**
     * Dispatches on the holder's runtime class, not on the view type; only simple rows receive the
     * remark, with -1 as the third argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = mShowRecordTypeList[position]
        // The remark is read for every row, so the remark list needs at least as many entries as
        // the type list or this index throws.
        val remark = mShowRemarkList[position]
        if (holder is RecordSimpleHolder) {
            holder.onBind(type, remark, -1)
        } else if (holder is RecordSimpleCustomHolder) {
            holder.onBind(type)
        } else if (holder is RecordSimpleBlankHolder) {
            holder.onBind()
        } else if (holder is RecordMenstrualSwitchHolder) {
            holder.onBind(type)
        }

    }


    /**
     * The holder lambdas only forward to the adapter's callbacks, so a null callback simply drops
     * the event.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == TYPE_SIMPLE_RECORD) {//精简记录
            RecordSimpleHolder(ItemRecordSimpleBinding.inflate(activity.layoutInflater, parent, false)) {
                onMoreClick?.invoke(it)
            }
        } else if (viewType == TYPE_SIMPLE_RECORD_CUSTOM) {//自定义记录
            RecordSimpleCustomHolder(ItemRecordSimpleCustomBinding.inflate(activity.layoutInflater, parent, false)) {
                onMoreClick?.invoke(it)
            }
        } else if (viewType == TYPE_SIMPLE_RECORD_BLANK) {//占位
            // Blank placeholder rows reuse the custom-row layout binding.
            RecordSimpleBlankHolder(ItemRecordSimpleCustomBinding.inflate(activity.layoutInflater, parent, false))
        } else if (viewType == TYPE_SIMPLE_RECORD_MENSTRUATION_SWITCH) {//经期
            RecordMenstrualSwitchHolder(ItemRecordSimpleSwitchBinding.inflate(activity.layoutInflater, parent, false)){
                type, check,holder ->
                onChange?.invoke(type, check,holder)
            }
        } else RecordSimpleBlankHolder(
            ItemRecordSimpleCustomBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            )
        )
    }

}
