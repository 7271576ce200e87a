/*
 * Shows a vertical month calendar and a year grid as two tabs and lets the user pick a day,
 * returning its start-of-day timestamp to the caller as "selectedTime". initViews builds both
 * views and wires their listeners. On each emission of the view model's flag list, the list is
 * copied into MyApplication.calendarInfoFlagList; the attached month views then get their days
 * re-marked on an IO coroutine, and the month list is redrawn on the main thread. Month views
 * attached later are marked the same way by a child-attach listener. scrollYear and scrollMonth
 * carry the position to restore between the year grid and the month calendar, and an EventBus
 * event can close the page.
 */
package com.raldador.aifemhealth.ui.calendar

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.AbstractDialogFragment
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.FinishCalendarActivityPage
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.databinding.ActivityCalendarBinding
import com.raldador.aifemhealth.databinding.ViewVerticalCalendarviewLayoutBinding
import com.raldador.aifemhealth.ui.ai_role.ScrollToRunnable
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.dialog.ChangeCycleVisibleModeDialog
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.ui.views.calendar.CalendarRangeSelectListener
import com.raldador.aifemhealth.ui.views.calendar.CalendarSelectListener
import com.raldador.aifemhealth.ui.views.calendar.CalendarUtils
import com.raldador.aifemhealth.ui.views.calendar.VerticalCalendarView
import com.raldador.aifemhealth.ui.views.calendar.VerticalMonthRecyclerView
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.checkSexuallyList
import com.raldador.aifemhealth.utils.checkUserIsRecordingSymptomsV2
import eventbus.EventBusHelper
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view model supplies calendarInfoFlagListLD and refreshCalendar; binding holds the tabs, the
 * year grid (yearView) and a container into which the separately inflated month calendar is
 * placed.
 */
class CalendarActivity : BaseVMActivity<ActivityCalendarBinding, CalendarVM>() {

    /**
     * Year grid adapter, created in initViews; its month-click callback stores the tapped year and
     * month and switches back to the month tab.
     */
    var mAdapter: YearAdapter? = null
    /**
     * Today's date with isCurrentDay set, built in initViews and shared with mAdapter;
     * scrollCalendarTo keeps its day of month when jumping to another month.
     */
    lateinit var mCurrentDate: Calendar
    /**
     * Year and month to restore, seeded from the month calendar's current year and month and
     * overwritten when a month is tapped in the year grid.
     */
    var scrollYear = 0
    var scrollMonth = 0
    /**
     * Read from the "noFuture" intent extra, false when absent; when true, picking a day after now
     * shows a toast and keeps the page open instead of returning the date.
     */
    var noFuture = false
    /**
     * Inflated in initViews and added to binding.container, so every member that touches it must
     * run after that point.
     */
    lateinit var calendarBinding: ViewVerticalCalendarviewLayoutBinding
    /**
     * Weak reference to the last example dialog, used only to skip opening another one while it is
     * still showing.
     */
    private var exampleDialogWeakReference: WeakReference<ChangeCycleVisibleModeDialog>? = null

    /**
     * Jumps the month calendar to day 1 of the saved year and month.
     */
    fun scrollCalendarToSavedDate() {
        calendarBinding.calendarView.scrollToCalendar(this.scrollYear, this.scrollMonth, 1, false, true)
    }

    /**
     * Does nothing unless the month calendar is a VerticalCalendarView; with today being the 17th,
     * scrollCalendarTo(y, m) targets day 17 of month m, using month numbers as in mCurrentDate,
     * which takes CalendarUtils' "MM" field.
     */
    fun scrollCalendarTo(year: Int, month: Int) {
        if (calendarBinding.calendarView is VerticalCalendarView) {
            val currentDay: Int = mCurrentDate.day
            val calendarView: VerticalCalendarView = calendarBinding.calendarView
            calendarView.scrollToCalendar(year, month, currentDay, true, false)
        }
    }

    fun onExampleClick(view: View) {
        showExample()
    }

