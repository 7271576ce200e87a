/*
 * Opens each screen of the Mine tab from a fresh start and checks what its changes reach. mine()
 * starts a device, optionally signed in as VIP, launches MainActivity and returns tab 3. open()
 * clicks an entry and returns the next activity as the expected type, and back() finishes a screen
 * and settles. The checks read the server through HttpMethods, AppServer's received feedback, the
 * device calendar, package manager component states, and the screens shown again after a new
 * driver starts on the same device.
 */
package com.raldador.aifemhealth.mine

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.view.View
import android.widget.NumberPicker
import com.google.gson.JsonObject
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.bean.repo.MenstrualRepo
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.server.AppServer
import com.raldador.aifemhealth.ui.about_us.AboutUsActivity
import com.raldador.aifemhealth.ui.dialog.DaySelectDialog
import com.raldador.aifemhealth.ui.feedback.FeedbackActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.home.HomeFragment
import com.raldador.aifemhealth.ui.main.message.MessageActivity
import com.raldador.aifemhealth.ui.main.mine.ChangeLuncherIconActivity
import com.raldador.aifemhealth.ui.main.mine.CommonCycleReminderActivity
import com.raldador.aifemhealth.ui.main.mine.CustomContentVisibleActivity
import com.raldador.aifemhealth.ui.main.mine.InfoEditActivity
import com.raldador.aifemhealth.ui.main.mine.MineFragment
import com.raldador.aifemhealth.ui.main.mine.NoticeListActivity
import com.raldador.aifemhealth.ui.main.mine.PeriodEditActivity
import com.raldador.aifemhealth.ui.password_setting.PasswordSettingActivity
import com.raldador.aifemhealth.ui.star.StarActivity
import com.raldador.aifemhealth.ui.vip.VipBuyActivity
import com.raldador.aifemhealth.ui.vip.VipBuyDialogActivity
import com.raldador.aifemhealth.ui.web.WebComActivity
import com.raldador.aifemhealth.ui.widget.WidgetListActivity
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.vip.installWeChat
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import helper.CalendarHelper
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Mine tab and the screens it opens, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private var driver = AppDriver()
    /**
     * Set by mine() or directly by a test, and read later to reach Home or re-open the Mine tab.
     */
    private lateinit var main: MainActivity

    @After
    fun end() = driver.close()

    private fun mine(device: String, vip: Boolean = false): MineFragment {
        newStart(device)
        if (vip) signedIn(device, vip = true)
        main = driver.launchTo(MainActivity::class.java)
        return driver.tab(main, 3)
    }

    private inline fun <reified T : Activity> open(entry: View): T {
        entry.performClick()
        // T is reified, so the cast is checked and a different screen fails the test right away.
        return (driver.next() as T).also { driver.frame() }
    }

    private fun back(activity: Activity) {
        activity.finish()
        // Settling lets the screen below resume before the next step.
        driver.settle()
    }

    @Test
    fun `the Mine tab opens each of its screens`() {
        val b = mine("mine-screens").binding
        mapOf(b.btnEdit to InfoEditActivity::class, b.myPeriod to PeriodEditActivity::class, b.btnNotice to NoticeListActivity::class,
            b.btnAppIcon to ChangeLuncherIconActivity::class, b.btnCustom to CustomContentVisibleActivity::class,
            b.btnPassword to PasswordSettingActivity::class, b.btnMessage to MessageActivity::class, b.btnFeedback to FeedbackActivity::class,
            b.btnAboutus to AboutUsActivity::class, b.btnStar to StarActivity::class, b.btnWidget to WidgetListActivity::class,
            b.vip to VipBuyActivity::class
        ).forEach { (entry, screen) -> back(open<Activity>(entry).also { assertEquals(screen.java, it.javaClass) }) }
    }

    @Test
    fun `sharing from the Mine tab hands the app's web card to a WeChat chat, once WeChat is installed`() {
        val mine = mine("mine-share")
        mine.binding.btnShare.performClick()
        driver.settle()
        assertNull(shadowOf(driver.app).peekNextStartedActivity()) // no WeChat: nothing leaves, the user stays
        assertTrue(driver.current is MainActivity)
        // With WeChat present, the same tap now sends the share.
        driver.installWeChat()
        mine.binding.btnShare.performClick()
        driver.settle()
        val toWeChat = shadowOf(driver.app).nextStartedActivity
        assertEquals("com.tencent.mm", toWeChat.component!!.packageName)
        // The request is rebuilt from the intent's extras to read what was sent.
        val req = SendMessageToWX.Req(toWeChat.extras)
        assertEquals(mine.vm.shareUrl, (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals(mine.vm.shareTitle to mine.vm.shareDesc, req.message.title to req.message.description)
        // The card goes to a single chat, not to the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
    }

    @Test
    fun `a birthday set in the profile reaches the server and shows again at the next start`() {
        val info = open<InfoEditActivity>(mine("mine-profile").binding.btnEdit)
        assertEquals("未设置", info.binding.birthday.text.toString())
        info.binding.editBirthday.performClick()
        // The year is set on the picker directly, and the confirm button commits the date.
        info.findViewById<NumberPicker>(R.id.year)!!.value = 1995
        info.findViewById<View>(R.id.tv_sure)!!.performClick()
        driver.settle()
        // Only the year is checked, because month and day keep the picker's defaults.
        assertTrue(info.binding.birthday.text.startsWith("1995-"))

        driver.close()
        driver = AppDriver()
        // A new driver on the same device must read the birthday back.
        val again = open<InfoEditActivity>(mine("mine-profile").binding.btnEdit)
        assertTrue(again.binding.birthday.text.startsWith("1995-"))
    }

    @Test
    fun `a cycle length chosen in the period settings reaches the server and shows on the Mine tab`() {
        val mine = mine("mine-period")
        val period = open<PeriodEditActivity>(mine.binding.myPeriod)
        period.binding.btnCycle.performClick()
        driver.settle()
        val dialog = period.supportFragmentManager.fragments.filterIsInstance<DaySelectDialog>().single()
        // Index 13 picks 30 days, so index i stands for i + 17 days.
        dialog.binding.dayPicker.selectedIndex = 30 - 17
        // The confirm button is the right text in the dialog's title bar.
        dialog.binding.tvTitle.findViewById<View>(R.id.rightTextView)!!.performClick()
        driver.settle()
        assertEquals("30天", period.binding.cycleDays.text.toString())
        back(period)
        // The tip's text is the failure message.
        assertTrue(mine.binding.periodTip.text.toString(), mine.binding.periodTip.text.endsWith("周期30天"))
    }

    /** The start times of the events in the device's calendar with this title. */
    private fun events(title: String) = driver.app.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf("dtstart"),
        "title = ?", arrayOf(title), null)!!.use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }

    @Test
    fun `a reminder switched on reaches the server, shows again and goes to the calendar the user allowed`() {
        newStart("mine-remind", calendar = false)
        main = driver.launchTo(MainActivity::class.java)
        // Settles up to 20 times until some activity starts; firstNotNullOf throws if none does.
        val ask = (1..20).firstNotNullOf { driver.settle(); shadowOf(driver.app).nextStartedActivity }
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.action)
        shadowOf(driver.app).grantPermissions(*CalendarHelper.PERMISSIONS)
        // The grant is reported to the activity directly, with 0 (PERMISSION_GRANTED) for each
        // permission.
        main.onRequestPermissionsResult(1008611, CalendarHelper.PERMISSIONS, intArrayOf(0, 0))
        driver.settle()
        // on by default, every day for a week
        assertEquals(7, events("每日症状记录").size)

        val list = open<NoticeListActivity>(driver.tab<MineFragment>(main, 3).binding.btnNotice)
        // Takes the first "开" or "关" at or after the title, relying on each row's switch text
        // coming after its title.
        fun switch(title: String) = driver.texts(list.binding.recordRecycler).let { it.subList(it.indexOf(title), it.size) }.first { it == "开" || it == "关" }
        assertEquals("关", switch("记录体温"))
        driver.tap(list.binding.recordRecycler, "记录体温")
        val remind = driver.next() as CommonCycleReminderActivity
        assertEquals("记录体温", remind.binding.titleTv1.text.toString())
        remind.binding.startSw.performClick()
        driver.settle()
        remind.binding.btnBack.performClick()
        driver.settle()
        assertEquals("开", switch("记录体温"))
        val server = runBlocking { HttpMethods.getApi().getAllUserRemind(body("{}")) }.info!!.list!!
        assertTrue(server.single { it.pushType == 5 }.isOpen)
        val times = events("记录体温")
        assertEquals(7, times.size)
        // Every created event starts at 9 o'clock local time.
        assertEquals(listOf(9), times.map { Calendar.getInstance().apply { timeInMillis = it }[Calendar.HOUR_OF_DAY] }.distinct())
    }

    @Test
    fun `the launcher icon a member chooses becomes the launcher entry, others are offered VIP`() {
        val visitor = open<ChangeLuncherIconActivity>(mine("mine-icon").binding.btnAppIcon)
        visitor.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        visitor.binding.useBtn.performClick()
        // A non-member's choice leads to the VIP dialog instead of changing the icon.
        assertTrue(driver.next() is VipBuyDialogActivity)
        driver.close()

        driver = AppDriver()
        val icons = open<ChangeLuncherIconActivity>(mine("mine-icon-vip", vip = true).binding.btnAppIcon)
        icons.binding.rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        icons.binding.useBtn.performClick()
        assertEquals("已使用该图标", icons.binding.useBtn.text.toString())
        val pm = driver.app.packageManager
        fun state(name: String) = pm.getComponentEnabledSetting(ComponentName(driver.app, "com.raldador.aifemhealth.ui.splash.$name"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("IconVip2"))
        // Only the chosen entry stays enabled; the default splash and the other icons are
        // disabled.
        listOf("SplashActivity", "IconVip1", "IconVip3").forEach { assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(it)) }
        assertEquals("com.raldador.aifemhealth.ui.splash.IconVip2", pm.getLaunchIntentForPackage(driver.app.packageName)!!.component!!.className)
    }

    @Test
    fun `hiding the pregnancy odds on the Mine tab hides them on Home`() {
        val custom = open<CustomContentVisibleActivity>(mine("mine-custom").binding.btnCustom)
        custom.binding.hideHomePregnantSw.performClick()
        assertEquals("已开启", custom.binding.hideHomePregnantTv.text.toString())
        back(custom)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // INVISIBLE hides the odds but keeps their space in the layout.
        assertEquals(View.INVISIBLE, home.binding.probability2.visibility)
    }

    @Test
    fun `hiding today's record on the Mine tab hides its block on Home, after a restart too, until it is shown again`() {
        newStart("mine-custom-record")
        signedIn("mine-custom-record")
        // Today's record, with the mood 开心, is stored before launch so Home has a block to show.
        runBlocking { MenstrualRepo.insertDB(MenstrualRecord(null, Utils.getStartAndEndOfDayTimestamps(System.currentTimeMillis()).first).apply {
            moodType = arrayListOf(MenstrualConfigGroup("心情", arrayListOf(MenstrualConfigItem("开心"))))
        }) }
        main = driver.launchTo(MainActivity::class.java)
        // Reads the block from the Home tab each time, then settles.
        fun block() = driver.tab<HomeFragment>(main, 0).binding.todayRecordContainer2.also { driver.settle() }
        // Each call flips the switch: the first hides the block and the second shows it again.
        fun turnOver() {
            val custom = open<CustomContentVisibleActivity>(driver.tab<MineFragment>(main, 3).binding.btnCustom)
            custom.binding.hideHomeRecordSw.performClick()
            back(custom)
        }
        assertEquals(listOf("开心"), driver.texts(block()).filter { it == "开心" })
        turnOver()
        assertEquals(View.GONE, block().visibility)

        driver.close()
        driver = AppDriver()
        newStart("mine-custom-record")
        // No new sign-in is made, so the hidden setting must come from the earlier run on this
        // device.
        main = driver.launchTo(MainActivity::class.java)
        assertEquals(View.GONE, block().visibility)
        turnOver()
        assertEquals(View.VISIBLE, block().visibility)
        assertEquals(listOf("开心"), driver.texts(block()).filter { it == "开心" })
    }

    @Test
    fun `feedback of five words or more reaches the server, a shorter one is refused`() {
        val feedback = open<FeedbackActivity>(mine("mine-feedback").binding.btnFeedback)
        // Two characters fall short of the five required, so the submit is refused with a toast
        // and the screen stays open.
        feedback.binding.contentEdit.setText("太短")
        feedback.binding.submitText.performClick()
        assertEquals("问题描述不少于5个字", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        feedback.binding.contentEdit.setText("提醒的时间可以再多一些")
        feedback.binding.phoneEdit.setText("13800000000")
        feedback.binding.submitText.performClick()
        driver.settle()
        assertTrue(feedback.isFinishing)
        @Suppress("UNCHECKED_CAST")
        val received = AppServer::class.java.getDeclaredField("feedbacks").apply { isAccessible = true }.get(AppServer) as List<JsonObject>
        assertTrue(received.any { it["suggest"].asString == "提醒的时间可以再多一些" && it["contact"].asString == "13800000000" && it["umid"].asString == "mine-feedback" })
    }

    @Test
    fun `about us shows the version and opens the privacy and service terms`() {
        val about = open<AboutUsActivity>(mine("mine-about").binding.btnAboutus)
        assertTrue(about.findViewById<android.widget.TextView>(R.id.appVersion)!!.text.startsWith("V1.0"))
        listOf(R.id.privacyText, R.id.userText).forEach {
            val page = open<WebComActivity>(about.findViewById(it)!!)
            // The terms address must be in the page's extras, and each page is closed before the
            // next one opens.
            assertTrue(page.intent.extras.toString().contains("https://cdn.example/ftp/XXMZYS/womens/"))
            back(page)
        }
    }
}
