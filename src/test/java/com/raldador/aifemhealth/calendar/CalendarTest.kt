/*
 * Drives the calendar screens through Robolectric as a user would. Each test starts the app for a
 * device id, opens the calendar from Home or the Record tab, and taps month cells with synthetic
 * touch events. It then checks the flags in MyApplication.calendarInfoFlagList, the rows in Room,
 * or the activity result. The top-level helpers set things up: recordedPeriod saves the test rows,
 * month scrolls a month to the top and returns its bound holder, and tapDay turns a cell index
 * into touch coordinates on that holder's grid. Flags and record marks load after the screen
 * shows, so every check waits through until.
 */
package com.raldador.aifemhealth.calendar

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.analysis.day
import com.raldador.aifemhealth.analysis.until
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.home.touch
import com.raldador.aifemhealth.mine.frame
import com.raldador.aifemhealth.mine.newStart
import com.raldador.aifemhealth.mine.tab
import com.raldador.aifemhealth.ui.calendar.CalendarActivity
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.dialog.ChangeCycleVisibleModeDialog
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.home.HomeFragment
import com.raldador.aifemhealth.ui.mode.SelectVisibleModeActivity
import com.raldador.aifemhealth.ui.views.calendar.Calendar
import com.raldador.aifemhealth.ui.views.calendar.VerticalCalendarView
import com.raldador.aifemhealth.ui.views.calendar.VerticalMonthRecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.raldador.aifemhealth.ui.record.RecordFragment

/** The calendar day of the timestamp [t]. */
fun cal(t: Long): Calendar = Calendar.fromCalendar(java.util.Calendar.getInstance().apply { timeInMillis = t })

/** A 5-day period from two days ago and a mood today and 90 days ago, saved as the cycle editor and the record dialogs save them. */
fun recordedPeriod() = runBlocking {
    val u = CycleEditUtils()
    // The five day timestamps, offsets -2 through 2, go through changeAllMenstrual, and its result
    // goes straight into replaceAllMenstrual. runBlocking means the rows exist by the time
    // recordedPeriod returns.
    u.replaceAllMenstrual(u.changeAllMenstrual(ArrayList((-2..2).map { day(it) })))
    // One record falls in the month on show and one 90 days back, in an earlier month that the
    // first test scrolls to.
    for (d in listOf(0, -90)) MenstrualRepo.insertDB(MenstrualRecord(null, day(d)).apply {
        moodType = arrayListOf(MenstrualConfigGroup("心情", arrayListOf(MenstrualConfigItem("开心"))))
    })
}

/** The days flagged [type] (recorded cycles only, not the predicted one). */
fun flagged(type: CalendarFlagDataType) =
    MyApplication.calendarInfoFlagList.filter { it.type == type && !it.isPreviewCycle }.map { it.calendar }

