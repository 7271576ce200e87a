/*
 * Helpers the app's Robolectric tests share. newStart readies the application, the process
 * lifecycle and the stored settings for a fresh launch. signedIn logs in through the app's own Api
 * and stores the session as the app does. The view helpers find, read and tap what is on show. A
 * test typically calls newStart, and maybe signedIn, before the AppDriver launches, then uses
 * frame, tab, texts and tap as it walks the screens. The view walkers go depth first and skip any
 * view whose own visibility is not VISIBLE, together with everything it holds.
 */
package com.raldador.aifemhealth.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.net.HttpMethods
import com.raldador.aifemhealth.server.AppServer
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.PrivacyUtil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import helper.CalendarHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The application the content providers were last installed in, compared by identity, so a second
 * newStart on the same application does not install them again.
 */
private var installedIn: Any? = null

/**
 * The app about to start on [device] (AppDriver.launch starts it as a new process): the server's
 * replacement runs, privacy was agreed before, the guide is not asked for and, unless [calendar]
 * is false, the user allowed the calendar before.
 */
fun newStart(device: String, calendar: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    // The permissions are granted on the application's shadow before anything asks for them.
    if (calendar) shadowOf(app).grantPermissions(*CalendarHelper.PERMISSIONS)
    // The providers a device would start with the app: lifecycle-process's, which starts
    // ProcessLifecycleOwner (Robolectric installs none from the manifest), and the calendar's.
    if (installedIn !== app) {
        // A later newStart with the same application, as when a test restarts the app, skips both
        // providers.
        installedIn = app
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.raldador.aifemalehealth.lifecycle-process")
        Robolectric.setupContentProvider(DeviceCalendar::class.java, "com.android.calendar")
    }
    // the process-wide lifecycle starts over: no activity started yet, and only this app listening
    val owner = ProcessLifecycleOwner.get()
    // The counters and flags are private, so they are reset by reflection; the when has no else,
    // so a field with any other name is left as it is. With both counters at 0 and mStopSent true,
    // the next activity start brings the count to 1 and sends ON_START again.
    ProcessLifecycleOwner::class.java.declaredFields.forEach { f ->
        f.isAccessible = true
        when (f.name) {
            "mStartedCounter", "mResumedCounter" -> f.setInt(owner, 0)
            "mPauseSent", "mStopSent" -> f.setBoolean(owner, true)
        }
    }
    // Read as LifecycleRegistry so its observers can be listed and removed.
    val registry = owner.lifecycle as LifecycleRegistry
    @Suppress("UNCHECKED_CAST")
    val observers = LifecycleRegistry::class.java.getDeclaredField("mObserverMap").apply { isAccessible = true }
        .get(registry) as Iterable<Map.Entry<LifecycleObserver, *>>
    // Every observer but the last one added is removed: with A, B and C added in that order, A and
    // B go and C stays.
    observers.map { it.key }.dropLast(1).forEach(registry::removeObserver)
    // A registry left STARTED or RESUMED is brought down to CREATED, so the next ON_START is a
    // real change of state and reaches the observers.
    if (registry.currentState.isAtLeast(Lifecycle.State.STARTED)) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    AppServer.start()
    Configs.getInstance().putString("umid", device)
    Configs.getInstance().putBoolean("showGuide", false)
    PrivacyUtil.saveCacheAgree()
}

/**
 * A JSON request body with a UTF-8 charset, the form these tests' Api calls take.
 */
fun body(json: String) = json.toRequestBody("application/json; charset=utf-8".toMediaType())

/** An earlier WeChat session on [device], kept as the app keeps it; with [vip] a paid member. */
fun signedIn(device: String, vip: Boolean = false) = runBlocking {
    val api = HttpMethods.getApi()
    // loginType 1 with a code built from the device, so repeated calls for one device send the
    // same code; info!! ends the test at once if the answer holds no session.
    val info = api.loginV2(body("""{"visitorCode":"$device","code":"wx-$device","loginType":1}""")).info!!
    // putInt takes the value before the key, unlike putString.
    Configs.getInstance().putInt(info.userId, "userId")
    Configs.getInstance().putString("ttjz_accessToken", info.accessToken)
    Configs.getInstance().putString("ttjz_refreshToken", info.refreshToken)
    Configs.getInstance().putInt(1, "loginType")
    Configs.getInstance().saveLoginInfo(info)
    // For a member, an order is created through the Api and its id is handed to
    // AppServer.markPaid; without vip, no order is created.
    if (vip) AppServer.markPaid(api.createOrder(body("""{"goodsId":"1","type":1}""")).info!!.id)
}

/**
 * Lets the next frame come (the paused looper's clock moves on), so what changed since the last
 * one is laid out, lists included; then settles.
 */
fun AppDriver.frame() {
    // Moves the paused main looper's clock 20 ms forward and runs every task that falls due in
    // that time, frame callbacks among them, before settle.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    settle()
}

/** Chooses the bottom bar's tab [index] on the Main screen and returns its fragment. */
inline fun <reified T : Fragment> AppDriver.tab(main: MainActivity, index: Int): T {
    val bar = main.binding.llBottomBar.mBinding
    // Index 0 to 3 picks home, record, find or mine, in that order; any other index throws.
    listOf(bar.llHome, bar.llRecord, bar.llFind, bar.llMine)[index].performClick()
    frame()
    // single() fails unless exactly one fragment of type T is among the activity's own fragments,
    // as with tab<RecordFragment>(main, 1).
    return main.supportFragmentManager.fragments.filterIsInstance<T>().single()
}

/** The texts of the TextViews on show under [view], in order. */
fun shownTexts(view: View): List<String> = when {
    // INVISIBLE and GONE both count as hidden, and a hidden group hides all it holds. Example: a
    // group holding TextView A, a GONE TextView B and a nested group with C gives [A, C].
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    // Children are read in index order; a view that is neither a TextView nor a ViewGroup adds
    // nothing.
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts shown under [root] once laid out, in order. */
fun AppDriver.texts(root: View): List<String> {
    frame()
    return shownTexts(root)
}

/** The first TextView on show under [root] (it and its parents up to [root] visible) that reads [text]. */
fun findText(root: View, text: String): View? = when {
    root.visibility != View.VISIBLE -> null
    // The whole text must match exactly.
    root is TextView && root.text.toString() == text -> root
    else -> (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }
}

/** The nearest view around the text [text] shown under [root] that takes taps. */
fun tappable(root: View, text: String): View {
    // The error lists the texts that are on show, so a failure says what was there instead.
    var view: View = findText(root, text) ?: error("no \"$text\" in ${shownTexts(root)}")
    // Climbs from the text's own view through its parents until one has a click listener; the
    // text's view counts if it has one itself.
    while (!view.hasOnClickListeners()) view = view.parent as View
    return view
}

/** Taps the text [text] under [root] as a user would: the nearest view around it that takes taps. */
fun AppDriver.tap(root: View, text: String) {
    // The first frame lays out pending changes so the text can be found; the last lets the click's
    // effects show before the caller looks.
    frame()
    tappable(root, text).performClick()
    frame()
}
