/*
 * Finishes the given activity when any broadcast it is registered for arrives, holding it only
 * weakly so the receiver doesn't keep it alive.
 */
package com.raldador.aifemhealth.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

class ExitReceiver(activity: Activity) : BroadcastReceiver() {

    private val mWeakReference: WeakReference<Activity>?

    init {
        /**
         * 以弱引用持有Activity
         */
        mWeakReference = WeakReference(activity)
    }

    /**
     * 广播接收方法
     */
    override fun onReceive(context: Context, intent: Intent) {
        // 从弱引用中获取Activity对象
        val activity = mWeakReference?.get()
        // Does nothing once the activity has been collected.
        activity?.finish()
    }
}
