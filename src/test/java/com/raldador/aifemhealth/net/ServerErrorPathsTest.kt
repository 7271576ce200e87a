/*
 * Exercises the error answers the app's Api meets against the local server replacement, which is
 * started before each test: an expired access token, a visitor device already bound to WeChat, and
 * a server that is down. The visitor helper logs a device in and stores its tokens, so later calls
 * go out with that session. Statuses are read from the answer objects. The screen opened for an
 * expired token is read from the application's started activities.
 */
package com.raldador.aifemhealth.net

import com.raldador.aibookkeeping.ui.token_expire.TokenExpireActivity
import com.raldador.aifemhealth.server.AppServer
import com.raldador.aifemhealth.utils.Configs
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The error paths the app handles, through HttpMethods' own Api against the server's replacement. */
@RunWith(RobolectricTestRunner::class)
class ServerErrorPathsTest {
    /**
     * A getter, so each use asks HttpMethods for its Api instead of keeping one.
     */
    private val api get() = HttpMethods.getApi()
    private fun body(json: String) = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    @Before
    fun server() {
        AppServer.start()
    }

    /** Visitor login on a device, with its tokens stored where HttpInterceptor reads them. */
    private fun visitor(device: String) = runBlocking {
        // The device id goes into Configs under the same key newStart uses.
        Configs.getInstance().putString("umid", device)
        // loginType 0 is a visitor login, sent with no code.
        val info = api.loginV2(body("""{"visitorCode":"$device","loginType":0}""")).info!!
        Configs.getInstance().putString("ttjz_accessToken", info.accessToken)
        Configs.getInstance().putString("ttjz_refreshToken", info.refreshToken)
        info
    }

    @Test
    fun anExpiredTokenAnswers2002003AndOpensTheTokenExpiryScreen() = runBlocking {
        val old = visitor("dev-expire")
        val renewed = api.refreshToken()
        assertTrue(renewed.isOk)
        // Renewing keeps the same user.
        assertEquals(old.userId, renewed.info!!.userId)
        // the token replaced by refreshToken is now expired
        val result = api.configSave(body("""{"cycle":"30"}"""))
        assertEquals(2002003, result.status)
        // nextStartedActivity takes the latest intent the application was asked to start; if none
        // was started, the !! below fails.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(TokenExpireActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aVisitorBoundToWeChatMustLogInWithWeChat() = runBlocking {
        val visitor = visitor("dev-bind")
        val bound = api.bind(body("""{"visitorCode":"dev-bind","code":"wx-code-1","loginType":1}"""))
        assertEquals(visitor.userId, bound.info!!.userId)
        // Once the device is bound, its visitor login is refused with 2002002, while the WeChat
        // login with the bound code returns the same user.
        assertEquals(2002002, api.loginV2(body("""{"visitorCode":"dev-bind","loginType":0}""")).status)
        val wechat = api.loginV2(body("""{"visitorCode":"dev-bind","code":"wx-code-1","loginType":1}"""))
        assertEquals(visitor.userId, wechat.info!!.userId)
        // lastLogin of 1 matches the loginType of the last successful login.
        assertEquals(1, api.queryLoginTypeByDeviceId(body("{}")).info!!.lastLogin)
    }

    @Test
    fun anUnreachableServerThrowsAnIOException() {
        visitor("dev-down")
        AppServer.stop()
        try {
            assertThrows(IOException::class.java) { runBlocking { api.getBotInfo() } }
        } finally {
            AppServer.start()
        }
        // The same Api works again once the server is back.
        assertTrue(runBlocking { api.getBotInfo() }.isOk)
    }
}
