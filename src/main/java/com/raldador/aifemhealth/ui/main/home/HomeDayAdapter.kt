/*
 * Supplies the home screen's horizontal day strip, where each RecyclerView cell is one day of the
 * year that contains selectTime, with leading cells padding back to the weekday column of 1
 * January. onBindViewHolder turns a position into a timestamp and styles the cell by checking, in
 * order, the predicted next cycle in MyApplication.previewCycleList, the recorded cycles in
 * MyApplication.cycleList, and finally a plain default. A separate highlight applies when the
 * timestamp equals selectTime. The companion's weeksAndCell repeats the same offset arithmetic to
 * size the strip and locate the selected cell, while getItemCount just returns size, which the
 * owner assigns. Clicks on in-year days report their timestamp through mItemClick.
 */
package com.raldador.aifemhealth.ui.main.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.utils.CheckCycle
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.checkTimestampIsCycle
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptoms
import com.raldador.aifemhealth.utils.isBetweenDays
import java.util.Calendar

/**
 * Shared state lives in plain fields. selectTime starts from the value Configs returns for
 * "serverTime", with the current clock time passed alongside. Every cell timestamp is built from
 * selectTime's own time of day, so the exact equality tests against selectTime in onBindViewHolder
 * match the selected day.
 */
class HomeDayAdapter(val context: Context) : RecyclerView.Adapter<HomeDayAdapter.MyHolder>() {

    /**
     * Number of cells reported to RecyclerView; it stays 0, so nothing is shown, until the owner
     * assigns it. weeksAndCell returns a week count, and seven cells per week covers every in-year
     * day.
     */
    var size = 0

    //默认选中服务器时间
    var selectTime: Long = Configs.getInstance().getLong(System.currentTimeMillis(), "serverTime")
    /**
     * Position of the last in-year cell that was clicked, or -1 before any click; this adapter
     * writes it but never reads it.
     */
    var currentIndex = -1

    /**
     * Receives the clicked day's timestamp; while null, clicks are ignored.
     */
    var mItemClick: ((Long) -> Unit)? = null

    /**
     * Replaces any earlier listener; pass null to stop reporting clicks.
     */
    fun setOnItemClickListener(listener: ((Long) -> Unit)?) {
        mItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // Inflates item_home_day without attaching it, since RecyclerView attaches the view
        // itself; the adapter's context is used rather than the parent's.
        return MyHolder(LayoutInflater.from(context).inflate(R.layout.item_home_day, parent, false))
    }

