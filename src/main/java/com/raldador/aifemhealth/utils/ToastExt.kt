package com.raldador.aifemhealth.utils

import android.widget.Toast
import com.raldador.aifemhealth.base.MyApplication

/** Shows msg as a toast (null shows an empty one); callable from any class. */
fun toast(msg: String?) = ToastUtils.showToast(msg ?: "")

fun String.toast() = toast(this)

/**
 * Shows a toast of text that build may restyle first (gravity, custom view); build gets the toast,
 * the text and the duration and returns the toast to show.
 */
fun toast(text: String, duration: Int, build: (Toast, String, Int) -> Toast) =
    build(Toast.makeText(MyApplication.app, text, duration), text, duration).show()
