/*
 * Test support that runs the real app inside Robolectric. AppDriver keeps a list of
 * ActivityControllers that mirrors the back stack. start pushes a new activity after pausing the
 * one below, settle pumps the main looper and pops activities that have finished, and next turns
 * the intents the app fires into new activities. newProcess resets the app's static fields. launch
 * calls it before starting and close calls it after destroying everything, so each run begins as a
 * fresh process.
 */
package com.raldador.aifemhealth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.user.AppBizInitHelper
import com.raldador.aifemhealth.utils.UMengHelper
import com.umeng.commonsdk.UMConfigure
import org.greenrobot.eventbus.EventBus
import com.raldador.aifemhealth.server.AppServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * Drives the app as Android would under Robolectric: starts the launcher activity from the
 * manifest, then each activity the current one starts, running the main looper (and waiting for
 * the app's background work) in between.
 */
class AppDriver {
    /**
     * Read on each access rather than cached, so it always matches the application of the running
     * test.
     */
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * Oldest first. A finished activity stays in the list until settle removes it from the top or
     * close clears the list.
     */
    val controllers = mutableListOf<ActivityController<out Activity>>()
    /**
     * Skips finishing activities, so the front one is the newest that has not called finish.
     */
    val current: Activity? get() = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /**
     * Starts the server's replacement (the app reaches it through the aifemhealth.server setting),
     * gives the device its internet connection, then starts the launcher and follows the activities
     * it starts, at most [steps] of them.
     */
    fun launch(steps: Int = 1): Activity? {
        // Statics are reset before anything starts, so an earlier test's state cannot reach this
        // launch.
        newProcess()
        AppServer.start()
        // The network is set before the launcher starts, so the first screen already sees a
        // connection.
        online()
        // The manifest must declare a launcher activity; the !! fails otherwise.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        // steps counts the launcher, so steps = 3 follows two more activities. If next times out,
        // the loop ends early and the current front activity is returned.
        repeat(steps - 1) { if (next() == null) return current }
        return current
    }

    /** The device has a network with internet access, as NetworkUtil asks. */
    private fun online() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to whatever network ConnectivityManager currently reports
        // as active.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Starts the next activity the app asks for, waiting up to [timeoutMs] for its work to ask. */
    fun next(timeoutMs: Long = 15000): Activity? {
        // The deadline is in wall-clock time because the app's background threads run in real
        // time.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each read removes one queued intent from the shadow application.
            val intent = shadowOf(app).nextStartedActivity
            // a system screen (a permission request) is not one of the app's activities
            if (intent?.component != null) return start(intent)
            // Only an empty queue waits. A queued intent without a component is dropped, and the
            // loop reads the next one at once.
            if (intent == null) settle(500)
        }
        // null means nothing was started within timeoutMs.
        return null
    }

    /** Launches the app and follows the screens it opens until one of [cls] is in front. */
    fun <T : Activity> launchTo(cls: Class<T>, steps: Int = 6): T {
        // launch() with its default of one step, so only the launcher is started here.
        var activity = launch()
        repeat(steps) {
            // Checked before each next, so a launcher that already is a cls returns at once.
            if (cls.isInstance(activity)) return cls.cast(activity)!!
            // error throws with the name of the screen where the chain stopped, which ends the
            // test.
            activity = next() ?: error("stopped at ${current?.javaClass?.simpleName} before ${cls.simpleName}")
        }
        // After steps calls to next, cast throws if the last activity is still of another class.
        return cls.cast(activity)!!
    }

    /**
     * Starts an activity over the current one, which pauses and then stops, as on a device; as the
     * manifest's launch mode says, a singleTop activity on top, or a singleTask one anywhere below
     * (the screens above it close), takes the intent as a new one instead.
     */
    fun start(intent: Intent): Activity {
        // The intent must name its component explicitly, and the activity class is loaded by that
        // name.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // Only live activities count for launch-mode matching, so an activity that is already
        // finishing is never reused.
        val live = controllers.filter { !it.get().isFinishing }
        // The launch mode is read from the manifest entry of the target activity.
        val same = when (app.packageManager.getActivityInfo(intent.component!!, 0).launchMode) {
            // singleTop reuses only the activity directly on top.
            ActivityInfo.LAUNCH_SINGLE_TOP -> live.lastOrNull()?.takeIf { it.get().javaClass == cls }
            // singleTask reuses the nearest matching activity anywhere in the live stack.
            ActivityInfo.LAUNCH_SINGLE_TASK -> live.lastOrNull { it.get().javaClass == cls }
            else -> null
        }
        if (same != null) {
            // Every activity above the reused one is finished first. settle then destroys them
            // from the top down and brings the reused one back to the front.
            live.drop(live.indexOf(same) + 1).forEach { it.get().finish() }
            settle()
            // The intent reaches the existing activity through newIntent instead of creating a new
            // instance.
            same.newIntent(intent)
            settle()
            return same.get()
        }
        // The last controller is taken even if it is finishing. It is paused before the new
        // activity is created and stopped only after the new one is set up, which is the order on
        // a device.
        val below = controllers.lastOrNull()
        below?.pause()
        // setup drives the new activity through create, start, postCreate, resume and visible in
        // one call.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        below?.stop()
        settle()
        return controller.get()
    }

    /**
     * Runs the main looper until the app's background work has come back and gone quiet; an
     * activity that finished is destroyed and the one below it comes back to the front.
     */
    fun settle(maxMs: Long = 5000, quietMs: Long = 300) {
        // The shadow of the main looper, which is driven by hand here.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + maxMs
        // Reset whenever something happens, so settle returns only after quietMs with no events.
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val top = controllers.lastOrNull()
            // A finishing top activity is torn down before the looper runs again, one per pass, so
            // a chain of finishes unwinds from the top.
            if (top != null && top.get().isFinishing) {
                controllers.removeAt(controllers.size - 1)
                top.pause().stop().destroy()
                // The uncovered activity is restarted and resumed only if it is not finishing
                // itself. A finishing one is handled on the next pass.
                controllers.lastOrNull()?.let { if (!it.get().isFinishing) it.restart().resume() }
                quietSince = System.currentTimeMillis()
            } else if (!looper.isIdle) {
                // idle runs every task that is due now. Work posted later by background threads is
                // picked up on later passes.
                looper.idle()
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > quietMs) {
                return
            }
            // The short sleep gives background threads time to post their results to the main
            // looper.
            Thread.sleep(20)
        }
    }

    /** The view tree of an activity, one view a line, indented by depth. */
    fun viewTree(activity: Activity): String = StringBuilder().also { dump(activity.window.decorView, 0, it) }.toString()

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        // Gone views and their children are left out, while invisible views are still listed.
        if (view.visibility == View.GONE) return
        // An id that does not resolve to a resource name, such as a generated one, is shown
        // without a name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        // Text is cut to 60 characters so each view stays on one line.
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text.toString().take(60)).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }

    /** Draws an activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // A window that has not been laid out has zero size, so 1080 by 1920 is used instead.
        val width = decor.width.takeIf { it > 0 } ?: 1080
        val height = decor.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Draws the view tree as it stands, without another layout pass.
        decor.draw(android.graphics.Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Ends the app as when its process goes: every activity destroyed; its settings stay. */
    fun close() {
        // Newest first. Each activity is moved only through the lifecycle steps it has not yet
        // passed.
        controllers.asReversed().forEach {
            val state = (it.get() as ComponentActivity).lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.RESUMED)) it.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) it.stop()
            if (state != Lifecycle.State.DESTROYED) it.destroy()
        }
        controllers.clear()
        // Pending start requests are dropped so the next launch does not pick them up.
        shadowOf(app).clearNextStartedActivities()
        // Statics are reset last, after every activity has been destroyed.
        newProcess()
    }
}

/**
 * The app's statics as a new process has them (Robolectric keeps statics from one test to the
 * next): not yet started, no login run in the last 2 s, UMeng not yet set up, no database open, no
 * event subscribers.
 */
fun newProcess() {
    MyApplication.isFirst = true
    MyApplication.isPassword = false
    MyApplication.dialogShow = 0
    MyApplication.previewCycleList = null
    MyApplication.cycleList.clear()
    MyApplication.calendarInfoFlagList.clear()
    MyApplication.calendarInfoRecordFlagList.clear()
    MyApplication.visibilityMode = HomeVisibleType.NORMAL_TYPE
    // These private statics are written through reflection. If a field name does not match,
    // getDeclaredField throws.
    AppBizInitHelper::class.java.getDeclaredField("requestTime").apply { isAccessible = true }.setLong(null, 0)
    UMengHelper::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    UMConfigure.isInit = false
    // The open database is closed before its reference is dropped, so the next test opens a new
    // one.
    AppDatabase.databaseInstance?.close()
    AppDatabase.databaseInstance = null
    // Clearing the cached default makes EventBus.getDefault() build a new bus, so subscribers
    // registered in an earlier test are gone.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}