    /**
     * Maps a position to a day and restyles a recycled holder, so each branch overwrites text
     * colours and backgrounds left over from the day the holder showed before.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // the year of the selected day
        val year = Calendar.getInstance().apply { timeInMillis = selectTime }.get(Calendar.YEAR)
        // Calendar months are zero-based, so 0 is January and the offset below is the column of 1
        // January.
        val month = 0
        //计算一个月的第一天是周几
        val weekOfMonthBegin = Utils.getWeekOfMonthBegin(year, month)

        // Starting from selectTime keeps its hour, minute and millisecond, because set(year,
        // month, day) leaves the time fields untouched; every timestamp below therefore shares
        // selectTime's time of day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selectTime
        calendar.set(year,0,1)
        val timeYear = calendar.timeInMillis
        // The day is position minus (weekOfMonthBegin - 1) days from 1 January. Example: with
        // weekOfMonthBegin 3, position 0 is 30 December of the previous year, position 2 is 1
        // January, and position 366 in a 365-day year is 31 December.
        calendar.add(Calendar.DAY_OF_MONTH, position - (weekOfMonthBegin - 1))
        val timestamp = calendar.timeInMillis
        //时间
        holder.dayText.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
        //星期
        holder.titleText.text = Utils.getWeekOfDate(timestamp)
        //最后一天
        calendar.set(year,11,31)
        // timeYear and timeLastDay bound the year at the same time of day as every cell, so the
        // inclusive comparison below separates in-year cells from padding cells.
        val timeLastDay = calendar.timeInMillis

        // Hidden on every bind and shown again only by the ovulation branches, so a recycled
        // holder never keeps a stale marker.
        holder.ovulationImg.visibility = View.INVISIBLE



        if(timeYear <= timestamp && timestamp<=timeLastDay) {
            // Clears the cell background first; a branch below may set it again.
            holder.layout.setBackgroundResource(0)

            //先遍历预测事件的周期对象
            var isDefault = true
            // Without a predicted cycle, the start falls back to 0 and the length to 0, so the end
            // below is computed with a length of -1.
            val nextCycle = MyApplication.previewCycleList?.nextCycle
            val nextCycleLength = nextCycle?.cycle ?: 0
            val nextCycleStartDate = nextCycle?.startDate ?: 0L
            // The span's end is cycle length minus one past its start, as computed by
            // Utils.getSumMillis; recorded cycles below use the same rule.
            val nextCycleEndStartDate = Utils.getSumMillis(nextCycleStartDate,nextCycleLength -1)
            if (isBetweenDays(nextCycleStartDate,nextCycleEndStartDate,timestamp)) {
                // Copies the prediction into a MenstrualCycle so checkTimestampIsCycle can test it
                // exactly like a recorded cycle.
                val cycle = MenstrualCycle(1, nextCycle?.startDate)
                cycle.cycle = nextCycle?.cycle
                cycle.follicular = nextCycle?.follicular
                cycle.menstrual = nextCycle?.menstrual
                cycle.luteal = nextCycle?.luteal
                // Phases are tried in this order and only the first match styles the cell; when
                // none matches, no styling is applied in this block.
                when{
                    checkTimestampIsCycle(timestamp, CheckCycle.MENSTRUAL, cycle) -> {
                        //选中后判断是否推算的周期渲染
                        if (selectTime == timestamp) {
                            // Selected styling, shared by the menstrual, follicular and luteal
                            // branches of both lists: white text, the selected day icon, the
                            // rounded red cell background and the selected record-dot shape.
                            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.dayText.setBackgroundResource(R.drawable.icon_date_menstrual_selected)
                            holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                            holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5_selected)
                        } else {
                            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.color_grey18))
                            // Unselected predicted menstrual days use the preview icon with dark
                            // text, unlike recorded menstrual days below, which use the filled
                            // icon with white text.
                            holder.dayText.setBackgroundResource(R.drawable.icon_date_preview_menstrual)
                            holder.layout.setBackgroundResource(0)
                            holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5)
                        }
                    }
                    checkTimestampIsCycle(timestamp, CheckCycle.FOLLICULAR, cycle) -> {
                        if (selectTime == timestamp) {
                            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.dayText.setBackgroundResource(R.drawable.icon_date_menstrual_selected)
                            holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                            holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5_selected)
                        } else {
                            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.color_grey18))
                            holder.dayText.setBackgroundResource(0)
                            holder.layout.setBackgroundResource(0)
                            holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5)
                        }
                    }
                    checkTimestampIsCycle(timestamp, CheckCycle.OVUALATION, cycle) -> {
                        // Ovulation days show the marker and drop the day icon; the marker is
                        // tinted white when selected and uses the other fixed tint otherwise.
                        holder.ovulationImg.visibility = View.VISIBLE
                        if (selectTime == timestamp) {
                            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.dayText.background = null
                            holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                            holder.ovulationImg.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                            holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5_selected)
                        } else {
                            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.color_grey18))
                            holder.dayText.setBackgroundResource(0)
                            holder.layout.setBackgroundResource(0)
                            holder.ovulationImg.setImageTintList(ColorStateList.valueOf(Color.parseColor("#AA78FF")))
                            holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5)
                        }
                    }
                    checkTimestampIsCycle(timestamp, CheckCycle.LUTEAL, cycle) -> {
                        if (selectTime == timestamp) {
                            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                            holder.dayText.setBackgroundResource(R.drawable.icon_date_menstrual_selected)
                            holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                            holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5_selected)
                        } else {
                            holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                            holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.color_grey18))
                            holder.dayText.setBackgroundResource(0)
                            holder.layout.setBackgroundResource(0)
                            holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5)
                        }
                    }
                }
                // Set whenever the day falls inside the predicted span, even if no phase matched,
                // so neither the recorded cycles nor the plain default are consulted.
                isDefault = false
            }

            //其他日期
            if(isDefault) {
                // Cycles are checked in list order; the first span that contains the day styles it
                // and ends the loop, so overlapping spans resolve to the earlier entry.
                for (item in MyApplication.cycleList) {
                    val startDate = item.startDate ?: 0L
                    // A null cycle length counts as 0, and the end is derived the same way as for
                    // the prediction.
                    val endDate = Utils.getSumMillis(startDate,(item.cycle ?: 0) -1)
                    if (isBetweenDays(startDate,endDate,timestamp)) {
                        when{
                            checkTimestampIsCycle(timestamp, CheckCycle.MENSTRUAL, item) -> {
                                if (selectTime == timestamp) {
                                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.dayText.setBackgroundResource(R.drawable.icon_date_menstrual_selected)
                                    holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                                    holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5_selected)
                                } else {
                                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                                    // Unselected recorded menstrual days: a white number over the
                                    // filled menstrual icon.
                                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.dayText.setBackgroundResource(R.drawable.icon_date_menstrual)
                                    holder.layout.setBackgroundResource(0)
                                    holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5)
                                }
                            }
                            checkTimestampIsCycle(timestamp, CheckCycle.FOLLICULAR, item) -> {

                                if (selectTime == timestamp) {
                                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.dayText.setBackgroundResource(R.drawable.icon_date_menstrual_selected)
                                    holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                                    holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5_selected)
                                } else {
                                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.color_grey18))
                                    holder.dayText.setBackgroundResource(0)
                                    holder.layout.setBackgroundResource(0)
                                    holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5)
                                }

                            }
                            checkTimestampIsCycle(timestamp, CheckCycle.OVUALATION, item) -> {
                                holder.ovulationImg.visibility = View.VISIBLE
                                if (selectTime == timestamp) {
                                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.dayText.background = null
                                    holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                                    holder.ovulationImg.setImageTintList(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                                    holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5_selected)
                                } else {
                                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.color_grey18))
                                    holder.dayText.setBackgroundResource(0)
                                    holder.layout.setBackgroundResource(0)
                                    holder.ovulationImg.setImageTintList(ColorStateList.valueOf(Color.parseColor("#AA78FF")))
                                    holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5)
                                }
                            }
                            checkTimestampIsCycle(timestamp, CheckCycle.LUTEAL, item) -> {
                                if (selectTime == timestamp) {
                                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                    holder.dayText.setBackgroundResource(R.drawable.icon_date_menstrual_selected)
                                    holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                                    holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5_selected)
                                } else {
                                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                                    holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.color_grey18))
                                    holder.dayText.setBackgroundResource(0)
                                    holder.layout.setBackgroundResource(0)
                                    holder.recordImg.setBackgroundResource(R.drawable.shape_rect_ccc_radius_dp5)
                                }

                            }
                        }
                        // Stopping at the first containing cycle also keeps the default block
                        // below from overwriting its styling.
                        isDefault = false
                        break
                    }
                }
                // Reached for a day outside both the predicted span and every recorded cycle: grey
                // text with no icon, or the red cell when selected. The record-dot shape is left
                // as it was.
                if(isDefault){
                    if (selectTime == timestamp) {
                        holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                        holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                        holder.dayText.background = null
                        holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
                    } else {
                        holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                        holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                        holder.dayText.background = null
                        holder.layout.setBackgroundResource(0)
                    }
                }
            }
        }else{
            // Padding days before 1 January or after 31 December get the same plain styling, and
            // the click handler below ignores them.
            if (selectTime == timestamp) {
                holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.dayText.background = null
                holder.layout.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius20_homeadapter)
            } else {
                holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.grey_999))
                holder.dayText.background = null
                holder.layout.setBackgroundResource(0)
            }
        }

        //是否记录了症状
        if (checkUserIsRecordingSymptoms(timestamp)) {
            // The symptom dot shows only when checkUserIsRecordingSymptoms reports an entry for
            // this day; GONE also removes it from layout.
            holder.recordImg.visibility = View.VISIBLE
        } else {
            holder.recordImg.visibility = View.GONE

        }

        //记录和记录结束显示可点击
        holder.itemView.setOnClickListener {
            // Uses the same inclusive year check as above, so padding cells do nothing. The
            // handler only reports the timestamp and stores the position. It changes neither
            // selectTime nor any cell, so the highlight moves only if the listener does that.
            if(timeYear <= timestamp && timestamp<=timeLastDay){
                mItemClick?.invoke(timestamp)
                currentIndex = position
            }
        }
    }

    /**
     * Returns whatever the owner assigned to size, so the strip's length is not derived here.
     */
    override fun getItemCount(): Int {
        return size
    }


