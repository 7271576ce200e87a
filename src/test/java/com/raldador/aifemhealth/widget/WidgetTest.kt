/*
 * Checks the period-prediction widget under Robolectric. periods writes cycle records as the cycle
 * editor does, createWidget on the shadow AppWidgetManager builds the widget, and text reads a
 * TextView from the views the widget last set. day turns offsets from today into the timestamps
 * these records use. In each test the app is signed in and on MainActivity before periods runs,
 * and periods runs before the widget is created, so the widget is built from the recorded cycles.
 */
package com.raldador.aifemhealth.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.mine.newStart
import com.raldador.aifemhealth.mine.signedIn
import com.raldador.aifemhealth.mine.tab
import com.raldador.aifemhealth.ui.appwidget.PredictMenstruationWidget
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.mine.MineFragment
import com.raldador.aifemhealth.ui.widget.WidgetListActivity
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Job 38: the home-screen widget, pinned from the widget list, counting down from the user's cycles. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    /**
     * A var because the ovulation test replaces it with a fresh driver for each case.
     */
    private var driver = AppDriver()
    /**
     * Getters rather than stored values, so both always use the current driver's app.
     */
    private val manager get() = AppWidgetManager.getInstance(driver.app)
    private val provider get() = ComponentName(driver.app, PredictMenstruationWidget::class.java)

    @After
    fun end() = driver.close()

    /**
     * Start of today shifted by offset days: day(0) is today's midnight and day(-20) is 20 days
     * earlier.
     */
    private fun day(offset: Int) = Utils.getSumMillis(Utils.getStartAndEndOfDayTimestamps(System.currentTimeMillis()).first, offset)

    /** The periods the user recorded, [days] long from each start, saved as the cycle editor saves them. */
    private fun periods(vararg starts: Int, days: Int = 5) = runBlocking {
        val u = CycleEditUtils()
        // Each start s gives the days s to s+days-1, and days after today are dropped. For
        // example, periods(-20) stores days -20 to -16, while a start of 0 stores only today. The
        // result replaces every record already stored.
        u.replaceAllMenstrual(u.changeAllMenstrual(ArrayList(starts.flatMap { s -> (0 until days).map { day(s + it) }.filter { it <= day(0) } })))
    }

    /**
     * Reads from the view the shadow manager built for widget id, so it shows the widget's latest
     * update.
     */
    private fun text(id: Int, view: Int) = shadowOf(manager).getViewFor(id).findViewById<TextView>(view).text.toString()

    @Test
    fun `the widget counts down to the next period, follows the cycles and opens the main screen`() {
        newStart("widget-days")
        signedIn("widget-days")
        driver.launchTo(MainActivity::class.java)
        // cycles of 28 days, the last begun 20 days ago: the next period is 8 days off
        periods(-76, -48, -20)
        // Waits, up to 20 half-second settles, until the app has filled preview2 in Configs after
        // the new periods.
        repeat(20) { if (Configs.getInstance().getString("preview2").isNullOrEmpty()) driver.settle(500) }

        val id = shadowOf(manager).createWidget(PredictMenstruationWidget::class.java, R.layout.widget_predict_menstruation_layout)
        driver.settle()
        // Starts 28 days apart with the last 20 days ago give a next start at -20 + 28 = 8 days.
        assertEquals("8天", text(id, R.id.timeTv))
        assertEquals(driver.app.getString(R.string.predict_menstruation_title_launcher_widget_desc), text(id, R.id.timeDescTv))

        // the period came today; the app refreshes the widget when it goes to the background
        periods(-76, -48, -20, 0)
        // Pausing and stopping the last activity sends the app to the background, which triggers
        // the widget refresh.
        driver.controllers.last().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        driver.settle()
        assertEquals("4天", text(id, R.id.timeTv)) // to the end of a 5-day period begun today
        assertEquals(driver.app.getString(R.string.predict_menstruation_title_launcher_widget_desc_menstruation_finish_title), text(id, R.id.timeDescTv))

        shadowOf(manager).getViewFor(id).performClick()
        // A click on the widget must start MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(driver.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun `before ovulation the widget counts down to it, on its day it says so`() {
        val ovulation = driver.app.getString(R.string.predict_menstruation_title_launcher_widget_cur_ovulation)
        // With 28-day cycles the tests take ovulation as 14 days after a start. A last start 10
        // days ago leaves 14 - 10 = 4 days, and a start 14 days ago puts ovulation on today.
        listOf(-10 to "4天", -14 to ovulation).forEach { (last, shown) ->
            driver.close()
            driver = AppDriver()
            newStart("widget-ovulation$last")
            signedIn("widget-ovulation$last")
            driver.launchTo(MainActivity::class.java)
            // Three starts 28 days apart, ending at the case's last start.
            periods(last - 56, last - 28, last)
            val id = shadowOf(manager).createWidget(PredictMenstruationWidget::class.java, R.layout.widget_predict_menstruation_layout)
            driver.settle()
            assertEquals(shown, text(id, R.id.timeTv))
        }
    }

    @Test
    fun `the widget list asks the launcher to pin the widget the manifest declares, and reports it added`() {
        newStart("widget-pin")
        val main = driver.launchTo(MainActivity::class.java)
        driver.tab<MineFragment>(main, 3).binding.btnWidget.performClick()
        val list = driver.next() as WidgetListActivity
        val add = list.findViewById<View>(R.id.widget_menstrual)
        // the launcher asks PredictMenstruationWidget, which the manifest gives its info xml
        val info = driver.app.packageManager.getReceiverInfo(provider, PackageManager.GET_META_DATA)
        // The launcher finds the widget through this metadata, so the receiver must point at
        // widget_predict_menstruation_res.
        assertEquals(R.xml.widget_predict_menstruation_res, info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))

        add.performClick()
        // The shadow manager refuses pin requests by default, so the first click must show the
        // manual-add toast.
        assertEquals("当前桌面不支持添加小组件，请在桌面长按空白处手动添加", ShadowToast.getTextOfLatestToast())
        val launcher = AppWidgetManager.getInstance(list)
        shadowOf(launcher).setRequestPinAppWidgetSupported(true)
        add.performClick()
        driver.settle()
        // After pin requests are allowed, one click must leave exactly one widget id for the
        // provider.
        assertEquals(1, launcher.getAppWidgetIds(provider).size)
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
    }
}
