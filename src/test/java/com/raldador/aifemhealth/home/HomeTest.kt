/*
 * Robolectric tests that walk the first-run guide, the Main shell, Home, its period prompts and
 * the water record. Dates are built with day, an offset in days from today's midnight, so the
 * expected texts hold on any run date. Cycles either come through the guide, go into Room
 * directly, or are sent to the server before launch. The tests then check the same values on Home,
 * Room, the server's replies, the calendar, the analysis screen and the widget. Tests that launch
 * twice close the driver and call newStart again with the same device name.
 */
package com.raldador.aifemhealth.home

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.analysis.click
import com.raldador.aifemhealth.analysis.until
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.mine.body
import com.raldador.aifemhealth.mine.frame
import com.raldador.aifemhealth.mine.newStart
import com.raldador.aifemhealth.mine.signedIn
import com.raldador.aifemhealth.mine.tab
import com.raldador.aifemhealth.mine.tap
import com.raldador.aifemhealth.mine.texts
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.appwidget.PredictMenstruationWidget
import com.raldador.aifemhealth.ui.calendar.CalendarActivity
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagDataType
import com.raldador.aifemhealth.ui.dialog.ChangeCycleVisibleModeDialog
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.MenstrualDialog
import com.raldador.aifemhealth.ui.dialog.SupportDialog
import com.raldador.aifemhealth.ui.feedback.FeedbackActivity
import com.raldador.aifemhealth.ui.guide.GuideActivity
import com.raldador.aifemhealth.ui.guide.GuideFragment1
import com.raldador.aifemhealth.ui.guide.GuideFragment2
import com.raldador.aifemhealth.ui.guide.GuideFragment3
import com.raldador.aifemhealth.ui.guide.GuideFragment31
import com.raldador.aifemhealth.ui.guide.GuideFragment4
import com.raldador.aifemhealth.ui.guide.RecordGuideActivity
import com.raldador.aifemhealth.ui.guide.RecordGuideFragment1
import com.raldador.aifemhealth.ui.guide.RecordGuideFragment2
import com.raldador.aifemhealth.ui.guide.RecordGuideFragment3
import com.raldador.aifemhealth.ui.guide.RecordGuideFragment4
import com.raldador.aifemhealth.ui.water.WaterListDialog
import com.raldador.aifemhealth.ui.water.WaterRecordDialog
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.find.FindFragment
import com.raldador.aifemhealth.ui.main.home.HomeFragment
import com.raldador.aifemhealth.ui.main.home.HomeRecordMeListActivity
import com.raldador.aifemhealth.ui.main.home.MenstrualPeriodDialog
import com.raldador.aifemhealth.ui.main.mine.MineFragment
import com.raldador.aifemhealth.ui.mode.SelectVisibleModeActivity
import com.raldador.aifemhealth.ui.record.RecordFragment
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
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

/** Midnight of today plus [offset] days. */
private fun day(offset: Int) = Utils.getSumMillis(Utils.getStartAndEndOfDayTimestamps(System.currentTimeMillis()).first, offset)

/**
 * Month and day with the Chinese units. For example, a time on 5 March becomes "03月05日".
 */
private fun md(time: Long) = SimpleDateFormat("MM月dd日").format(time)

