/*
 * Tests the first launch path: the privacy screen with its agree and deny buttons, the visitor
 * login that agreeing leads to, and what a second start does. Each test gets a device id made
 * unique by System.nanoTime, so the server replacement sees a new device. A test that restarts
 * closes its driver and makes a new one, which then launches with Configs and the database as the
 * first run left them.
 */
package com.raldador.aifemhealth.start

import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.ui.guide.GuideActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.privacy.PrivacyActivity
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.PrivacyUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Start: privacy consent, then visitor login and sync, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private var driver = AppDriver()

    @Before
    fun device() {
        // Unique per test, so no user or session from another test is found for this device.
        Configs.getInstance().putString("umid", "start-" + System.nanoTime())
    }

    @After
    fun end() = driver.close()

    @Test
    fun `the first start asks for privacy, agreeing logs in, and the next start does not ask`() {
        // With no agreement stored, the launch reaches PrivacyActivity.
        val privacy = driver.launch(2) as PrivacyActivity
        assertFalse(PrivacyUtil.isCacheAgree())
        privacy.binding.btnAgree.performClick()
        driver.settle()
        assertTrue(PrivacyUtil.isCacheAgree())
        // Agreeing moves on to GuideActivity, and the visitor is logged in by then.
        assertTrue(driver.next() is GuideActivity)
        assertTrue(LoginCache.isLogin)
        // UMeng's init, after consent, finds its companion package (asms) and shows no failure
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))

        driver.close()
        driver = AppDriver()
        // The agreement stored by the first run is kept, so the second launch goes straight to
        // GuideActivity.
        assertTrue(driver.launch(2) is GuideActivity)
    }

    @Test
    fun `denying privacy ends the app`() {
        (driver.launch(2) as PrivacyActivity).binding.btnDeny.performClick()
        driver.settle()
        // No activity is left after denying.
        assertNull(driver.current)
        assertFalse(PrivacyUtil.isCacheAgree())
    }

    @Test
    fun `visitor login issues a user, seeds the chats and syncs, and a user with a cycle starts on the main screen`() {
        // Agreement is stored beforehand, so the launch skips the privacy screen.
        PrivacyUtil.saveCacheAgree()
        driver.launchTo(GuideActivity::class.java)
        // getInt takes the default before the key, so 0 here means no user was stored.
        val userId = Configs.getInstance().getInt(0, "userId")
        assertTrue(userId > 0 && LoginCache.isVisitor)
        val end = System.currentTimeMillis() + 5000
        val chats = { AppDatabase.getDatabase().chatDao().getCount(listOf(47, 13, 14, 22)) }
        // Sync finishes in the background, so the test settles in 200 ms steps until the four
        // chats and the bot info are there, giving up after five seconds; the asserts below then
        // report what is missing.
        while ((chats() < 4 || AIRoleInfoCache.respBotInfo == null) && System.currentTimeMillis() < end) driver.settle(200)
        assertEquals(4, chats())
        assertNotNull(AIRoleInfoCache.respBotInfo)

        // the user's cycle is set on the server (as the guide's last step does); the next start
        // renews the session and goes to the main screen
        val token = Configs.getInstance().getString("ttjz_accessToken")
        runBlocking { HttpMethods.getApi().configSave("""{"cycle":"30","menstrual":"6"}""".toRequestBody("application/json".toMediaType())) }
        driver.close()
        driver = AppDriver()
        driver.launchTo(MainActivity::class.java)
        assertEquals(userId, Configs.getInstance().getInt(0, "userId"))
        // The renewed session carries a new access token for the same user.
        assertNotEquals(token, Configs.getInstance().getString("ttjz_accessToken"))
        // The cache reports the cycle that was saved on the server before the restart.
        assertEquals(30, LoginCache.getUserCycle())
    }
}
