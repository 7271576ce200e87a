/*
 * Shared fixtures and Robolectric tests for the cycle analysis screens. openHome saves recorded
 * period days in the local database, has CycleEditUtils turn them into cycles, launches
 * MainActivity and waits for Home to read the running cycle. The tests then go from Home's buttons
 * to the analysis, all-cycles, single-cycle, day-report and cycle-report screens, and every
 * expected figure follows from periods. Helpers poll the app with until, search the view tree for
 * text, count chart pixels of one colour on a natively drawn bitmap, and buy VIP through the app's
 * API against AppServer. One test stops and restarts that server.
 */
package com.raldador.aifemhealth.analysis

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.analysis.all_cycle.AllCycleActivity
import com.raldador.aifemhealth.ui.analysis.holder.MenstrualAnalysisHolder
import com.raldador.aifemhealth.ui.analysis.holder.SymptomAnalysisHolder
import com.raldador.aifemhealth.ui.analysis.holder.TemperatureAnalysisHolder
import com.raldador.aifemhealth.ui.analysis.single_cycle.CycleSingleAnalysisActivity
import com.raldador.aifemhealth.ui.detail.CycleAnalysisAllActivity
import com.raldador.aifemhealth.ui.detail.CycleListAllActivity
import com.raldador.aifemhealth.ui.detail.DetailActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.home.HomeFragment
import com.raldador.aifemhealth.ui.vip.VipBuyDialogActivity
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.server.AppServer
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.PrivacyUtil
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Midnight of today plus [offset] days. */
fun day(offset: Int) = Utils.getSumMillis(Utils.getStartAndEndOfDayTimestamps(System.currentTimeMillis()).first, offset)

/**
 * Builds one config group from a title and its item names, the shape the record fields hold.
 */
private fun g(title: String, vararg items: String) = MenstrualConfigGroup(title, ArrayList(items.map { MenstrualConfigItem(it) }))

/**
 * Three periods as a user records them: 4 days from day -70, 9 days from day -48 and the one that
 * began yesterday. So the cycles are 22, 47 and (running) the user's 28 days, the periods 4, 9 and
 * 5; each period day has flow, colour, pain and temperature, the first a symptom, a mood and discharge.
 */
val periods = listOf(-70 to 4, -48 to 9, -1 to 2)

/** A new visitor's Home with [periods] saved as the cycle editor saves them. */
fun openHome(device: String): Pair<AppDriver, HomeFragment> {
    // The privacy agreement, a per-test umid and the guide being off are all stored before
    // MainActivity launches, so it opens straight on Home for a new visitor.
    PrivacyUtil.saveCacheAgree()
    Configs.getInstance().putString("umid", device)
    Configs.getInstance().putBoolean("showGuide", false)
    val d = AppDriver()
    val main = d.launchTo(MainActivity::class.java)
    runBlocking {
        // Each period day gets a record at day(start + i); i counts from 0, so i == 0 marks a
        // period's first day.
        for ((start, n) in periods) for (i in 0 until n) MenstrualRepo.insertDB(MenstrualRecord(null, day(start + i)).apply {
            menstrual = arrayListOf(g("血量", "中等"), g("颜色", "深红"), g("痛经", if (i == 0) "严重" else "无"))
            // Temperatures step by i % 5 from 36.5 to 36.9; for example, day index 1 gives 36.6.
            bodyTemperature = arrayListOf(g("体温", "36.${5 + i % 5}"))
            if (i == 0) {
                symptoms = arrayListOf(g("常见症状", "腰酸"))
                moodType = arrayListOf(g("心情列表", "烦躁"))
                vaginalDischarge = arrayListOf(g("流量", "适中"))
            }
        })
        val u = CycleEditUtils()
        // The same flat list of days goes to changeAllMenstrual, and replaceAllMenstrual stores
        // the cycles it returns; runBlocking makes all writes finish before Home is read.
        u.replaceAllMenstrual(u.changeAllMenstrual(ArrayList(periods.flatMap { (s, n) -> (0 until n).map { day(s + it) } })))
    }
    // first() throws if Home has not been added among the activity's fragments.
    val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    d.until { home.vm.cycleListLD.value?.second != null } // Home has read the running cycle, which its day report names
    return d to home
}

/** Runs the app until [done] holds (its work runs on background threads). */
fun AppDriver.until(timeoutMs: Long = 15000, done: () -> Boolean) {
    // Polls [done], settling the app for 500 ms between checks, until it holds or the deadline
    // passes.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // On timeout, the failure message carries the current screen's class and its whole view
        // tree.
        check(System.currentTimeMillis() < end) { "timed out on ${current?.javaClass?.simpleName}:\n" + current?.let { viewTree(it) } }
        settle(500)
    }
}