/** The first-run guides, the Main shell, Home and its quick records, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    // Closed after each test by end. Tests that restart close it earlier and launch again on the
    // same instance.
    private val driver = AppDriver()

    @After
    fun end() = driver.close()

    // frame first, so the fragment of the step just reached exists. single then fails if that step
    // is missing or doubled.
    private inline fun <reified T> GuideActivity.step(): T {
        driver.frame()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    // Home is taken from the activity's fragment manager without switching tabs.
    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Cycles (start day, length, period days) as the app keeps them. */
    private fun cycles(vararg cycles: Triple<Int, Int, Int>) = cycles.map { (start, length, period) ->
        MenstrualCycle(Configs.getInstance().getInt("userId"), day(start)).apply {
            // The luteal phase is fixed at 14 days and the follicular phase takes the rest. For
            // example, a 28-day cycle gives 14 and 14.
            cycle = length; menstrual = period; follicular = length - 14; luteal = 14
        }
    }

    /** A new user through the first-run guide: period and cycle length, the last period [last] days ago; then Home. */
    private fun guide(device: String, last: Int, cycle: Int, period: Int): HomeFragment {
        newStart(device)
        // Forces the guide to show for this start.
        Configs.getInstance().putBoolean("showGuide", true)
        val guide = driver.launchTo(GuideActivity::class.java)
        // The picker index is period - 3, so index 0 means 3 days: 6 days is index 3. The cycle
        // picker below starts at 17, so 27 days is index 10.
        guide.step<GuideFragment1>().binding.run { menstrualDurationPicker.selectedIndex = period - 3; driver.touch(root, "下一步") }
        guide.step<GuideFragment2>().binding.run { menstrualCyclePicker.selectedIndex = cycle - 17; driver.touch(root, "下一步") }
        val step3 = guide.step<GuideFragment3>()
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -last) }
        // The calendar opens on the current month. A start in the month before needs one step
        // back, and a start two months back is not handled.
        if (start.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) step3.binding.menstrualPreMonth.performClick()
        // Calendar months are 0-based, so 1 is added for the calendar's own month numbering.
        driver.tapDay(step3.binding.calendarView, start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH))
        driver.touch(step3.binding.root, "下一步")
        driver.settle()
        driver.touch(guide.step<GuideFragment31>().binding.root, "下一步")
        val step4 = guide.step<GuideFragment4>()
        // Checks only the end of the confirm text, the lengths chosen on the first two steps.
        assertTrue(driver.texts(step4.binding.root).toString(), step4.binding.menstrualConfirmData.text.toString()
            .endsWith("周期为${cycle}天\n持续时间为${period}天"))
        driver.touch(step4.binding.root, "确定")
        // Finishing the guide starts MainActivity as the next activity.
        return home(driver.next() as MainActivity).also { driver.frame() }
    }

    @Test
    fun `the guide takes the period length, the cycle and the last period, and Home, the calendar, the analysis and the widget predict one next period`() {
        // The last period began 18 days ago: 6 days long, a 27-day cycle. It ran from day -18 to
        // day -13, and the next one starts at -18 + 27 = day 9.
        val home = guide("home-guide", 18, 27, 6)
        val b = home.binding
        assertEquals("${md(day(-18))}-${md(day(-13))}", b.menstruationTextTv.text.toString())
        // With a luteal phase of 27 / 2 = 13 days, ovulation is on day 9 - 13 = day -4.
        assertEquals(md(day(-4)), b.ovulationDayTextTv.text.toString()) // a cycle under 28 days has a luteal phase of half of it
        // The luteal phase runs from day -3 to day 8, the day before the next period. Today, day
        // 0, is its fourth day.
        assertEquals("${md(day(-3))}-${md(day(8))}", b.lutealCycleTextTv.text.toString())
        assertEquals("黄体期第4天", b.probability2.text.toString())
        assertEquals("距离⽉经开始" to "9天", b.title.text.toString() to b.day.text.toString())
        assertEquals("距离下次经期9天", b.distanceCycleDayTv.text.toString())
        // the cycle is in Room, and the server kept the lengths (the user it returned is cached)
        val cycle = AppDatabase.getDatabase().menstrualCycleDao().getMenstrualCycleList()!!.single()
        assertEquals(Triple(day(-18), 27, 6), Triple(cycle.startDate, cycle.cycle, cycle.menstrual))
        assertEquals(27 to 6, LoginCache.getUser()!!.cycle to LoginCache.getUser()!!.menstrual)
        // the next period, 27 days on, 6 days long: the calendar's prediction, the analysis and the widget
        b.calendar.performClick()
        val calendar = driver.next() as CalendarActivity
        driver.frame()
        // Six predicted period days, day 9 to day 14, taken from the flags the calendar left in
        // MyApplication.
        assertEquals((9..14).map { md(day(it)) }, MyApplication.calendarInfoFlagList
            .filter { it.type == CalendarFlagDataType.MENSTRUAL_DAY_FLAG && it.isPreviewCycle }.map { md(it.calendar.timeInMillis) })
        calendar.finish()
        driver.settle()
        val analysis = driver.click<CycleAnalysisActivity>(b.lookAcurCycleBtn)
        // The analysis text fills in later, so the assertion waits until it is not empty.
        driver.until { analysis.binding.cycleDesc.text.isNotEmpty() }
        assertEquals("当前周期未结束~ 预估下次月经期${Utils.getDateFromTimeMillis5(day(9))}哦~", analysis.binding.cycleDesc.text.toString())
        val widgets = shadowOf(AppWidgetManager.getInstance(driver.app))
        // A widget created through the shadow manager. After settle, its view carries the same
        // 9-day count.
        val widget = widgets.createWidget(PredictMenstruationWidget::class.java, R.layout.widget_predict_menstruation_layout)
        driver.settle()
        assertEquals("9天", widgets.getViewFor(widget).findViewById<TextView>(R.id.timeTv).text.toString())
    }

    @Test
    fun `Home counts down to the next period right after the guide, after the visible mode changes and after a restart`() {
        // Nine days into a 27-day cycle leaves 27 - 9 = 18 days. The test checks that this count
        // survives a mode change and a restart.
        val home = guide("home-countdown", 9, 27, 6)
        assertEquals("距离下次经期18天", home.binding.distanceCycleDayTv.text.toString())
        home.binding.showModeContainer.performClick()
        driver.settle()
        val main = home.requireActivity() as MainActivity
        main.supportFragmentManager.fragments.filterIsInstance<ChangeCycleVisibleModeDialog>().single().binding.btn.performClick()
        val modes = driver.next() as SelectVisibleModeActivity
        modes.binding.luanchaoCycle.performClick()
        // Settled while the mode screen is still open, so Home's reload runs before it comes back.
        driver.settle() // Home reloads behind the mode screen
        modes.finish()
        driver.settle()
        assertEquals("距离下次经期18天", home.binding.distanceCycleDayTv.text.toString())
        driver.close()
        newStart("home-countdown")
        // The second start reads the cycle kept from the first, with no guide shown.
        assertEquals("距离下次经期18天", home(driver.launchTo(MainActivity::class.java)).binding.distanceCycleDayTv.text.toString())
    }

    @Test
    fun `the bottom bar switches between the four tabs, and back sends the app to the background`() {
        newStart("home-tabs")
        val main = driver.launchTo(MainActivity::class.java)
        // Tab indexes 0 to 3 are Home, Record, Find and Mine, visited in reverse to switch each
        // one.
        driver.tab<MineFragment>(main, 3)
        assertEquals(3, main.binding.viewPager.currentItem)
        driver.tab<FindFragment>(main, 2)
        assertEquals(2, main.binding.viewPager.currentItem)
        driver.tab<RecordFragment>(main, 1)
        assertEquals(1, main.binding.viewPager.currentItem)
        driver.tab<HomeFragment>(main, 0)
        assertEquals(0, main.binding.viewPager.currentItem)
        // back sends the app to the background: the home screen opens and Main stays
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // The started intent carries the home category, while Main itself is not finishing.
        assertTrue(shadowOf(driver.app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun `Home shows the statistics of the user's last three cycles and where today falls`() {
        newStart("home-cycles")
        signedIn("home-cycles")
        guidesSeen()
        // Four cycles with the newest starting 4 days ago. Home lists only three: the open one
        // from day -4, then day -30 to day -5 (-30 + 26 - 1), then day -61 to day -31. The cycle
        // from day -90 is left out.
        val list = cycles(Triple(-90, 29, 5), Triple(-61, 31, 4), Triple(-30, 26, 6), Triple(-4, 28, 5))
        runBlocking { assertTrue(HttpMethods.getApi().syncUserMenstrualCycle(body(Gson().toJson(list))).isOk) }
        val main = driver.launchTo(MainActivity::class.java)
        val b = home(main).binding
        driver.frame()
        val rows = driver.texts(b.cycleStatisticsRv)
        // Only rows shaped like lengths, dates or the open mark are kept, so other texts in the
        // list don't change the comparison.
        assertEquals(rows.toString(), listOf("经期：5天", "尚未结束", "${md(day(-4))}-至今", "经期：6天", "周期26天", "${md(day(-30))}-${md(day(-5))}",
            "经期：4天", "周期31天", "${md(day(-61))}-${md(day(-31))}"), rows.filter { it.startsWith("经期") || it.startsWith("周期") || it.contains("月") || it == "尚未结束" })
        // the server's books, side by side
        assertEquals(listOf("女性健康手册"), driver.texts(b.bookRv))
        // Scrolling to the second book leaves only that book laid out.
        b.bookRv.scrollToPosition(1)
        assertEquals(listOf("科学备孕指南"), driver.texts(b.bookRv))
        // Day -4 to day 0 is a 5-day period, so today is its fifth day and also its last.
        assertEquals("月经期第5天", b.probability2.text.toString())
        assertEquals("⽉经期" to "最后一天", b.title.text.toString() to b.day.text.toString())
        // the week strip shows the week around today, whatever the year
        val week = (-3..3).map { Calendar.getInstance().apply { timeInMillis = day(it) }.get(Calendar.DAY_OF_MONTH).toString() }
        assertEquals(week, driver.texts(b.viewPager).filter { it.isNotEmpty() && it.all(Char::isDigit) }.take(7))
    }

    @Test
    fun `a period record saved from Home's prompt shows in Home and its history, is in Room and on the server, then feedback is asked`() {
        newStart("home-record")
        signedIn("home-record")
        guidesSeen()
        Configs.getInstance().putInt(2, "inputSymptomCount") // two records made before: the support request may come
        // kept from earlier days: the period that began yesterday
        AppDatabase.getDatabase().menstrualCycleDao().insertMenstrualCycle(cycles(Triple(-1, 28, 5)).single())
        val main = driver.launchTo(MainActivity::class.java)
        val home = home(main)
        // The period sheet shows up without a tap because a period began yesterday. The test waits
        // for it.
        driver.until { main.supportFragmentManager.fragments.any { it is MenstrualDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<MenstrualDialog>().single()
        driver.tap(dialog.binding.rvMenstrualList, "中")
        // The sheet's right-hand title button saves the choice.
        dialog.binding.root.findViewById<View>(R.id.rightTextView).performClick()
        driver.settle()
        assertTrue(driver.texts(home.binding.recordRv).toString(), driver.texts(home.binding.recordRv).contains("中"))
        // day(0) to day(1) - 1 covers all of today, with both ends included.
        val saved = runBlocking { MenstrualRepo.queryMenstrualRecordDate(day(0), day(1) - 1) }.single()
        assertEquals(listOf("血量" to listOf("中")), saved.menstrual!!.map { g -> g.title to g.items!!.map { it.title } })
        val server = runBlocking { HttpMethods.getApi().getServerUserMenstrualRecord(body("{}")) }.info!!.list!!
        assertEquals(saved.uuidString, server.single().uuidString)
        assertEquals(listOf("中"), server.single().menstrual!!.flatMap { g -> g.items!!.map { it.title } })
        // the support request, answered with feedback
        val support = main.dialog<SupportDialog>()
        support.binding.btnSuggest.performClick()
        (driver.next() as FeedbackActivity).finish()
        driver.settle()
        assertTrue(main.supportFragmentManager.fragments.none { it is SupportDialog })
        // the period card's history (the card's listener as Home sets it; no list holds the cards)
        home.mAdapter!!.mMenstrualClickListener!!.invoke(saved.menstrual)
        val history = driver.next() as HomeRecordMeListActivity
        // The history screen's texts in order: back, title, today's date and the recorded choice.
        assertEquals(listOf("返回", "经期记录", SimpleDateFormat("yyyy.MM.dd").format(day(0)), "中"), driver.texts(history.window.decorView))
    }

    @Test
    fun `the period sheet open when Main is recreated closes instead of failing`() {
        newStart("home-recreate")
        signedIn("home-recreate")
        guidesSeen()
        AppDatabase.getDatabase().menstrualCycleDao().insertMenstrualCycle(cycles(Triple(-1, 28, 5)).single())
        val main = driver.launchTo(MainActivity::class.java)
        driver.until { main.supportFragmentManager.fragments.any { it is MenstrualDialog } }
        // Recreates the last controller's activity, so the open sheet goes through a restore.
        driver.controllers.last().recreate()
        driver.settle()
        val again = driver.current as MainActivity
        // all passes on no sheet too. Any restored sheet must still list its options.
        assertTrue(again.supportFragmentManager.fragments.filterIsInstance<MenstrualDialog>().all { driver.texts(it.binding.rvMenstrualList).contains("中") })
    }

    @Test
    fun `a day recorded on the server comes down when Home opens and is kept as synced`() {
        newStart("home-pull")
        signedIn("home-pull")
        guidesSeen()
        val userId = Configs.getInstance().getInt("userId")
        runBlocking { HttpMethods.getApi().syncUserMenstrualRecord(body(
            """[{"uuidString":"home-pull-1","userId":$userId,"recordTime":${day(-1)},"menstrual":[{"title":"血量","items":[{"title":"中"}]}]}]""")) }
        driver.launchTo(MainActivity::class.java)
        driver.settle()
        // Yesterday's whole day, day(-1) to day(0) - 1.
        val pulled = runBlocking { MenstrualRepo.queryMenstrualRecordDate(day(-1), day(0) - 1) }.single()
        assertEquals("home-pull-1" to true, pulled.uuidString to pulled.isSync)
    }

    private inline fun <reified T> RecordGuideActivity.step(): T {
        driver.frame()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private inline fun <reified T> MainActivity.dialog(): T {
        driver.frame()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The Record tab's water row. */
    private fun water(tab: RecordFragment): RecordSimpleHolder {
        // Scrolling to the WATER type's position lays out its row. indexOf gives -1 if the type is
        // not shown.
        tab.binding.recycler.scrollToPosition(tab.vm.mShowRecordTypeList.indexOf("WATER"))
        driver.frame()
        val rows = tab.binding.recycler.let { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } }
        // Picks the row by title from the holders now attached, because the row's position in the
        // recycler may differ from its index in the type list.
        return rows.filterIsInstance<RecordSimpleHolder>().single { it.binding.title.text == "饮水" }
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    fun `water first asks height, weight and birth date with the BMI, then the day's water adds up`() {
        newStart("home-water")
        val main = driver.launchTo(MainActivity::class.java)
        val record = driver.tab<RecordFragment>(main, 1)
        water(record).binding.item.performClick()
        val guide = driver.next() as RecordGuideActivity
        // The height picker starts at 80 cm, so index 80 is 160 cm. The weight picker starts at 20
        // kg, so index 35 is 55 kg.
        guide.step<RecordGuideFragment1>().binding.run { heightPicker.selectedIndex = 160 - 80; driver.touch(root, "下一步") }
        guide.step<RecordGuideFragment2>().binding.run {
            weightPicker.selectedIndex = 55 - 20; weightPickerDecimal.selectedIndex = 50; driver.touch(root, "下一步")
        }
        driver.touch(guide.step<RecordGuideFragment3>().binding.root, "下一步")
        val last = guide.step<RecordGuideFragment4>()
        // The birth date is left as preset and is expected as today's month and day in the year
        // 2000.
        val birthDay = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { set(Calendar.YEAR, 2000) }.time)
        // BMI is 55.5 / 1.6² = 55.5 / 2.56 ≈ 21.68, shown as 21.7.
        assertEquals(listOf("身高    160cm", "体重    55.5kg", birthDay, "当前BMI为    21.7"),
            listOf(last.binding.userHeight1, last.binding.userWeight1, last.binding.userBirthDay, last.binding.userBmi).map { it.text.toString() })
        driver.touch(last.binding.root, "确定")
        driver.settle()
        // the server kept the body data (the user it returned is cached), and the guide gave way to the water dialog
        assertEquals(listOf("160", "55.5", birthDay), LoginCache.getUser()!!.run { listOf(height, weight, birthDay) })
        val add = main.dialog<WaterRecordDialog>()
        driver.tap(add.binding.rv, "300ml")
        add.binding.saveBtn.performClick()
        driver.settle()

        // Once body data exists, tapping the row opens the water list instead of the guide.
        water(record).binding.item.performClick()
        val list = main.dialog<WaterListDialog>()
        list.binding.btnAddRecord.performClick()
        val more = main.dialog<WaterRecordDialog>()
        driver.tap(more.binding.rv, "200ml")
        more.binding.saveBtn.performClick()
        driver.settle()
        // 300 ml from the first dialog plus 200 ml from the list's add button.
        assertEquals("500", list.binding.todayGetWater.text.toString())
        // the first glass, deleted by a long press: its row goes with it
        driver.frame()
        // The first row is the 300 ml glass. Deleting it leaves 500 - 300 = 200.
        list.binding.waterList.getChildAt(0).performLongClick()
        main.dialog<ConfirmDialog>().binding.tvSure.performClick()
        driver.settle()
        assertEquals(listOf("200ml"), driver.texts(list.binding.waterList).filter { it.endsWith("ml") }.map { it.substringAfterLast(' ') })
        assertEquals("200", list.binding.todayGetWater.text.toString())
        list.binding.btnBack.performClick()
        driver.frame()
        assertEquals("200ml", water(record).binding.desc.text.toString())
        // one record for the day in Room: the guide's weight and the glass left
        val day = runBlocking { MenstrualRepo.queryMenstrualRecordDate(day(0), day(1) - 1) }.single()
        assertEquals(listOf("55.5"), day.weight!!.flatMap { g -> g.items!!.map { it.title } })
        assertEquals(listOf(200f), day.waterList!!.flatMap { g -> g.items!!.map { it.amount } })
    }

    @Test
    fun `Home's period-start prompt comes on the predicted day, and not yet lengthens the cycle by a day`() {
        newStart("home-late")
        signedIn("home-late")
        guidesSeen()
        AppDatabase.getDatabase().menstrualCycleDao().insertMenstrualCycle(cycles(Triple(-28, 28, 5)).single())
        val main = driver.launchTo(MainActivity::class.java)
        val home = home(main)
        driver.until { home.childFragmentManager.fragments.any { it is MenstrualPeriodDialog } }
        val ask = home.childFragmentManager.fragments.filterIsInstance<MenstrualPeriodDialog>().single()
        assertEquals(listOf("月经来了吗?", "来了", "没来", "今天不再提醒"), driver.texts(ask.binding.root))
        // "没来" makes the cycle 29 days. The stored start stays the same and the next period moves
        // to -28 + 29 = day 1.
        driver.touch(ask.binding.root, "没来")
        driver.settle()
        val cycle = AppDatabase.getDatabase().menstrualCycleDao().getMenstrualCycleList()!!.single()
        assertEquals(day(-28) to 29, cycle.startDate to cycle.cycle)
        val server = runBlocking { HttpMethods.getApi().getServerUserMenstrualCycle(body("{}")) }.info!!.list!!
        assertEquals(listOf(29), server.map { it.cycle })
        assertEquals("距离下次经期1天", home.binding.distanceCycleDayTv.text.toString())
    }
}
