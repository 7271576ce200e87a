/*
 * Sets, asks for and clears the app's PIN lock through the Mine tab's password settings, the
 * splash at restart and the return from the background. unlock takes the lock screen just opened
 * and runs the test's keypad steps. It then hands the lock's result to the caller through
 * receiveResult, which Robolectric needs for the caller to get it. restart closes the driver and
 * starts again on the same device, so the stored lock settings carry over. awayAndBack passes the
 * 700 ms background delay by idling the main looper.
 */
package com.raldador.aifemhealth.mine

import android.app.Activity
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.main.mine.MineFragment
import com.raldador.aifemhealth.ui.password_setting.PasswordActivity
import com.raldador.aifemhealth.ui.password_setting.PasswordHelper
import com.raldador.aifemhealth.ui.password_setting.PasswordSettingActivity
import com.raldador.aifemhealth.ui.splash.SplashActivity
import com.raldador.aifemhealth.utils.Configs
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/** The app lock: a PIN set on the Mine tab, asked at start and on coming back, and cleared there. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    /**
     * A var, because restart replaces it with a new driver.
     */
    private var driver = AppDriver()

    @After
    fun end() = driver.close()

    /** Types [pin] on the lock screen's keypad. */
    private fun PasswordActivity.type(pin: String) {
        // The key for digit i sits at index i, so it - '0' maps a digit character to its key; any
        // other character falls outside the list.
        val keys = binding.passwordKeyboard.run { listOf(password0, password1, password2, password3, password4, password5, password6, password7, password8, password9) }
        pin.forEach { keys[it - '0'].performClick() }
        // Settling lets the screen act on a full PIN before the next step reads it.
        driver.settle()
    }

    /** The lock screen the app opened over [caller]; its result goes back to [caller] once [block] unlocked it. */
    private fun unlock(caller: Activity, block: PasswordActivity.() -> Unit) {
        val lock = driver.next() as PasswordActivity
        lock.block()
        // The lock finishes only once the PIN is accepted, so a lock still open fails here.
        assertTrue(lock.isFinishing)
        // The lock's own intent serves as the request, and its result code and data go back
        // unchanged.
        shadowOf(caller).receiveResult(lock.intent, shadowOf(lock).resultCode, shadowOf(lock).resultIntent)
        driver.settle()
    }

    private fun settings(main: MainActivity): PasswordSettingActivity {
        // Tab 3 is the Mine tab.
        driver.tab<MineFragment>(main, 3).binding.btnPassword.performClick()
        return driver.next() as PasswordSettingActivity
    }

    /** The app goes to the background (reported 700 ms after its last screen stops) and the user brings it back. */
    private fun awayAndBack(main: MainActivity) {
        val controller = driver.controllers.last { it.get() === main }
        controller.pause().stop()
        // One second idled passes the 700 ms after which the app counts itself as away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        controller.restart().resume()
        driver.settle()
    }

    /**
     * steps is passed to driver.launch; 1 stops at the splash, where the lock is asked, and the
     * default 2 goes one step further.
     */
    private fun restart(device: String, steps: Int = 2): Activity? {
        driver.close()
        driver = AppDriver()
        newStart(device)
        return driver.launch(steps)
    }

    @Test
    fun `a PIN set on the Mine tab is asked at the next start and on coming back, a wrong PIN is refused, clearing it stops the lock`() {
        newStart("lock-pin")
        signedIn("lock-pin")
        val settings = settings(driver.launchTo(MainActivity::class.java))
        assertFalse(settings.binding.passwordSwitch.isChecked)
        settings.binding.passwordSwitch.performClick()
        // Turning the switch on opens the lock to set a PIN, which is typed twice.
        unlock(settings) {
            assertEquals("请设置密码", binding.notice.text.toString())
            type("123456")
            assertEquals("请再次输入密码", binding.notice.text.toString())
            type("123456")
        }
        assertTrue(settings.binding.passwordSwitch.isChecked && PasswordHelper.hasPassword())

        val splash = restart("lock-pin", 1) as SplashActivity
        unlock(splash) {
            // A wrong PIN shows the toast and keeps the lock open; only the right one finishes it.
            type("111111")
            assertEquals("哎呀，密码错误~", ShadowToast.getTextOfLatestToast())
            assertFalse(isFinishing)
            type("123456")
        }
        // Once unlocked, the splash goes on to MainActivity.
        val main = driver.next() as MainActivity

        awayAndBack(main)
        unlock(main) { type("123456") }

        val again = settings(main)
        unlock(again) { type("123456") } // the settings ask for the PIN before they change
        // Turning the switch off clears the stored PIN.
        again.binding.passwordSwitch.performClick()
        assertFalse(PasswordHelper.hasPassword())
        // With no PIN, the default two launch steps reach MainActivity with no lock in between.
        assertTrue(restart("lock-pin") is MainActivity)
    }

    @Test
    fun `with the interval on, coming back within two minutes of the last unlock asks for no PIN, later it does`() {
        newStart("lock-interval")
        signedIn("lock-interval")
        val settings = settings(driver.launchTo(MainActivity::class.java))
        settings.binding.passwordSwitch.performClick()
        unlock(settings) { type("246810"); type("246810") }
        // The extra options show only once a PIN is set.
        assertEquals(View.VISIBLE, settings.binding.group.visibility)
        settings.binding.intervalImg.performClick()
        // Changing the interval setting also asks for the PIN.
        unlock(settings) { type("246810") }
        assertTrue(settings.binding.intervalImg.isSelected)
        settings.finish()
        driver.settle()
        val main = driver.current as MainActivity

        awayAndBack(main)
        // Within the interval nothing is started on coming back.
        assertNull(shadowOf(driver.app).peekNextStartedActivity())
        // the app reads the wall clock: the last unlock now three minutes back
        Configs.getInstance().putLong(Configs.getInstance().getLong("lastCheckTime") - 3 * 60_000, "lastCheckTime")
        awayAndBack(main)
        unlock(main) { type("246810") }
    }

    @Test
    fun `with the device lock on, a fingerprint opens the app at start`() {
        newStart("lock-finger")
        signedIn("lock-finger")
        // A secure keyguard and a weak biometric let the app offer the device unlock.
        shadowOf(driver.app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        Shadow.extract<ShadowBiometricManager>(driver.app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        }
        val settings = settings(driver.launchTo(MainActivity::class.java))
        settings.binding.passwordSwitch.performClick()
        unlock(settings) { type("135790"); type("135790") }
        assertTrue(settings.binding.systemPasswordSwitch.isChecked) // the device has a lock, so it is used

        val splash = restart("lock-finger", 1) as SplashActivity
        unlock(splash) {
            // A frame lets the prompt show before it succeeds, and the next frame lets the app
            // handle the success.
            driver.frame()
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            driver.frame()
        }
        assertTrue(driver.next() is MainActivity)
    }
}
