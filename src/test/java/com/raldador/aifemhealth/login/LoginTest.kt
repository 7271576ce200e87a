/*
 * Runs the login screens under Robolectric against the local AppServer. Each test has its own
 * device id stored as "umid", and the privacy agreement is already saved. signedIn writes a server
 * login into the same settings keys the app reads at start. wechatAnswers plays WeChat's reply: it
 * starts WXEntryActivity with a signed SendAuth response, then delivers the screen that activity
 * starts as a new intent to the waiting activity. The tests then check the settings, LoginCache,
 * the server's view of the device, and which screens were started.
 */
package com.raldador.aifemhealth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.raldador.aibookkeeping.ui.token_expire.TokenExpireActivity
import com.raldador.aifemalehealth.wxapi.WXEntryActivity
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.bean.LoginInfo
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.server.AppServer
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.login.forget.ForgetLoginActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.password_setting.PasswordActivity
import com.raldador.aifemhealth.ui.password_setting.PasswordHelper
import com.raldador.aifemhealth.ui.splash.SplashActivity
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.PrivacyUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** WeChat login and bind, the lock's forgotten password, and token expiry, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val driver = AppDriver()
    /**
     * nanoTime gives each test a device id of its own, so device-keyed data from another test does
     * not match it.
     */
    private val device = "login-" + System.nanoTime()
    /**
     * A getter, so each use asks HttpMethods for the API again.
     */
    private val api get() = HttpMethods.getApi()
    /**
     * Every request body here is JSON with the same media type.
     */
    private fun body(json: String) = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    @Before
    fun agreed() {
        // The server must be running before any screen starts, and the device id must be stored
        // before the app reads it.
        AppServer.start()
        Configs.getInstance().putString("umid", device)
        PrivacyUtil.saveCacheAgree()
    }

    @After
    fun end() = driver.close()

    /** An earlier session on this device, kept in the settings as the app keeps it. */
    private fun signedIn(json: String): LoginInfo = runBlocking { api.loginV2(body(json)) }.info!!.also {
        // Configs.putInt takes the value first and the key second, unlike putString.
        Configs.getInstance().putInt(it.userId, "userId")
        Configs.getInstance().putString("ttjz_accessToken", it.accessToken)
        Configs.getInstance().putString("ttjz_refreshToken", it.refreshToken)
        // loginType is 1 when the login came back bound to WeChat, and 0 otherwise.
        Configs.getInstance().putInt(if (it.wxBind == null) 0 else 1, "loginType")
        Configs.getInstance().saveLoginInfo(it)
    }

    /**
     * WeChat's answer to the auth request [from] made: the Intent WeChat sends to WXEntryActivity
     * (a SendAuth.Resp in the extras, signed as the SDK checks), then the screen WXEntryActivity
     * hands the code to, which is singleTask and so gets it as a new intent.
     */
    private fun <T : Activity> wechatAnswers(from: T, code: String): T {
        // state and transaction carry the requesting activity's class name. The check below
        // expects WXEntryActivity to start that same class.
        val resp = SendAuth.Resp().apply { this.code = code; state = from.javaClass.name; transaction = from.javaClass.name }
        val content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        val extras = Bundle().also { resp.toBundle(it) }
        // The response bundle goes in together with the token key, content, SDK version, app
        // package and a checksum computed from those same three values.
        driver.start(Intent(driver.app, WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x28000000)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm")))
        // The intent WXEntryActivity started is taken from Robolectric's queue instead of being
        // launched.
        val handOff = shadowOf(driver.app).nextStartedActivity
        assertEquals(from.javaClass.name, handOff.component!!.className)
        // The existing controller of [from] receives the intent through newIntent, as a singleTask
        // screen would. It is found by identity, so [from] must still be among the driver's
        // controllers.
        driver.controllers.last { it.get() === from }.newIntent(handOff)
        driver.settle()
        return from
    }

    @Test
    fun `WeChat bind from the main screen joins the visitor's account`() {
        // The guide is marked as shown before launch.
        Configs.getInstance().putBoolean("showGuide", false)
        val main = driver.launchTo(MainActivity::class.java)
        // This is the id the app got as a visitor; after the bind it must be unchanged.
        val visitor = Configs.getInstance().getInt(0, "userId")
        assertFalse(LoginCache.isWXBind)
        // For a visitor, this button leads to LoginActivity.
        main.binding.ivAudio.performClick()
        val login = driver.next() as LoginActivity
        login.binding.wechatViewClick.performClick()
        // WeChat login is refused until the agreement box is ticked.
        assertEquals("请勾选同意相关协议", ShadowToast.getTextOfLatestToast())
        login.binding.privacySelectImgClick.performClick()
        wechatAnswers(login, "wx-$device")
        assertTrue(login.isFinishing)
        assertEquals(visitor, Configs.getInstance().getInt(0, "userId"))
        assertTrue(LoginCache.isWXBind && !LoginCache.isVisitor)
        // The server now reports this device's last login as type 1.
        assertEquals(1, runBlocking { api.queryLoginTypeByDeviceId(body("{}")) }.info!!.lastLogin)
    }

    @Test
    fun `a reinstall on a device bound to WeChat shows the login screen alone, whose WeChat sign-in goes on to Main`() {
        val visitor = signedIn("""{"visitorCode":"$device","loginType":0}""")
        runBlocking {
            api.configSave(body("""{"cycle":"28"}""")) // her cycle, set up before
            // The bind turns this device's account on the server into a WeChat one.
            api.bind(body("""{"visitorCode":"$device","code":"wx-$device","loginType":1}"""))
        }
        // The server data is kept, but with no token and loginType 0 the app starts as a fresh
        // install would.
        Configs.getInstance().putString("ttjz_accessToken", "") // a new install on the same device
        Configs.getInstance().putInt(0, "loginType")
        val login = driver.launchTo(LoginActivity::class.java)
        login.binding.privacySelectImgClick.performClick()
        wechatAnswers(login, "wx-$device")
        assertTrue(login.isFinishing)
        // The WeChat sign-in returns the same account the visitor had.
        assertEquals(visitor.userId, Configs.getInstance().getInt(0, "userId"))
        assertEquals(1, Configs.getInstance().getInt(0, "loginType"))
        assertTrue(driver.next() is MainActivity)
        // the start's requests sent before the sign-in, with no token, were refused as not signed in
        val started = driver.controllers.map { it.get().javaClass.name } + generateSequence { shadowOf(driver.app).nextStartedActivity }.map { it.component?.className }
        // The list is the failure message, so a failure shows which screens did start.
        assertFalse(started.toString(), TokenExpireActivity::class.java.name in started)
    }

    @Test
    fun `a forgotten lock password is cleared by logging in again with WeChat`() {
        val user = signedIn("""{"visitorCode":"$device","code":"wx-$device","loginType":1}""")
        // A stored password makes PasswordHelper report a lock until the forgotten-password flow
        // clears it.
        Configs.getInstance().putString("password", "123456")
        val lock = driver.launchTo(PasswordActivity::class.java)
        lock.binding.ivForget.performClick()
        val forget = driver.next() as ForgetLoginActivity
        wechatAnswers(forget, "wx-$device")
        assertFalse(PasswordHelper.hasPassword())
        assertEquals(user.userId, Configs.getInstance().getInt(0, "userId"))
        // Queued starts are drained up to the splash; first() throws if none was started.
        val restart = generateSequence { shadowOf(driver.app).nextStartedActivity }.first { it.component!!.className == SplashActivity::class.java.name }
        // CLEAR_TASK means the restart replaces the whole task rather than stacking on the lock
        // screen.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun `an expired token opens the token expiry screen once, whose login renews the session`() {
        val old = signedIn("""{"visitorCode":"$device","loginType":0}""")
        // The refresh happens on the server only, so the tokens signedIn saved are now stale.
        runBlocking { api.refreshToken() } // renewed elsewhere: the tokens the app holds are now stale
        val expired = driver.launchTo(TokenExpireActivity::class.java)
        // the start's other requests fail alike, each asking for the screen: it stays one
        while (driver.next(3000) != null) Unit
        // Exactly one TokenExpireActivity may exist among the driver's screens.
        assertEquals(listOf(expired), driver.controllers.map { it.get() }.filterIsInstance<TokenExpireActivity>())
        expired.binding.btn.performClick()
        driver.settle()
        assertTrue(expired.isFinishing)
        assertFalse(driver.current is TokenExpireActivity)
        assertEquals(old.userId, Configs.getInstance().getInt(0, "userId"))
        // A new access token is stored in place of the old one.
        assertNotEquals(old.accessToken, Configs.getInstance().getString("ttjz_accessToken"))
        // A request made with the renewed token succeeds.
        assertTrue(runBlocking { api.getBotInfo() }.isOk)
    }
}
