/*
 * Lays out a range of years as a RecyclerView grid in which each year takes 13 consecutive
 * positions: a title item followed by twelve month items. Year and month are worked out from the
 * position by arithmetic, so no item list is stored. The span lookup set on attach makes each
 * title take three columns. For each month item, binding builds a 42-day grid that includes
 * padding days from the neighbouring months. It passes that grid, the shared selected dates and
 * today to the item's year view, and routes taps to mMonthClickListener.
 */
package com.raldador.aifemhealth.ui.calendar

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ItemYearBinding
import com.raldador.aifemhealth.databinding.ItemYearTitleBinding
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.ui.views.calendar.CalendarUtils

class YearAdapter(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inclusive bounds of the years shown; the item count and every position-to-year mapping are
     * derived from minYear.
     */
    var minYear: Int = 2020 //最小年份
    var maxYear: Int = 2125 //最大年份

    var weekStart: Int = 2 //设置第一天开始

    /**
     * Whole-item dimensions, 0 until the owner sets them; binding divides them into a 3-by-4 share
     * for each month view.
     */
    var mItemHeight = 0
    var mItemWidth = 0

    val TYPE_NORMAL = 1
    var TYPE_TITLE = 0
        private set

    /**
     * The same list instance is assigned to every bound month view as its scheme dates.
     */
    var mSelectedCalendarList: ArrayList<Calendar> = ArrayList()
    var mCurrentDate: Calendar = Calendar() //当前日期


    /**
     * Thirteen positions per year: from 2020 to 2125 that is 106 × 13 = 1378 items.
     */
    override fun getItemCount(): Int {
        return (maxYear - minYear + 1) * 13
    }

    override fun getItemViewType(position: Int): Int {
        // Slot 0 of each 13-position block (positions 0, 13, 26, …) is the year title.
        return if (position % 13 == 0) TYPE_TITLE else TYPE_NORMAL
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Requires the RecyclerView to use a GridLayoutManager, otherwise the cast throws; titles
        // take 3 spans and months take 1.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position % 13 == 0) {
                    3
                } else {
                    1
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyHolder) {
            holder.binding.yearView.schemeDates = mSelectedCalendarList
            holder.binding.yearView.today = mCurrentDate
            val calendar = java.util.Calendar.getInstance()
            // Example: with minYear 2020, position 27 gives year 2022 and month 1; month is never
            // 0 here because position % 13 == 0 binds a title.
            val clickYear = position / 13 + minYear
            val clickMonth = position % 13
            calendar.set(clickYear, clickMonth-1, 1)

            val maxDays = CalendarUtils.getDaysInMonth(clickYear,clickMonth)


            val month = Month()
            val weekOffset = CalendarUtils.getWeekOffset(clickYear, clickMonth, 1, weekStart)

            month.year = clickMonth
            month.month = clickYear

            val yearView = holder.binding.yearView
            // After these crossed assignments, yearView.spareInt holds the year and yearView.month
            // holds the month number 1–12, which the lines below read back.
            yearView.spareInt = month.month
            yearView.month = month.year
            yearView.trailingDays = CalendarUtils.getTrailingDays(
                yearView.spareInt, yearView.month,
                CalendarUtils.getDaysInMonth(yearView.spareInt, yearView.month), yearView.weekStart, null
            )

            CalendarUtils.getWeekOffset(yearView.spareInt, yearView.month, 1, yearView.weekStart)

            val year = yearView.spareInt
            val viewMonth = yearView.month
            val date = yearView.today
            val weekStartDay = yearView.weekStart


            val monthStart = java.util.Calendar.getInstance()
            monthStart.set(year, viewMonth - 1, 1)
            // Number of leading cells before day 1, computed with the view's own weekStart.
            val firstDayOffset = CalendarUtils.getWeekOffset(year, viewMonth, 1, weekStartDay)
            val daysInViewMonth = CalendarUtils.getDaysInMonth(year, viewMonth)
            val cells = ArrayList<Calendar>()
            var lastDays = 0
            var nextMonth = 0
            var lastMonth = 0
            var nextYear = 0
            var lastYear = 0
            var nextMonthDay = 1


            // January borrows December of the previous year and December hands over to January of
            // the next; lastDays is the previous month's length, which is needed only when there
            // are padding cells.
            if (viewMonth == 1) { //1月情况:12月，2月
                lastYear = year - 1
                nextYear = year
                lastMonth = 12
                nextMonth = viewMonth + 1
                lastDays = if (firstDayOffset == 0) 0 else CalendarUtils.getDaysInMonth(lastYear, lastMonth)
            } else if (viewMonth == 12) {
                nextYear = year + 1
                lastYear = year
                lastMonth = viewMonth - 1
                nextMonth = 1
                lastDays = if (firstDayOffset == 0) 0 else CalendarUtils.getDaysInMonth(lastYear, lastMonth)
            } else {
                nextYear = year
                lastYear = year
                lastMonth = viewMonth - 1
                nextMonth = viewMonth + 1
                lastDays = if (firstDayOffset == 0) 0 else CalendarUtils.getDaysInMonth(lastYear, lastMonth)
            }
            var cellIndex = 0

            // The grid always has 42 cells, six weeks of seven days, which matches rowCount 6
            // below.
            while (cellIndex < 42) {
                val cell = Calendar()
                if (cellIndex < firstDayOffset) {
                    cell.year = lastYear
                    cell.month = lastMonth
                    // Leading padding counts up to the previous month's last day: with offset 3
                    // and a 31-day previous month, cells 0–2 get 29, 30 and 31.
                    cell.day = lastDays - firstDayOffset + cellIndex + 1
                } else if (cellIndex >= daysInViewMonth + firstDayOffset) {
                    cell.year = nextYear
                    cell.month = nextMonth
                    cell.day = nextMonthDay++
                } else {
                    cell.year = year
                    cell.month = viewMonth
                    cell.isCurrentMonth = true
                    cell.day = cellIndex - firstDayOffset + 1
                }

                // Flags the cell that equals yearView.today, relying on Calendar's equality check.
                if (cell == date) {
                    cell.isCurrentDay = true
                }
                cells.add(cell)
                cellIndex++
            }

            yearView.monthCalendars = cells
            yearView.rowCount = 6
            // Each month view gets a third of the item width and a quarter of its height.
            holder.binding.yearView.updateLayout(mItemWidth / 3, mItemHeight / 4)
            holder.itemView.setOnClickListener {
                // Reports the bound year and the 1-based month; nothing happens while no listener
                // is set.
                mMonthClickListener?.invoke(clickYear, clickMonth)
            }
        } else if (holder is TitleHolder) {
            val clickYear = position / 13 + minYear
            holder.binding.title.text = "$clickYear" + "年"
            // The empty listener makes the title clickable but does nothing when it is tapped.
            holder.itemView.setOnClickListener { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Title positions get the title layout; every other view type gets the month layout.
        return if (viewType == TYPE_TITLE) {
            return TitleHolder(ItemYearTitleBinding.inflate(activity.layoutInflater))
        } else {
            return MyHolder(ItemYearBinding.inflate(activity.layoutInflater))
        }
    }

    var mMonthClickListener: ((year: Int, month: Int) -> Unit)? = null


    inner class MyHolder(val binding: ItemYearBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TitleHolder(val binding: ItemYearTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
