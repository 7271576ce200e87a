package com.raldador.aifemhealth.start

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import com.raldador.aifemhealth.AppDriver
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.user.AppBizInitHelper
import org.robolectric.Shadows.shadowOf

/**
 * The app's statics as a new process has them (Robolectric keeps statics from one test to the
 * next): not yet started, no login run in the last 2 s, no database open.
 */
fun newProcess() {
    MyApplication.isFirst = true
    AppBizInitHelper::class.java.getDeclaredField("requestTime").apply { isAccessible = true }.setLong(null, 0)
    AppDatabase.databaseInstance?.close()
    AppDatabase.databaseInstance = null
}

/** Ends the app as when its process goes: every activity destroyed; its settings stay. */
fun AppDriver.close() {
    controllers.asReversed().forEach {
        val state = (it.get() as ComponentActivity).lifecycle.currentState
        if (state.isAtLeast(Lifecycle.State.RESUMED)) it.pause()
        if (state.isAtLeast(Lifecycle.State.STARTED)) it.stop()
        if (state != Lifecycle.State.DESTROYED) it.destroy()
    }
    controllers.clear()
    shadowOf(app).clearNextStartedActivities()
    newProcess()
}