    /**
     * Each tab and button gets a CalendarClickHandler with its own code, 1 to 5; titleToday gets
     * code 0 in initViews.
     */
    private fun initListener() {
        binding.monthTab.setOnClickListener(CalendarClickHandler(this,1))
        binding.yearTab.setOnClickListener(CalendarClickHandler(this,2))
        binding.leftImageView.setOnClickListener(CalendarClickHandler(this,3))
        binding.bottomExample.setOnClickListener(CalendarClickHandler(this,4))
        binding.editPeriod.setOnClickListener(CalendarClickHandler(this,5))

    }
    /**
     * updateTab takes 0 for the month tab and 1 for the year tab.
     */
    fun onMonthTabClick(view: View) {
        updateTab(0)
    }
    fun onYearTabClick(view: View) {
        updateTab(1)
    }
    fun onBackClick(view: View) {
        finish()
    }
    fun onEditPeriodClick(view: View) {
        showEditPeriod()
    }



    /**
     * Each emission replaces the shared flag list rather than appending to it, so flags from an
     * earlier emission never linger.
     */
    private fun initLiveData() {
        vm.calendarInfoFlagListLD.observe(this, {
            MyApplication.calendarInfoFlagList.clear()
            MyApplication.calendarInfoFlagList.addAll(it)

            // The re-marking and redraw are skipped entirely when the month pager is absent.
            if(calendarBinding.calendarView.monthViewPager !=null)
            {
                // Marking reads the day records, so it runs on the IO dispatcher; the view updates
                // that follow switch back to the main thread.
                lifecycleScope.launch (Dispatchers.IO){
                    // Only the month views that are attached (the list's children) get their
                    // record and sex flags recomputed.
                    var viewHolderCount: Int = calendarBinding.calendarView.monthRecyclerView.childCount
                    for (i in 0 until viewHolderCount) {
                        val vh: RecyclerView.ViewHolder? = calendarBinding.calendarView.monthRecyclerView.run { getChildAt(i)?.let { getChildViewHolder(it) } }
                        if (vh !=null) {
                          if(vh is VerticalMonthRecyclerView.VerticalMonthViewHolder){
                              var monthView = vh.monthView
                              monthView?.let { markDays(it.getmItems()) }

                          }
                        }
                    }
                    // After marking, both selection ends are reset to a fresh Calendar for the
                    // current time, and the whole adapter rebinds so every visible month redraws
                    // its new marks.
                    withContext(Dispatchers.Main){
                        val calendar: java.util.Calendar = java.util.Calendar.getInstance()
                        calendar.setTimeInMillis(System.currentTimeMillis())
                        val todaycalendar = Calendar.fromCalendar(calendar)
                        calendarBinding.calendarView.attributes.selectEndCalendar = todaycalendar
                        calendarBinding.calendarView.attributes.selectedCalendar = todaycalendar
                        calendarBinding.calendarView?.monthRecyclerView?.adapter?.notifyDataSetChanged()


                    }

                }


            }
        })
    }

    /**
     * Scrolls whichever view is visible to the current date: the month calendar by posting a
     * ScrollToRunnable with this year, this month and 1, otherwise the year grid to this year.
     */
    fun onTodayClick(view: View) {
        val date = Date()

        val year = CalendarUtils.getDateField("yyyy", date)
        val mont = CalendarUtils.getDateField("MM", date)



        if (calendarBinding.calendarView.visibility ==View.VISIBLE)
        {
            calendarBinding.calendarView.post(ScrollToRunnable(this, year, mont, 1))
        }else
        {

            binding.yearView.post { scrollYearViewTo(year) }
        }

    }

    fun scrollYearViewTo(year: Int) {
        // Each year takes 13 adapter positions starting from YearAdapter's minYear 2020, so 2022
        // maps to position (2022 - 2020) * 13 = 26; a year before 2020 gives a negative position.
        val position = (year - 2020) * 13
        binding.yearView.scrollToPosition(position)
    }


    private fun showEditPeriod() {

        val mIntent = Intent(this, EditCycleActivity::class.java)
        this.startActivity(mIntent)
    }


