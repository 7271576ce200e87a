/*
 * Checks the cycle figures directly on the app's view-model and utility functions, without driving
 * any screen. cycle() builds a MenstrualCycle whose follicular phase defaults to its length minus
 * a 14-day luteal phase. recorded() runs changeAllMenstrual over day lists and reduces each cycle,
 * oldest first, to its cycle, period, follicular and luteal lengths. The tests cover building
 * cycles, averages up to a given day, the phase index of a day and the texts the reports send.
 */
package com.raldador.aifemhealth.analysis

import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisVM
import com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisData
import com.raldador.aifemhealth.ui.analysis.holder.CycleAnalysisItem
import com.raldador.aifemhealth.ui.detail.DetailVM
import com.raldador.aifemhealth.ui.detail.viewmodel.cycleStatisticsItem
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The figures the analyses compute, on the app's own functions. */
@RunWith(RobolectricTestRunner::class)
class CycleFiguresTest {
    /**
     * With the default, a 28-day cycle gets a follicular phase of 14; the phase test passes it
     * explicitly.
     */
    private fun cycle(start: Int, length: Int, menstrual: Int, follicular: Int = length - 14) =
        MenstrualCycle(null, day(start)).apply { cycle = length; this.menstrual = menstrual; this.follicular = follicular; luteal = 14 }

    /**
     * Each pair (start, n) expands to n consecutive days beginning at day(start).
     */
    private fun recorded(vararg periods: Pair<Int, Int>) = runBlocking {
        CycleEditUtils().changeAllMenstrual(ArrayList(periods.flatMap { (s, n) -> (0 until n).map { day(s + it) } }))
    }.sortedBy { it.startDate }.map { listOf(it.cycle, it.menstrual, it.follicular, it.luteal) }

    /**
     * Worked: day -70 to day -48 is 22 days, so luteal is 22 / 2 = 11 and follicular 11; day -48
     * to day -1 is 47, so luteal 14 and follicular 33; day -40 to day -10 is 30, so follicular 16.
     */
    @Test
    fun recordedPeriodDaysBecomeCyclesAndPeriods() {
        // a cycle runs to the next period's first day; past 28 days the luteal phase is 14 days, else half
        // the cycle; the running cycle takes the user's 28 days and, while the period goes on today,
        // at least the user's 5 period days
        assertEquals(listOf(listOf(22, 4, 11, 11), listOf(47, 9, 33, 14), listOf(28, 5, 14, 14)), recorded(-70 to 4, -48 to 9, -1 to 2))
        // a period that ended before today keeps the days recorded
        assertEquals(listOf(listOf(30, 6, 16, 14), listOf(28, 3, 14, 14)), recorded(-40 to 6, -10 to 3))
    }

    @Test
    fun averagesCountTheCyclesStartedByTheDay() {
        val vm = DetailVM()
        val cycles = listOf(cycle(-70, 22, 4), cycle(-48, 47, 9), cycle(-1, 28, 5))
        // Cut at day -20, only the cycles begun by then count: 22 and 47.
        vm.updateCycleUi(cycles, day(-20))
        assertEquals(listOf(34, 6), listOf(vm.cycleAverage, vm.menstrualAverage)) // (22+47)/2, (4+9)/2 rounded down
        vm.updateCycleUi(cycles, day(0))
        // By today all three count: (22 + 47 + 28) / 3 = 32 and (4 + 9 + 5) / 3 = 6.
        assertEquals(listOf(32, 6), listOf(vm.cycleAverage, vm.menstrualAverage))
        vm.updateCycleUi(cycles, day(-80))
        // No cycle had begun by day -80, so both averages are 0.
        assertEquals(listOf(0, 0), listOf(vm.cycleAverage, vm.menstrualAverage))
        // the report's history: the cycle and up to two before it, newest first
        assertEquals(2, vm.getPreviousThreeElements(cycles + cycles, 4).size)
        assertEquals(0, vm.getPreviousThreeElements(cycles, 3).size + vm.getPreviousThreeElements(cycles, -1).size)
    }

    @Test
    fun phasesOfTheDaysAndTheRecordTexts() {
        val vm = CycleAnalysisVM().apply { mCycle = cycle(-20, 28, 5, follicular = 14) }
        // 月经期 for the 5 period days, 卵泡期 to day 14, the ovulation day, then the luteal phase
        assertEquals(listOf(0, 0, 1, 1, 2, 3), listOf(0, 4, 5, 13, 14, 15).map { vm.calculateTimeIndex(day(-20 + it) + 3_600_000L) })
        val lumbago = CycleAnalysisData(CycleAnalysisItem("腰酸", num = 3), arrayListOf(CycleAnalysisItem("月经期", num = 2),
            CycleAnalysisItem("卵泡期"), CycleAnalysisItem("黄体期", num = 1)))
        // 卵泡期 is given no count and does not appear in the text.
        assertEquals("腰酸:3次(月经期2次,黄体期1次);", vm.calculateString(arrayListOf(lumbago)))
        // what the reports send of a day's groups: groups without items are left out
        fun g(title: String, vararg items: String) = MenstrualConfigGroup(title, ArrayList(items.map { MenstrualConfigItem(it) }))
        // The group without items is dropped and the others are joined as title：item; the second
        // value, 3, matches the three groups kept.
        assertEquals("血量：中等,颜色：深红,痛经：轻微" to 3, DetailVM().getSymbolString(arrayListOf(g("血量", "中等"), g("颜色", "深红"), g("备注"), g("痛经", "轻微"))))
    }

    @Test
    fun cycleRowsNameTheRunningCycleOrItsLastDay() {
        // Today falls inside the cycle that began yesterday, so the title ends in 至今 instead of a
        // date.
        val running = cycleStatisticsItem(cycle(-1, 28, 5), System.currentTimeMillis())
        assertEquals("${Utils.getDateFromTimeMillis1(day(-1))}-至今", running.curCycleTitle)
        // An ended cycle's title ends on its last day: day -48 + 47 − 1 = day -2.
        val ended = cycleStatisticsItem(cycle(-48, 47, 9), System.currentTimeMillis())
        assertEquals(listOf("${Utils.getDateFromTimeMillis1(day(-48))}-${Utils.getDateFromTimeMillis1(day(-2))}", "47", "9"),
            listOf(ended.curCycleTitle, "${ended.cycleInt}", "${ended.periodDays}"))
    }
}