/**
 * Gives false when there is no current screen, otherwise whether its view-tree text contains
 * [text].
 */
fun AppDriver.shows(text: String) = current?.let { viewTree(it).contains(text) } == true

/**
 * Each failed text assertion prints the current screen's whole view tree.
 */
fun AppDriver.assertShows(vararg texts: String) = texts.forEach { assertTrue("$it in\n" + viewTree(current!!), shows(it)) }

/** Clicks [view] and starts the screen it opens; a pending system intent (the permission request) is passed by. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> AppDriver.click(view: View): T {
    // Drains queued started intents that have no component, stopping at the first one that has a
    // component or when the queue is empty.
    while (shadowOf(app).peekNextStartedActivity()?.let { it.component == null } == true) shadowOf(app).nextStartedActivity
    view.performClick()
    return next() as T
}

/**
 * Covers only attached children, so rows that the RecyclerView has not laid out are missing.
 */
fun RecyclerView.holders() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }

/** How many pixels of [color] the chart draws: none unless its renderers ran over its data. */
fun pixels(chart: View, color: Int): Int {
    // The chart must already be laid out, because createBitmap throws on a zero width or height.
    val bitmap = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
    chart.draw(Canvas(bitmap))
    // Pixels must match the colour exactly, so edge pixels blended into other shades are not
    // counted.
    return (0 until bitmap.width).sumOf { x -> (0 until bitmap.height).count { y -> bitmap.getPixel(x, y) == color } }
}

/** Pays for a month as the pay screens do; the test stands for the pay SDK and marks the order paid. */
fun becomeVip() = runBlocking {
    fun body(json: String) = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    // Creates an order for goods id 1, and AppServer.markPaid marks it paid on the test server.
    val order = HttpMethods.getApi().createOrder(body("""{"goodsId":"1","type":1}""")).info!!
    AppServer.markPaid(order.id)
    // The order query then returns the paying user, who is saved as the logged-in user.
    LoginCache.saveUser(HttpMethods.getApi().queryOrder(body("""{"id":"${order.id}","type":1}""")).info!!.user)
}

private val darkRed = Color.parseColor("#A62001") // the bar of a 深红 day