    /**
     * A new dialog is created on every call, but it is stored and shown only when no earlier
     * dialog from this reference is still alive and showing; otherwise the call returns with
     * nothing shown.
     */
    private fun showExample() {
        WeakReference<ChangeCycleVisibleModeDialog>(ChangeCycleVisibleModeDialog()).apply {
            if(exampleDialogWeakReference!=null)
            {
                if(exampleDialogWeakReference!!.get()!=null)
                {
                    val dialog: AbstractDialogFragment<*>? = exampleDialogWeakReference!!.get()
                    if (dialog != null) {
                        if (dialog.isShowing) {
                            return
                        }
                    }
                }
            }
            // Stored before showing, so a second tap while this dialog is up hits the early return
            // above.
            this@CalendarActivity.exampleDialogWeakReference = this

            val dialog: AbstractDialogFragment<*>? = this.get()
            dialog?.let {
                it.show(this@CalendarActivity.supportFragmentManager)

            }

        }

    }

    /**
     * Picks the hint image from the stored home visible mode: CYCLE_TYPE gets the cycle image, and
     * every other mode gets the normal one.
     */
    private fun showModeImg() {
        //需要把模式改变提示也刷新出来
        if (ConfigCache.getHomeVisibleMode() == HomeVisibleType.CYCLE_TYPE) {
            binding.changeModeImg.setImageResource(R.mipmap.mask_cycle_mode_caldaren)
        } else {
            binding.changeModeImg.setImageResource(R.mipmap.mask_normal_mode_caldaren)
        }
    }

    /**
     * Type 0 styles the month tab as selected and shows the month calendar; any other value, such
     * as 1, styles the year tab and shows the year grid, so the two views are never visible
     * together.
     */
    private fun updateTab(type: Int) {
        if (type == 0) {
            binding.monthTab.setBackgroundResource(R.drawable.shape_rect_white_radius9)
            binding.yearTab.background = null
            binding.monthTab.setTextColor(ContextCompat.getColor(this, R.color.black_333))
            binding.yearTab.setTextColor(Color.parseColor("#585858"))
            calendarBinding.calendarView.visibility = View.VISIBLE
            binding.yearView.visibility = View.GONE

            // Posted rather than run inline, so the CalendarTask runs on a later main-thread turn
            // after this visibility change; the year branch does the same with type 1.
            calendarBinding.calendarView.post(CalendarTask(this,0))
        } else {
            binding.monthTab.background = null
            binding.yearTab.setBackgroundResource(R.drawable.shape_rect_white_radius9)
            binding.monthTab.setTextColor(Color.parseColor("#585858"))
            binding.yearTab.setTextColor(ContextCompat.getColor(this, R.color.black_333))
            calendarBinding.calendarView.visibility = View.GONE
            binding.yearView.visibility = View.VISIBLE
            binding.yearView.post(CalendarTask(this,1))

        }
    }


    /**
     * Uses the same 13-positions-per-year mapping as scrollYearViewTo, but from the saved year: a
     * scrollYear of 2024 gives (2024 - 2020) * 13 = 52.
     */
    fun scrollYearViewToSavedYear() {
        val position: Int = ((this.scrollYear - 2020) * 13)
        binding.yearView.scrollToPosition(position)
    }