/** The month of the vertical calendar at [year]/[month], scrolled to the top of the list. */
fun AppDriver.month(view: VerticalCalendarView, year: Int, month: Int): VerticalMonthRecyclerView.VerticalMonthViewHolder {
    val list = view.monthRecyclerView
    val position = view.attributes.monthPosition(year, month)
    (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    // Lays the list out after the scroll. findViewHolderForAdapterPosition only finds bound rows,
    // so without this frame the cast below fails on null.
    frame()
    return list.findViewHolderForAdapterPosition(position) as VerticalMonthRecyclerView.VerticalMonthViewHolder
}

/** The day [c] as the calendar's list shows it, while its month is on show. */
fun VerticalCalendarView.shown(c: Calendar) = (monthRecyclerView.findViewHolderForAdapterPosition(attributes.monthPosition(c.year, c.month))
        as? VerticalMonthRecyclerView.VerticalMonthViewHolder)?.monthView?.getmItems()?.first { it == c }

/** Taps [day] on a month grid as a finger does. */
fun AppDriver.tapDay(view: VerticalCalendarView, holder: VerticalMonthRecyclerView.VerticalMonthViewHolder, day: Calendar) {
    val grid = holder.monthView
    // The grid's items are its cells in order, seven to a row. indexOf uses Calendar equality, so
    // the day must be one of this grid's cells.
    val i = grid.getmItems().indexOf(day)
    check(i >= 0) { "$day not in the month" }
    val a = view.attributes
    // The centre of the cell's column, within the width left after padding on both sides. For i =
    // 9 the column is 9 % 7 = 2, so x = padding + 2.5 * (width - 2 * padding) / 7.
    val x = a.padding + (i % 7 + 0.5f) * (grid.width - 2 * a.padding) / 7
    // The centre of the cell's row, measured from the grid's top. For i = 9 the row is 9 / 7 = 1,
    // so y = 1.5 * itemHeight.
    val y = (i / 7 + 0.5f) * a.itemHeight
    val t = SystemClock.uptimeMillis()
    // Down and up at the same point, 50 ms apart in event time, with no move between. settle then
    // runs whatever the tap posted.
    grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    settle()
}

/** The calendar, editing the period days and the visible mode, from Home as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CalendarTest {
    /**
     * A var because homeWithCycles closes this driver and replaces it. end() closes whichever
     * driver is current.
     */
    private var driver = AppDriver()
    /**
     * Set on each launch. The mode test reads its fragment manager to find the mode sheet.
     */
    private lateinit var main: MainActivity

    @After
    fun end() = driver.close()

    private fun home(device: String): HomeFragment {
        newStart(device)
        main = driver.launchTo(MainActivity::class.java)
        return driver.tab(main, 0)
    }

    /** Home at the next start of a user who recorded [recordedPeriod]. */
    private fun homeWithCycles(device: String): HomeFragment {
        // The first start comes before any rows exist. The rows are saved, this driver is closed
        // and a new one made, so the second home() launches Main with the period and records
        // already stored.
        home(device)
        recordedPeriod()
        driver.close()
        driver = AppDriver()
        // Returns only once MyApplication.cycleList holds cycles.
        return home(device).also { driver.until { MyApplication.cycleList.isNotEmpty() } }
    }

    private fun calendar(home: HomeFragment): CalendarActivity {
        // Home's calendar button starts CalendarActivity. next() takes it, and one frame lays out
        // the month list before anything reads it.
        home.binding.calendar.performClick()
        return (driver.next() as CalendarActivity).also { driver.frame() }
    }

    @Test
    fun `the calendar opens on this month with the recorded days flagged, then moves to next month through the year view`() {
        val screen = calendar(homeWithCycles("calendar-month"))
        val view = screen.calendarBinding.calendarView
        val today = cal(day(0))
        // the flags come from the cycles read as the calendar resumes, a month's record marks from
        // its records read once it is on show
        driver.until { flagged(CalendarFlagDataType.MENSTRUAL_DAY_FLAG).isNotEmpty() && view.shown(today)?.isRecord == true }
        // The five period days in order, two days ago to two days ahead. flagged leaves out the
        // preview cycle's flags.
        assertEquals((-2..2).map { cal(day(it)) }, flagged(CalendarFlagDataType.MENSTRUAL_DAY_FLAG))
        val top = view.monthRecyclerView.findViewHolderForAdapterPosition(
            (view.monthRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) as VerticalMonthRecyclerView.VerticalMonthViewHolder
        // The first visible row is the month the calendar opened on, titled with the current month
        // number followed by 月.
        assertEquals("${today.month}月", top.itemView.findViewById<android.widget.TextView>(com.raldador.aifemhealth.R.id.currentMonthTv).text.toString())
        // A period day carries no record mark of its own; only today and 90 days back have
        // MenstrualRecord rows.
        assertFalse(top.monthView.getmItems().first { it == cal(day(-2)) }.isRecord)
        // so does a month scrolled to later
        val earlier = cal(day(-90))
        // Scrolling the earlier month to the top binds its holder, and only then do its record
        // marks load.
        driver.month(view, earlier.year, earlier.month)
        driver.until { view.shown(earlier)?.isRecord == true }

        screen.binding.yearTab.performClick()
        driver.frame()
        val next = cal(java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, 1) }.timeInMillis)
        // The year view's adapter position. For next.year = 2020 + k it is k * 13 + next.month, so
        // k = 3 with month 4 gives 43.
        val position = (next.year - 2020) * 13 + next.month
        screen.binding.yearView.scrollToPosition(position)
        driver.frame()
        // Clicking that item moves the vertical month list, whose first visible row must then be
        // the next month.
        screen.binding.yearView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        driver.frame()
        val first = (view.monthRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals(view.attributes.monthPosition(next.year, next.month), first)
    }

    @Test
    fun `period days chosen in the editor become the cycle in Room and the calendar's flags`() {
        val home = home("calendar-edit")
        // A fresh user with no cycles reaches the editor through the calendar's edit button.
        calendar(home).binding.editPeriod.performClick()
        val editor = driver.next() as EditCycleActivity
        driver.frame()
        // the first visit's two hints, each over the calendar until it is touched away
        assertTrue(editor.binding.guide1.isShown)
        driver.touch(editor.binding.root, "下一步")
        assertFalse(editor.binding.guide1.isShown)
        assertTrue(editor.binding.guide4.isShown)
        driver.touch(editor.binding.root, "我知道了")
        assertFalse(editor.binding.guide4.isShown)
        val view = editor.binding.calendarView
        // The 10th of last month, always a past day. A single tap on it is expected to select five
        // days.
        val start = cal(java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1); set(java.util.Calendar.DAY_OF_MONTH, 10) }.timeInMillis)
        driver.tapDay(view, driver.month(view, start.year, start.month), start)
        assertEquals(5, view.multiSelectCalendars.size)
        // Sure saves and closes the editor. Two settles let the save and the return to Main finish
        // before Room is read.
        editor.binding.tvSure.performClick()
        driver.settle()
        driver.settle()
        val cycles = runBlocking { MenstrualCycleRepo.getAllMenstrualCycleList() }
        // Exactly one cycle is stored: it starts at the tapped day, lasts five days and is marked
        // synced.
        assertEquals(listOf(start.timeInMillis), cycles.map { it.startDate })
        assertEquals(5, cycles.single().menstrual)
        assertTrue(cycles.single().isSync!!)
        assertTrue(driver.current is MainActivity)

        calendar(home)
        driver.until { flagged(CalendarFlagDataType.MENSTRUAL_DAY_FLAG).isNotEmpty() }
        val first = java.util.Calendar.getInstance().apply { timeInMillis = start.timeInMillis }
        // Five days from start, 86_400_000 ms apart. For the 10th these are the 10th to the 14th.
        assertEquals((0..4).map { cal(first.timeInMillis + it * 86_400_000L) }, flagged(CalendarFlagDataType.MENSTRUAL_DAY_FLAG))
    }

    @Test
    fun `switching to the ovarian cycle mode flags the follicular and luteal phases`() {
        // Set before the launch, so the mode sheet's first title is 通俗周期.
        ConfigCache.setHomeVisibleMode(HomeVisibleType.NORMAL_TYPE)
        val home = homeWithCycles("calendar-mode")
        home.binding.showModeContainer.performClick()
        driver.settle()
        var sheet = main.supportFragmentManager.fragments.filterIsInstance<ChangeCycleVisibleModeDialog>().single()
        assertEquals("通俗周期", sheet.binding.title.text.toString())
        // The sheet's button opens the mode list. Touching the ovarian option picks it, and
        // finishing that screen returns to Main.
        sheet.binding.btn.performClick()
        val modes = driver.next() as SelectVisibleModeActivity
        driver.touch(modes.binding.root, "卵巢周期: 月经期、卵泡期、排卵日、黄体期")
        modes.finish()
        driver.settle()

        calendar(home)
        // In the ovarian mode the calendar flags follicular and luteal days but gives no ovulation
        // day list.
        driver.until { flagged(CalendarFlagDataType.FOLLICUAL_DAY_FLAG).isNotEmpty() }
        assertTrue(flagged(CalendarFlagDataType.LUTEAL_DAY_FLAG).isNotEmpty())
        assertTrue(flagged(CalendarFlagDataType.OVUALATION_DAYList_FLAG).isEmpty())
        driver.current!!.finish()
        driver.settle()
        home.binding.showModeContainer.performClick()
        driver.settle()
        // last(): an earlier sheet may still be among the fragments, and the newest one shows the
        // mode now set.
        sheet = main.supportFragmentManager.fragments.filterIsInstance<ChangeCycleVisibleModeDialog>().last()
        assertEquals("卵巢周期", sheet.binding.title.text.toString())
    }

    @Test
    fun `the period editor fills a new period's days, adds or drops single days in a month that has one`() {
        home("calendar-select").binding.editCycle.performClick()
        val editor = driver.next() as EditCycleActivity
        val view = editor.binding.calendarView
        val first = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1); set(java.util.Calendar.DAY_OF_MONTH, 10) }
        // Day n of last month, offset from the 10th by whole days; d(12) is first plus 2 *
        // 86_400_000 ms.
        fun d(n: Int) = cal(first.timeInMillis + (n - 10) * 86_400_000L)
        // each tap on the month as it is then shown (a change rebinds it)
        for (n in listOf(10, 20, 12)) driver.tapDay(view, driver.month(view, d(n).year, d(n).month), d(n))
        // Sorted by time first, so the order of the selection list does not matter.
        assertEquals(listOf(10, 11, 13, 14, 20).map(::d), view.multiSelectCalendars.sortedBy { it.timeInMillis })
    }

    @Test
    fun `the Record tab's calendar refuses a future day and hands back a past one`() {
        newStart("calendar-pick")
        main = driver.launchTo(MainActivity::class.java)
        // Tab 1 is the Record fragment. Its calendar button opens CalendarActivity as a date
        // picker.
        driver.tab<RecordFragment>(main, 1).binding.calendar.performClick()
        val picker = (driver.next() as CalendarActivity).also { driver.frame() }
        val view = picker.calendarBinding.calendarView
        val tomorrow = cal(day(1))
        // Tomorrow is tapped on its own month, which may be the next one. The picker refuses it
        // with a toast and stays open.
        driver.tapDay(view, driver.month(view, tomorrow.year, tomorrow.month), tomorrow)
        assertEquals("当前定位在未来日期，到时候再来记录吧", ShadowToast.getTextOfLatestToast())
        assertFalse(picker.isFinishing)
        val yesterday = cal(day(-1))
        driver.tapDay(view, driver.month(view, yesterday.year, yesterday.month), yesterday)
        assertTrue(picker.isFinishing)
        // The result carries the tapped day's timestamp under selectedTime; 0 comes back only if
        // the extra is missing.
        assertEquals(day(-1), shadowOf(picker).resultIntent.getLongExtra("selectedTime", 0))
    }
}
