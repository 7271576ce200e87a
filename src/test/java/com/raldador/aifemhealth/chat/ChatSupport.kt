/*
 * Shared steps for the chat tests, built on AppDriver and Robolectric's main looper. They cover
 * reaching Main as a WeChat-bound user, restarting the app, waiting for asynchronous work, and
 * reading or driving the chat screens. until is the wait everything else rests on: dialog and
 * clickRow call it before touching a view, and boundToWeChat uses it to wait for the return to
 * Main.
 */
package com.raldador.aifemhealth.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.home.guidesSeen
import com.raldador.aifemhealth.home.touch
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.chat.adapter.ChatAdapter
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.PrivacyUtil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the looper until [done] holds (or [ms] pass), for work that goes to the server and back;
 * the looper's clock moves on too, so delayed posts and animations run.
 */
fun AppDriver.until(ms: Long = 10000, done: () -> Boolean): Boolean {
    // A wall-clock limit, checked before each pass. Each pass also moves the looper's clock on by
    // 100 ms.
    val end = System.currentTimeMillis() + ms
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        settle(200, 50)
    }
    // A final settle, then done() once more, so the result is true only if the condition still
    // holds after the last pass.
    settle()
    return done()
}

/**
 * From the launcher to Main as a visitor on [device], then a finger on the chat button's word 聊天: a visitor is sent to
 * LoginActivity, which gets WeChat's answer (the code WXEntryActivity hands on) and binds.
 */
fun AppDriver.boundToWeChat(device: String): MainActivity {
    // Privacy consent, the device id stored as umid, and the guides marked seen are all set before
    // the launch.
    PrivacyUtil.saveCacheAgree()
    Configs.getInstance().putString("umid", device)
    Configs.getInstance().putBoolean("showGuide", false)
    guidesSeen()
    val main = launchTo(MainActivity::class.java)
    touch(main.window.decorView, "聊天")
    val login = next() as LoginActivity
    // The code sent to LoginActivity as a new intent is wx- plus the device, for example
    // wx-chat-send, so each device gets its own code.
    controllers.last().newIntent(Intent(login, LoginActivity::class.java).putExtra("code", "wx-$device"))
    until { current === main }
    return main
}

/** Ends every screen, as when the app is closed, then starts it again from the launcher. */
fun AppDriver.restart(): MainActivity {
    // Works from the newest screen to the oldest: each is finished and destroyed, and only the
    // newest is paused and stopped first.
    controllers.reversed().forEachIndexed { i, c -> c.get().finish(); if (i == 0) c.pause().stop(); c.destroy() }
    controllers.clear()
    return launchTo(MainActivity::class.java)
}

/** The texts the chat list shows, oldest first. */
fun texts(chat: ChatActivity) = (chat.binding.recycler.adapter as ChatAdapter).dataList.map { it.chat.getChatStr() }

/** Types [text] in the input bar (after switching it to the keyboard) and presses send. */
fun typeAndSend(activity: Activity, text: String) {
    activity.findViewById<View>(R.id.iv_keyboard).performClick()
    val input = activity.findViewById<EditText>(R.id.et_input)
    input.setText(text)
    input.onEditorAction(EditorInfo.IME_ACTION_SEND)
}

/** The dialog of type [T] the activity shows, once it is there. */
inline fun <reified T : DialogFragment> AppDriver.dialog(): T {
    val fragments = { (current as FragmentActivity).supportFragmentManager.fragments }
    until { fragments().any { it is T } }
    // Returns the newest fragment of type T. On timeout the error names the current activity and
    // its fragments.
    return fragments().filterIsInstance<T>().lastOrNull() ?: error("no ${T::class.simpleName} on ${current?.javaClass?.simpleName}: ${fragments()}")
}

/** Clicks the row at [position] of a list (its view [id] when given), once the list has it. */
fun AppDriver.clickRow(list: RecyclerView, position: Int = 0, id: Int = View.NO_ID) {
    until { list.findViewHolderForAdapterPosition(position) != null }
    // If the row never binds, the error reports the adapter's item count.
    val row = (list.findViewHolderForAdapterPosition(position) ?: error("no row $position in ${list.adapter?.itemCount}")).itemView
    (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
    settle()
}
