/*
 * Vibrates once through the system Vibrator. It uses VibrationEffect on Android 8.0 (API 26) and
 * later, and the older millisecond call below that.
 */
package com.raldador.aifemhealth.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrateUtils {
    /** Vibrates the device once for millis milliseconds. */
    fun vibrate(context: Context, millis: Long) {
        // A missing or non-Vibrator service makes the call return without vibrating.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // DEFAULT_AMPLITUDE leaves the strength to the device.
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }
}
