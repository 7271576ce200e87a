/*
 * Robolectric tests for the Record tab, the full-day page reached from Home's record button, and
 * the order of record types. recordTab starts the app on a device name and opens tab 1, setting
 * main for the helpers. row and recordMood find a type's row and record through its dialog. The
 * checks read the day's record from Room through recordsOf and, where noted, from the server. The
 * order test swaps in a new driver to restart on the same device and compare what the tab shows.
 */
package com.raldador.aifemhealth.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.analysis.day
import com.raldador.aifemhealth.analysis.holders
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.repo.MenstrualCycleRepo
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.databinding.AdapterRecordCommonFootBinding
import com.raldador.aifemhealth.databinding.AdapterRecordCommonHeaderBinding
import com.raldador.aifemhealth.databinding.ItemMenstrualConfigItemBinding
import com.raldador.aifemhealth.mine.body
import com.raldador.aifemhealth.mine.frame
import com.raldador.aifemhealth.mine.newStart
import com.raldador.aifemhealth.mine.tab
import com.raldador.aifemhealth.mine.tap
import com.raldador.aifemhealth.mine.tappable
import com.raldador.aifemhealth.mine.texts
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.home.HomeFragment
import com.raldador.aifemhealth.ui.record.RecordAllActivity
import com.raldador.aifemhealth.ui.record.RecordFragment
import com.raldador.aifemhealth.ui.record.adapter.RecordMenstrualHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleCustomHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder
import com.raldador.aifemhealth.ui.record.dialog.CustomRecordOrderListDialog
import com.raldador.aifemhealth.ui.record.dialog.RecordCommonDialog
import com.raldador.aifemhealth.user.ConfigCache
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The records kept in Room for the day starting at [start]. */
fun recordsOf(start: Long) = runBlocking { MenstrualRepo.queryMenstrualRecordDate(start, day(1) - 1 + (start - day(0))) }

