/*
 * Keeps an application Context, set once by init, and shows toasts with it. Calls made before init
 * show nothing. The plain show moves to the main thread through a Handler on the main looper when
 * needed, while the builder variant runs on the caller's thread.
 */
package com.raldador.aifemhealth.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts from any thread, on the application context given at start. */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    private var context: Context? = null
    /**
     * Bound to the main looper, so posted toasts run on the UI thread whichever thread calls show.
     */
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(context: Context) {
        this.context = context
    }

    @JvmStatic
    fun show(msg: String?) {
        val ctx = context ?: return
        // Null or empty messages are dropped silently.
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        } else {
            // ctx and msg are captured now, so the posted toast uses them even if init runs again
            // before it shows.
            handler.post { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun showToast(msg: String?) = show(msg)

    /** A toast the caller dresses (its view, its place) before it shows; main thread only. */
    @JvmStatic
    fun show(msg: String?, duration: Int, build: (Toast, String?, Int) -> Toast) {
        val ctx = context ?: return
        // build receives the fresh toast together with the message and duration. It must return
        // the toast to show, which may be the same object.
        build(Toast.makeText(ctx, msg, duration), msg, duration).show()
    }
}

fun toast(msg: String?) = ToastUtils.show(msg)

fun toast(msg: String?, duration: Int, build: (Toast, String?, Int) -> Toast) = ToastUtils.show(msg, duration, build)
