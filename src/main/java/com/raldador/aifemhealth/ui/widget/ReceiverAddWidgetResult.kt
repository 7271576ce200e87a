/*
 * Shows a toast when a broadcast with the add-widget action arrives, using the intent's text extra
 * or a default message. Other actions and a null context do nothing.
 */
package com.raldador.aifemhealth.ui.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raldador.aifemhealth.utils.toast

class ReceiverAddWidgetResult : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "android.appwidget.action.AddWidget" -> {
                if (context != null) {
                    val text = intent.getStringExtra("text")
                    toast(text ?: "添加成功")
                }
            }
        }
    }
}