/**
 * Native graphics let charts really draw into bitmaps for pixels(), and the very tall screen lets
 * every card attach at once, so holders() sees all of them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
class AnalysisScreensTest {

    @Test
    fun cycleAnalysisShowsThisCycleAgainstTheAveragesAndGatesTheAiAnalysis() {
        val (d, home) = openHome("analysis-cycle")
        val a = d.click<CycleAnalysisActivity>(home.binding.lookAcurCycleBtn)
        d.until { a.binding.recycler.childCount > 0 }
        with(a.binding) {
            // 22, 47 and 28 days average 32; periods of 4, 9 and 5 days average 6
            assertEquals(listOf("28", "/32", "正常", "5", "/6", "正常"), listOf(cycleDays, cycleDaysAverage, cycleTitleStatus,
                menstrualDays, menstrualDaysAverage, menstrualTitleStatus).map { it.text.toString() })
            assertEquals("当前月经进行中，月经天数5，在正常范围内。", menstrualDesc.text.toString())
            // The period runs from yesterday to day 3: five days, since the running period takes
            // the user's 5.
            assertEquals("${Utils.getDateFromTimeMillis5(day(-1))}-${Utils.getDateFromTimeMillis5(day(3))}", menstruationTextTv.text.toString())
        }
        val cards = a.binding.recycler.holders()
        // Eleven cards, all attached because of the tall screen.
        assertEquals(11, cards.size)
        d.until { d.shows("当前周期共记录1次") } // 腰酸, in the period
        val temperature = cards.filterIsInstance<TemperatureAnalysisHolder>().single().binding
        // The running cycle has two temperature records, yesterday's and today's, and the chart
        // draws line pixels only once its data is set.
        d.until { temperature.sunTitle.text == "当前周期共记录2次" && pixels(temperature.chart, Color.parseColor("#F84BBB")) > 0 }
        // not VIP: the AI analysis of the period is the VIP offer, which opens the VIP screen
        val menstrual = cards.filterIsInstance<MenstrualAnalysisHolder>().single().binding
        assertEquals(View.VISIBLE, menstrual.noVip.visibility)
        menstrual.noVip.performClick()
        // The VIP screen's start is only read from the queue, not launched, so the analysis stays
        // the current screen.
        assertEquals(VipBuyDialogActivity::class.java.name, shadowOf(d.app).nextStartedActivity.component!!.className)
        val symptoms = cards.filterIsInstance<SymptomAnalysisHolder>().single { it.binding.title.text == "身体症状" }.binding
        assertEquals(View.VISIBLE, symptoms.noVip.visibility)
        symptoms.noVip.performClick()
        assertEquals(VipBuyDialogActivity::class.java.name, shadowOf(d.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVipUserGetsTheAiAnalysisOfTheCycleAndItsScores() {
        val (d, home) = openHome("analysis-vip")
        // VIP is bought before the analysis opens, so the screen loads with the paid user.
        becomeVip()
        val a = d.click<CycleAnalysisActivity>(home.binding.lookAcurCycleBtn)
        d.until { a.binding.recycler.childCount > 0 }
        val cards = a.binding.recycler.holders()
        val menstrual = cards.filterIsInstance<MenstrualAnalysisHolder>().single().binding
        val symptoms = cards.filterIsInstance<SymptomAnalysisHolder>().single { it.binding.title.text == "身体症状" }.binding
        // The AI sections fill in after the server replies, hence the wait.
        d.until { menstrual.container.visibility == View.VISIBLE && symptoms.analysisLayout.visibility == View.VISIBLE }
        assertEquals(listOf(View.GONE, View.GONE), listOf(menstrual.noVip.visibility, symptoms.noVip.visibility))
        d.assertShows("周期分析", "腰酸:1次(月经期1次);") // the server's analysis of what the card counted
        val report = d.click<DetailActivity>(a.binding.lookAcurCycleBtn)
        // 28 and 5 are the running cycle's length and period.
        d.until { d.shows("周期健康评分") && d.shows("本周期28天（正常），经期5天（正常）") }
        // A VIP user sees neither the offer nor the mask.
        assertEquals(View.GONE, report.findViewById<View>(com.raldador.aifemhealth.R.id.vipBuy).visibility)
        assertEquals(View.GONE, report.findViewById<View>(com.raldador.aifemhealth.R.id.mask).visibility)
    }

    @Test
    fun oneTypeAcrossCyclesAndOneCycleShowTheirListsAndCharts() {
        val (d, home) = openHome("analysis-type")
        val a = d.click<CycleAnalysisActivity>(home.binding.lookAcurCycleBtn)
        d.until { a.binding.recycler.childCount > 0 }
        val card = a.binding.recycler.holders().filterIsInstance<MenstrualAnalysisHolder>().single()
        val all = d.click<AllCycleActivity>(card.binding.clickAll)
        // Three rows, one per cycle; the average is (4 + 9 + 5) / 3 = 6.
        d.until { d.shows("平均经期天数") && all.binding.recycler.childCount == 3 }
        assertEquals("经期全部周期", all.binding.titleText.text.toString())
        assertEquals("6天", all.binding.averageNum.text.toString())
        val rows = all.binding.recycler.holders().map { it as MenstrualAnalysisHolder }
        // each cycle's period: the running one counts the user's 5 days
        assertEquals(listOf(-70 to 4, -48 to 9, -1 to 5).map { (s, n) -> "${Utils.getDateFromTimeMillis5(day(s))}-${Utils.getDateFromTimeMillis5(day(s + n - 1))}" },
            rows.map { it.binding.titleText.text.toString() })
        // Every recorded day has 深红 colour, so each row's chart should draw dark-red bars.
        d.until { rows.all { pixels(it.binding.chart, darkRed) > 0 } }

        // the 9-day period's cycle alone
        val single = d.click<CycleSingleAnalysisActivity>(rows[1].binding.btnCycleAnalysis)
        d.until { single.binding.recycler.childCount == 1 }
        assertEquals("经期分析", single.binding.titleText.text.toString())
        val only = single.binding.recycler.holders().single() as MenstrualAnalysisHolder
        assertEquals(rows[1].binding.titleText.text.toString(), only.binding.titleText.text.toString())
        d.until { pixels(only.binding.chart, darkRed) > pixels(rows[0].binding.chart, darkRed) } // 9 bars against 4
    }

    @Test
    fun dayReportShowsTheServersAnalysisOfTheDay() {
        val (d, home) = openHome("analysis-day")
        val report = d.click<DetailActivity>(home.binding.lookTodayBtn)
        // The day report from Home's today button has type 0, and the cycle report further down
        // has type 1.
        assertEquals(0, report.type)
        // Waits for the page's closing section before checking the rest.
        d.until { d.shows("更多内容推荐") }
        // the phase from the app's own count, the science, the period and the advice from the server
        d.assertShows("月经期 第2天", "激素: 雌激素和孕激素处于低水平", "经期情况", "深红，颜色正常", "中等，经血量正常", "无，可热敷、多休息缓解",
            "生活建议", "女性健康手册")
    }

    @Test
    fun dayReportWithoutTheServerOffersARetry() {
        val (d, home) = openHome("analysis-offline")
        // With the server stopped, the day report's request fails.
        AppServer.stop()
        try {
            val report = d.click<DetailActivity>(home.binding.lookTodayBtn)
            d.until { report.binding.noNetLayout.visibility == View.VISIBLE }
            assertEquals(listOf(View.GONE, View.GONE), listOf(report.binding.container.visibility, report.binding.holderLayout.visibility))
            // The server is restarted before the retry so that the retry can succeed.
            AppServer.start()
            report.binding.btnRetry.performClick()
            d.until { d.shows("更多内容推荐") }
            assertEquals(View.GONE, report.binding.noNetLayout.visibility)
        } finally {
            // Restarted again in finally, so a failed assertion does not leave the server down for
            // later tests.
            AppServer.start()
        }
    }

    @Test
    fun cycleReportListsTheCyclesScoresOnTheServerAndGatesTheScore() {
        val (d, home) = openHome("analysis-report")
        val a = d.click<CycleAnalysisActivity>(home.binding.lookAcurCycleBtn)
        // Once mCycle is set, the analysis holds the running cycle, which the report then covers.
        d.until { a.vm.mCycle != null }
        val report = d.click<DetailActivity>(a.binding.lookAcurCycleBtn)
        assertEquals(1, report.type)
        d.until { d.shows("与同龄人对比") }
        // 本周期记录2次 counts the running period's two days, each with a 痛经 entry; 9 and 4 are the
        // earlier cycles' periods.
        d.assertShows("周期统计", "经期：9天", "经期：4天", "记录汇总", "痛经", "本周期记录2次", "常见的21-35天内")
        // the server scored what the app sent; the report keeps it with the cycle
        val info = runBlocking { MenstrualCycleRepo.queryByUUid(a.vm.mCycle!!.uuidString)!!.cycleAnalyse!! }
        assertEquals(listOf("100", "正常", "不规律", "轻度"), listOf(info.cycleDays.score, info.menstrualDays.scoreTitle,
            info.cycleRegularity.scoreTitle, info.dysmenorrheaDegree.scoreTitle))
        // not VIP: the score is masked; the mask and the offer open the VIP screen
        val frag = report.supportFragmentManager.fragments.first { it is com.raldador.aifemhealth.ui.detail.CycleAnalysisReportFragment }
            as com.raldador.aifemhealth.ui.detail.CycleAnalysisReportFragment
        assertEquals(View.VISIBLE, frag.binding.vipBuy.visibility)
        frag.binding.vipBuy.performClick()
        assertEquals(VipBuyDialogActivity::class.java.name, shadowOf(d.app).nextStartedActivity.component!!.className)
        report.findViewById<View>(com.raldador.aifemhealth.R.id.mask).performClick()
        assertEquals(VipBuyDialogActivity::class.java.name, shadowOf(d.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun cycleListsOpenAnEndedCycleWithItsUnusualLengths() {
        val (d, home) = openHome("analysis-list")
        val list = d.click<CycleListAllActivity>(home.binding.lookAllCycleStatisticsBtn)
        // Three cycles, one row each.
        d.until { list.binding.cycleStatisticsRv.childCount == 3 }
        // the 47-day cycle, newest first: 47 days against the average 34 of it and the one before
        val a = d.click<CycleAnalysisActivity>(list.binding.cycleStatisticsRv.getChildAt(1))
        d.until { a.vm.mCycle != null && a.binding.cycleTitleStatus.text.isNotEmpty() }
        with(a.binding) {
            // 34 = (22 + 47) / 2 rounded down, so 47 − 34 = 13 days longer; the period of 9
            // against (4 + 9) / 2 = 6 is 3 days longer.
            assertEquals(listOf("47", "/34", "异常", "9", "/6", "异常"), listOf(cycleDays, cycleDaysAverage, cycleTitleStatus,
                menstrualDays, menstrualDaysAverage, menstrualTitleStatus).map { it.text.toString() })
            assertEquals("当前月经周期天数比平均值延长13天，周期过长，多留意身体状态哦~", cycleDesc.text.toString())
            assertEquals("当前月经天数比平均值延长3天，经期过长，需要留意下哦~", menstrualDesc.text.toString())
        }
        // the cycle records against the user's 28 days
        val records = d.start(Intent(d.app, CycleAnalysisAllActivity::class.java))
        // Against 28 days, the 47-day cycle is 19 days late and the 22-day cycle 6 days early; the
        // running cycle has not ended.
        d.until { d.shows("推迟19天") }
        assertTrue(d.shows("提前6天") && d.shows("尚未结束") && records is CycleAnalysisAllActivity)
    }
}
