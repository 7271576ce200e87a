/*
 * Wraps ChatAgentActivity's audio-recording callback in a RECORD_AUDIO runtime check. The check
 * method runs the callback if the permission is held, or else shows the system prompt. The
 * activity must route its permission result into onRequestPermissionsResult below, which then
 * calls either the callback or the never-ask-again handler.
 */
@file:JvmName("ChatAgentActivityPermissionsDispatcher")

package com.raldador.aifemhealth.ui.chat

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * This code is sent with the system prompt and matched again in the result handler below.
 */
private const val REQUEST_ONRECORDAUDIOPERMISSIONRESULT = 1

private val PERMISSION_ONRECORDAUDIOPERMISSIONRESULT =
        arrayOf(Manifest.permission.RECORD_AUDIO)


/**
 * Use this entry point rather than calling onRecordAudioPermissionResult directly, so recording
 * only starts once the permission is confirmed.
 */
fun ChatAgentActivity.onRecordAudioPermissionResultWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONRECORDAUDIOPERMISSIONRESULT)) {
        onRecordAudioPermissionResult()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONRECORDAUDIOPERMISSIONRESULT, REQUEST_ONRECORDAUDIOPERMISSIONRESULT)
    }
}

fun ChatAgentActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONRECORDAUDIOPERMISSIONRESULT -> {
            // This branch is reached only when every entry in grantResults reports a grant.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onRecordAudioPermissionResult()
            } else {
                //不允许
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_ONRECORDAUDIOPERMISSIONRESULT)) {
                    //不再提示
                    onRecordAudioNeverAskAgain()
                }
            }
        }
    }
}