/** The Record tab, its full-day page and the order of its record types, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RecordTest {
    /**
     * A var, because the order test closes this driver and makes a new one for the restart.
     */
    private var driver = AppDriver()
    /**
     * Set by recordTab or directly by tests that start on Home. The helpers that look up dialogs
     * read it.
     */
    private lateinit var main: MainActivity

    @After
    fun end() = driver.close()

    private fun recordTab(device: String): RecordFragment {
        newStart(device)
        main = driver.launchTo(MainActivity::class.java)
        return driver.tab(main, 1)
    }

    /** The tab's row of record type [title]. */
    private fun row(tab: RecordFragment, title: String): RecordSimpleHolder {
        // frame first, so the holders read are those of the latest layout. The error lists the row
        // titles found.
        driver.frame()
        return tab.binding.recycler.holders().filterIsInstance<RecordSimpleHolder>().firstOrNull { it.binding.title.text == title }
            ?: error("no row $title in ${driver.texts(tab.binding.recycler)}")
    }

    /** Records a mood on the tab's selected day through its dialog. */
    private fun recordMood(tab: RecordFragment, mood: String) {
        row(tab, "心情").binding.item.performClick()
        driver.settle()
        // The mood dialog is added to the activity's fragment manager, and exactly one is
        // expected.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RecordCommonDialog>().single()
        driver.tap(dialog.requireView(), mood)
        dialog.binding.sure.performClick()
        driver.settle()
    }

    @Test
    fun `the Record tab shows the chosen day's records and keeps a mood recorded there`() {
        val tab = recordTab("record-tab")
        assertTrue(driver.texts(tab.binding.recycler).containsAll(listOf("白带", "身体症状", "心情")))
        recordMood(tab, "开心")
        assertEquals(View.VISIBLE, row(tab, "心情").binding.desc.visibility)
        assertEquals("开心", row(tab, "心情").binding.desc.text.toString())
        // The mood is stored in today's single Room record under moodType.
        assertEquals(listOf("开心"), recordsOf(day(0)).single().moodType!!.flatMap { it.items!!.map { i -> i.title } })

        // another day has none; back on today the mood shows again
        tab.vm.updateSelectTime(day(-1))
        driver.settle()
        assertEquals(View.GONE, row(tab, "心情").binding.desc.visibility)
        tab.binding.currentDay.performClick()
        driver.settle()
        assertEquals("开心", row(tab, "心情").binding.desc.text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun `a remark typed in the 症状 sheet is saved after its row scrolls out of view`() {
        val tab = recordTab("record-remark")
        row(tab, "身体症状").binding.item.performClick()
        driver.settle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<RecordCommonDialog>().single()
        val rv = sheet.binding.rv
        // The foot, holding the remark field, is the sheet's last position.
        val foot = rv.adapter!!.itemCount - 1
        rv.scrollToPosition(foot)
        driver.frame()
        ((rv.findViewHolderForAdapterPosition(foot) as BaseViewHolder<*>).binding as AdapterRecordCommonFootBinding).remarkEdit.setText("下午加重")
        rv.scrollToPosition(0)
        driver.frame()
        // No holder is bound to the foot any more. The text must outlive the row's view to be
        // saved.
        assertNull(rv.findViewHolderForAdapterPosition(foot))
        sheet.binding.sure.performClick()
        driver.settle()
        // The remark is stored on the symptom group titled "备注".
        assertEquals("下午加重", recordsOf(day(0)).single().symptoms!!.single { it.title == "备注" }.remarks)
    }

    @Test
    fun `the full-day page records the discharge and the period's start of one day`() {
        newStart("record-all")
        main = driver.launchTo(MainActivity::class.java)
        val home = driver.tab<HomeFragment>(main, 0)
        home.binding.btnRecord.performClick()
        val page = driver.next() as RecordAllActivity
        driver.frame()
        driver.tap(page.binding.recycler, "透明")
        // "是" marks the period's start, checked as a cycle that begins today.
        driver.tap(page.binding.recycler, "是")
        val record = recordsOf(day(0)).single()
        assertEquals(listOf("透明"), record.vaginalDischarge!!.flatMap { it.items!!.map { i -> i.title } })
        assertEquals(listOf(day(0)), runBlocking { MenstrualCycleRepo.getAllMenstrualCycleList() }.map { it.startDate })
    }

    @Test
    fun `the full-day page records a symptom and a mood from their rows, and 更多 opens the 症状 sheet with 常用 first`() {
        newStart("record-all-common")
        main = driver.launchTo(MainActivity::class.java)
        driver.tab<HomeFragment>(main, 0).binding.btnRecord.performClick()
        val page = driver.next() as RecordAllActivity
        driver.tap(page.binding.recycler, "腹痛")
        driver.tap(page.binding.recycler, "开心")
        val record = recordsOf(day(0)).single()
        // The same record is also read back from the server, and both copies are checked alike.
        val server = runBlocking { HttpMethods.getApi().getServerUserMenstrualRecord(body("{}")) }.info!!.list!!.single()
        for (r in listOf(record, server)) {
            assertEquals(listOf("腹痛"), r.symptoms!!.flatMap { it.items!!.map { i -> i.title } })
            assertEquals(listOf("开心"), r.moodType!!.flatMap { it.items!!.map { i -> i.title } })
        }
        driver.frame() // each shows chosen: its tick under it
        for (choice in listOf("腹痛", "开心")) {
            // The view found for each choice is bound as an option item, so its tick can be read.
            val item = tappable(page.binding.recycler, choice)
            assertEquals(choice, View.VISIBLE, ItemMenstrualConfigItemBinding.bind(item).radioButton.visibility)
        }

        // 更多 on 身体症状: the 症状 sheet, its title on top, the 常用 row first
        page.binding.recycler.holders().filterIsInstance<RecordMenstrualHolder>()
            .single { it.binding.title.text == "身体症状" }.binding.textMore.performClick()
        driver.settle()
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<RecordCommonDialog>().single()
        assertEquals("症状", sheet.binding.title.text.toString())
        // The title must sit above the list, not overlap it.
        assertTrue(sheet.binding.title.bottom <= sheet.binding.rv.top)
        val first = sheet.binding.rv.findViewHolderForAdapterPosition(0) as BaseViewHolder<*>
        assertEquals("常用", (first.binding as AdapterRecordCommonHeaderBinding).title.text.toString())
    }

    @Test
    fun `record types reordered on the Record tab stay in that order after a restart`() {
        var tab = recordTab("record-order")
        // The last row is the custom entry that opens the order dialog.
        tab.binding.recycler.scrollToPosition(tab.binding.recycler.adapter!!.itemCount - 1)
        driver.frame()
        tab.binding.recycler.holders().filterIsInstance<RecordSimpleCustomHolder>().single().binding.item.performClick()
        driver.settle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CustomRecordOrderListDialog>().single()
        driver.frame()
        val list = dialog.binding.recyclerView1
        val first = list.holders()[0]
        val third = list.holders()[2]
        // Calls the drag callback's onMove directly, moving the first shown type to the third
        // place without a touch drag.
        CustomRecordOrderListDialog.DragSortCallback(dialog.shownAdapter).onMove(list, first, third)
        val order = dialog.shownAdapter.items.map { it.key }
        dialog.dismiss()
        driver.settle()
        // After dismissal the stored list is the two fixed keys, MENSTRUAL and VAGINAL, followed
        // by the dialog's new order.
        assertEquals(listOf("MENSTRUAL", "VAGINAL") + order, ConfigCache.getRecordShowList())
        val titles = driver.texts(tab.binding.recycler)

        driver.close()
        // A new driver on the same device name, so the second launch reads the order stored by the
        // first.
        driver = AppDriver()
        tab = recordTab("record-order")
        assertEquals(titles, driver.texts(tab.binding.recycler))
    }

    @Test
    fun `a day keeps one record whichever screen adds to it`() {
        // A mood through the Record tab, then discharge through the full-day page, both for today.
        // Both must end up in one Room record.
        recordMood(recordTab("record-one"), "开心")
        driver.tab<HomeFragment>(main, 0).binding.btnRecord.performClick()
        val page = driver.next() as RecordAllActivity
        driver.tap(page.binding.recycler, "透明")
        val record = recordsOf(day(0)).single()
        assertEquals(listOf("开心"), record.moodType!!.flatMap { it.items!!.map { i -> i.title } })
        assertEquals(listOf("透明"), record.vaginalDischarge!!.flatMap { it.items!!.map { i -> i.title } })
    }
}
