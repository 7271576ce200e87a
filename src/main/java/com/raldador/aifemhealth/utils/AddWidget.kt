/*
 * Pins a home-screen widget for a WidgetType. The type selects the provider class and also serves
 * as the request code of the callback broadcast. When the launcher cannot pin widgets or refuses
 * the request, the user gets a toast telling them to add the widget by hand.
 */
package com.raldador.aifemhealth.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.raldador.aifemhealth.ui.appwidget.PredictMenstruationWidget
import com.raldador.aifemhealth.ui.widget.ReceiverAddWidgetResult

/**
 * Asks the launcher to pin a widget of the given type to the home screen. Once the user has placed
 * it, the launcher sends the callback to ReceiverAddWidgetResult.
 */
class AddWidget(private val context: Context) {

    fun addComponentsWidget(type: WidgetType) {
        val provider = when (type) {
            // The when has one branch per WidgetType, so any new type must add its provider here.
            WidgetType.MENSTRUAL_SMALL_WIDGET -> ComponentName(context, PredictMenstruationWidget::class.java)
        }
        val manager = AppWidgetManager.getInstance(context)
        // Mutable, so the launcher can add the new widget's id to the callback.
        val callback = PendingIntent.getBroadcast(
            context, type.value,
            Intent(context, ReceiverAddWidgetResult::class.java).setAction("android.appwidget.action.AddWidget"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        if (!manager.isRequestPinAppWidgetSupported || !manager.requestPinAppWidget(provider, null, callback)) {
            toast("当前桌面不支持添加小组件，请在桌面长按空白处手动添加")
        }
    }
}
