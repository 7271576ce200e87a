/*
 * Drives the Record tab of a signed-in user whose height, weight and birth date are already on the
 * server, opening each record type by tapping its row. Diet and exercise are told in the chat that
 * the type's sheet opens. Each message brings back a card whose text ends in " 千卡". The test reads
 * the newest card, then today's single stored record, then the tab's summary once the chat is
 * finished. Weight and temperature are typed on keypads. The weight is checked in the local store
 * and on the server, and the out-of-range temperature is checked by its toast.
 */
package com.raldador.aifemhealth.home

import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.chat.typeAndSend
import com.raldador.aifemhealth.chat.until
import com.raldador.aifemhealth.mine.body
import com.raldador.aifemhealth.mine.frame
import com.raldador.aifemhealth.mine.newStart
import com.raldador.aifemhealth.mine.signedIn
import com.raldador.aifemhealth.mine.tab
import com.raldador.aifemhealth.mine.tap
import com.raldador.aifemhealth.mine.texts
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.diet.DietListDialog
import com.raldador.aifemhealth.ui.dialog.BodyTempDialog
import com.raldador.aifemhealth.ui.dialog.WeightDialog
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.record.RecordFragment
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Weight and temperature typed on their keypads; diet and exercise, told in the chat the Record tab opens, saved from the reply's card and added up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class RecordsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, and end() closes
     * it afterwards.
     */
    private val driver = AppDriver()

    @After
    fun end() = driver.close()

    /** A signed-in user who gave her height, weight and birth date before, on the Record tab. */
    private fun recordTab(device: String): Pair<MainActivity, RecordFragment> {
        newStart(device)
        signedIn(device)
        // The profile edit goes to the server, and the user it returns is stored in LoginCache.
        // The app therefore starts with the 55 kg and 160 cm that the diet test's daily need is
        // worked from; runBlocking waits for the call before launch.
        runBlocking { LoginCache.saveUser(HttpMethods.getApi().editInfo(body("""{"height":"160","weight":"55","birthDay":"2000-01-01"}""")).info) }
        val main = driver.launchTo(MainActivity::class.java)
        // Tab 1 is the Record tab. The pair gives tests the activity, whose fragment manager holds
        // the record sheets, and the fragment, whose binding and view model they read.
        return main to driver.tab(main, 1)
    }

    /** Taps the Record tab's row of [type] (titled [title]). */
    private fun row(tab: RecordFragment, type: String, title: String) {
        // mShowRecordTypeList holds the type keys in row order, so the index of [type] is that
        // row's adapter position. Scrolling there makes sure the row is bound before the children
        // are read.
        tab.binding.recycler.scrollToPosition(tab.vm.mShowRecordTypeList.indexOf(type))
        // A frame lets the scroll's layout happen before the attached children are listed.
        driver.frame()
        // Only attached children are listed, not the whole adapter, which is why the scroll above
        // is needed.
        val rows = tab.binding.recycler.let { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) } }
        // Holders of other types are skipped, and single() fails the test if no row, or more than
        // one row, carries this title.
        rows.filterIsInstance<RecordSimpleHolder>().single { it.binding.title.text == title }.binding.item.performClick()
        // The click shows the type's sheet, and the frame lets it attach so callers can find it
        // among the fragments.
        driver.frame()
    }

    /** Sends [text] in the chat and returns the text of the card it brings back. */
    private fun tell(chat: ChatActivity, text: String): String {
        // A lambda, so each call reads the recycler again.
        val cards = { driver.texts(chat.binding.recycler).filter { it.endsWith(" 千卡") } }
        // Counting first makes until() wait for a new card instead of matching an older one. For
        // example, the second tell sees one card and waits for two.
        val before = cards().size
        typeAndSend(chat, text)
        driver.until { cards().size > before }
        // last() relies on new cards being added at the end of the list.
        return cards().last()
    }

    /**
     * The record query covers today's start-to-end timestamps, and single() requires exactly one
     * record for today, so every entry in a test must land on that record.
     */
    private fun today() = runBlocking {
        val (start, end) = Utils.getStartAndEndOfDayTimestamps(System.currentTimeMillis())
        MenstrualRepo.queryMenstrualRecordDate(start, end)
    }.single()

    /** The Record tab's summary of [type] once back from the chat. */
    private fun summary(tab: RecordFragment, type: String) =
        driver.frame().let { tab.vm.mShowRemarkList[tab.vm.mShowRecordTypeList.indexOf(type)] }

    @Test
    fun `exercise told in the chat is saved from its cards and adds up`() {
        val (main, tab) = recordTab("records-sports")
        row(tab, "EXERCISE", "运动")
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<RecordSportsDialog>().single()
        // A new device has nothing recorded, so the sheet shows "0".
        assertEquals("0", sheet.binding.numText.text.toString())
        sheet.binding.btnAddRecord.performClick()
        // The sheet's add button starts the chat as the next activity.
        val chat = driver.next() as ChatActivity
        // Both items in one message make one card: 200 + 150 = 350, shown with a minus sign as
        // calories burned.
        assertEquals("-350 千卡", tell(chat, "今天跑步消耗了200千卡，散步150千卡"))
        // A bare number with no unit is still counted in kcal, giving -100.
        assertEquals("-100 千卡", tell(chat, "晚上瑜伽100"))
        // The expected order is the reverse of the order told: yoga from the second message, then
        // walking and running from the first.
        assertEquals(listOf("瑜伽" to 100f, "散步" to 150f, "跑步" to 200f),
            today().exerciseList!!.flatMap { g -> g.items!!.map { it.title to it.amount } })
        // Finishing the chat goes back to MainActivity, whose Record tab then shows the summary.
        chat.finish()
        // The summary joins the titles with "、" in the same order as the stored items.
        assertEquals("瑜伽、散步、跑步", summary(tab, "EXERCISE"))
    }

    @Test
    fun `meals told in the chat are saved from its card and add up`() {
        val (main, tab) = recordTab("records-diet")
        row(tab, "DIET", "饮食")
        val list = main.supportFragmentManager.fragments.filterIsInstance<DietListDialog>().single()
        // Wait for the list to load today's intake before reading its texts.
        driver.until { list.binding.todayGetKcal.text.toString() == "0" }
        // nothing eaten yet: the day's need (55kg, 160cm) is still to eat
        assertEquals("0" to "还要吃1389", list.binding.todayGetKcal.text.toString() to list.binding.needDesc.text.toString())
        list.binding.btnAddRecord.performClick()
        val chat = driver.next() as ChatActivity
        // 500 + 120 = 620, shown with a plus sign as calories eaten.
        assertEquals("+620 千卡", tell(chat, "午餐吃了500千卡，加餐120千卡"))
        // Unlike exercise, meals come back in the order told.
        assertEquals(listOf("午餐" to 500f, "加餐" to 120f), today().dietList!!.flatMap { g -> g.items!!.map { it.title to it.amount } })
        chat.finish()
        assertEquals("午餐、加餐", summary(tab, "DIET"))
    }

    @Test
    fun `the weight typed on its keypad is saved, a temperature out of range is refused`() {
        val (main, tab) = recordTab("records-keypad")
        row(tab, "WEIGHT", "体重")
        val weight = main.supportFragmentManager.fragments.filterIsInstance<WeightDialog>().single()
        // Keys are tapped by their label: 5, 7, the dot, then 6 build 57.6.
        listOf("5", "7", ".", "6").forEach { driver.tap(weight.binding.glNumberPad, it) }
        assertEquals("57.6", weight.binding.tvWeightValue.text.toString())
        // A further digit followed by the delete key leaves 57.6 showing.
        listOf("6", "删除").forEach { driver.tap(weight.binding.glNumberPad, it) }
        assertEquals("57.6", weight.binding.tvWeightValue.text.toString())
        // The confirm button is searched for in the whole dialog, not only on the pad.
        driver.tap(weight.binding.root, "确定")
        // Settling lets both the local save and the upload finish before they are read.
        driver.settle()
        // Weight items carry their value as text in the title.
        assertEquals(listOf("57.6"), today().weight!!.flatMap { g -> g.items!!.map { it.title } })
        // The server must hold exactly one record for this user, the one just saved.
        val server = runBlocking { HttpMethods.getApi().getServerUserMenstrualRecord(body("{}")) }.info!!.list!!.single()
        assertEquals(listOf("57.6"), server.weight!!.flatMap { g -> g.items!!.map { it.title } })

        row(tab, "TEMPERATURE", "体温")
        val temperature = main.supportFragmentManager.fragments.filterIsInstance<BodyTempDialog>().single()
        // 4 then 5 gives 45, which the dialog refuses on confirm with a toast.
        listOf("4", "5").forEach { driver.tap(temperature.binding.glNumberPad, it) }
        driver.tap(temperature.binding.root, "确定")
        assertEquals("填写的体温超出正常范围", ShadowToast.getTextOfLatestToast())
        // The dialog stays open so the value can be corrected.
        assertTrue(temperature.isShowing)
    }
}