    /**
     * Runs on the main thread for any FinishCalendarActivityPage posted while the activity is
     * registered, and closes the page without setting a result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishCalendarActivityPage(modeChange: FinishCalendarActivityPage) {

        finish()

    }

    /**
     * Order matters here: calendarBinding is inflated before anything reads it, the date and
     * callback are set on the adapter before it is attached, and updateTab(0) comes last so the
     * page opens on the month tab once the listeners and observer are in place.
     */
    override fun initViews() {
        // Guarded so a repeat call never registers the activity twice; onDestroy unregisters it.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        showModeImg()


        noFuture = intent.getBooleanExtra("noFuture", false)
        calendarBinding = ViewVerticalCalendarviewLayoutBinding.inflate(layoutInflater)

        mAdapter = YearAdapter(this)
        mCurrentDate = Calendar()
        val date = Date()
        // Year, month and day are read as separate fields of one Date, so all three come from the
        // same instant.
        val year = CalendarUtils.getDateField("yyyy", date).toInt()
        val month = CalendarUtils.getDateField("MM", date).toInt()
        val day = CalendarUtils.getDateField("dd", date).toInt()


        mCurrentDate.year = year
        mCurrentDate.month = month
        mCurrentDate.day = day
        mCurrentDate.isCurrentDay = true

        mAdapter?.mCurrentDate = mCurrentDate

        // Tapping a month in the year grid saves it as the position to restore and switches to the
        // month tab.
        mAdapter?.mMonthClickListener = { year, month ->
            scrollYear = year
            scrollMonth = month
            updateTab(0)

        }
        // Three months per row.
        binding.yearView.layoutManager = GridLayoutManager(this, 3)
        mAdapter?.mItemWidth = binding.yearView.width
        mAdapter?.mItemHeight = binding.yearView.height

        binding.yearView.adapter = mAdapter

        // Seeds the saved position from the month calendar's current year and month.
        scrollYear = calendarBinding.calendarView.curYear
        scrollMonth = calendarBinding.calendarView.curMonth


        // The range-selection callbacks are all empty, so range events have no effect on this
        // page.
        calendarBinding.calendarView.setOnCalendarRangeSelectListener(object :
            CalendarRangeSelectListener {

            override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
            }


            override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
            }

            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
            }
        })

        calendarBinding.calendarView.monthViewPager.setOrientation(LinearLayout.VERTICAL)

        calendarBinding.calendarView.setOnCalendarSelectListener(object : CalendarSelectListener {

            // A null calendar is ignored.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let {
                    // The day's start timestamp is both the input to the future check and the
                    // value returned.
                    val startTimestampsFromCalendar =
                        Utils.getStartTimestampsFromCalendar(calendar)



                    // When noFuture is true and Utils.isFuture reports the day's start as after
                    // the current time, only a toast is shown; when noFuture is false, every
                    // tapped day is returned.
                    if (noFuture && Utils.isFuture(
                            startTimestampsFromCalendar,
                            System.currentTimeMillis()
                        )
                    ) {
                        ToastUtils.show("当前定位在未来日期，到时候再来记录吧")
                    } else {
                        // The caller receives RESULT_OK with "selectedTime" holding the start
                        // timestamp, and the page closes.
                        val mIntent = Intent()
                        mIntent.putExtra("selectedTime", startTimestampsFromCalendar)
                        setResult(Activity.RESULT_OK, mIntent)
                        finish()

                    }


                }

            }


            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }
        })

        // Each month gets its record and sex marks as it comes on show: the flags observer reaches
        // only the months attached when the flags come (none before the list's first layout), and
        // a month scrolled to later is bound with new days.
        calendarBinding.calendarView.monthRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Each attached child is taken to be a VerticalMonthViewHolder; its day list is
            // captured now and marked on the IO dispatcher, then the month view is invalidated on
            // the main thread so the marks show.
            override fun onChildViewAttachedToWindow(view: View) {
                val monthView = (calendarBinding.calendarView.monthRecyclerView.getChildViewHolder(view) as VerticalMonthRecyclerView.VerticalMonthViewHolder).monthView
                val days = monthView.getmItems()
                lifecycleScope.launch(Dispatchers.IO) {
                    markDays(days)
                    withContext(Dispatchers.Main) { monthView.invalidate() }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        binding.titleToday.setOnClickListener(CalendarClickHandler(this,0))

        // Clears the container before adding the month calendar, so the container holds only that
        // view.
        binding.container.removeAllViews()
        binding.container.addView(calendarBinding.root)
        initListener()
        initLiveData()
        updateTab(0)
    }

    /**
     * Clears the draw interceptor held statically by VerticalMonthRecyclerView and resets
     * DefaultYearView2's index so they don't carry over past this page, then unregisters from
     * EventBus.
     */
    override fun onDestroy() {
        VerticalMonthRecyclerView.setiViewInterceptDraw(null)
        DefaultYearView2.resetZERO_INDEX()
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Asks the view model to refresh on every resume, including a return from EditCycleActivity,
     * and redraws the mode hint so a mode changed elsewhere shows.
     */
    override fun onResume() {
        super.onResume()
        vm.refreshCalendar()
        showModeImg()
    }


    /** Sets each day's record and sex marks from the day's records (reads the database). */
    private fun markDays(days: List<Calendar>) = days.forEach {
        it.setRecord(checkUserIsRecordingSymptomsV2(it.getTimeInMillis()))
        it.setSex(checkSexuallyList(it.getTimeInMillis()))
    }
}