    /**
     * Views are looked up once per holder. Because the properties are non-null, each id must exist
     * in item_home_day, or construction throws.
     */
    inner class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.titleText)
        val dayText: TextView = view.findViewById(R.id.dayText)
        val layout: ConstraintLayout = view.findViewById(R.id.layout)
        /**
         * Typed as a plain View because only its background and visibility change.
         */
        val recordImg: View = view.findViewById(R.id.recordImg)
        val ovulationImg: ImageView = view.findViewById(R.id.ovulationImg)
    }

    /**
     * Kept beside the adapter so the strip size and selected cell follow the same position mapping
     * as onBindViewHolder.
     */
    companion object {
        /**
         * The strip for [selectTime]: the weeks of its year, starting on the weekday column of
         * 1 January, and the cell of the selected day.
         */
        fun weeksAndCell(selectTime: Long): Pair<Int, Int> {
            // The year comes from selectTime, the same way onBindViewHolder derives it.
            val calendar = Calendar.getInstance().apply { timeInMillis = selectTime }
            val year = calendar.get(Calendar.YEAR)
            // 365, or 366 in a leap year.
            val days = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)
            // Number of leading padding cells before 1 January, matching weekOfMonthBegin - 1 in
            // onBindViewHolder.
            val offset = Utils.getWeekOfMonthBegin(year, 0) - 1
            // 1 January at the current clock time, taken from a fresh Calendar rather than from
            // selectTime.
            val first = Calendar.getInstance().apply { set(year, 0, 1) }.timeInMillis
            // The offset plus the day difference Utils.getDayDiff reports between selectTime and 1
            // January, so 1 January itself lands at index offset, as in onBindViewHolder.
            val index = offset + Utils.getDayDiff(selectTime, first)
            // Weeks are the ceiling of (offset + days) / 7. Example: offset 2 in a 365-day year
            // gives (2 + 365 + 6) / 7 = 53. The index is clamped to 0..366, where 366 is the cell
            // for 31 December.
            return Pair((offset + days + 6) / 7, index.coerceIn(0, offset + days - 1))
        }
    }
}
