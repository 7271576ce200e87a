/*
 * Gates ChatActivity's audio-recording callback behind the RECORD_AUDIO runtime permission. The
 * check method either runs the callback at once or asks the system for the permission. The
 * activity must then pass its permission result to onRequestPermissionsResult, which finishes the
 * flow.
 */
@file:JvmName("ChatActivityPermissionsDispatcher")

package com.raldador.aifemhealth.ui.chat

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_ONRECORDAUDIOPERMISSIONRESULT = 0

private val PERMISSION_ONRECORDAUDIOPERMISSIONRESULT =
        arrayOf(Manifest.permission.RECORD_AUDIO)



/**
 * Call this instead of onRecordAudioPermissionResult directly. If the permission is already held,
 * the callback runs right away; otherwise it can only run later, from the result handler.
 */
fun ChatActivity.onRecordAudioPermissionResultWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_ONRECORDAUDIOPERMISSIONRESULT)) {
        onRecordAudioPermissionResult()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_ONRECORDAUDIOPERMISSIONRESULT, REQUEST_ONRECORDAUDIOPERMISSIONRESULT)
    }
}

fun ChatActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Only results with this file's request code are handled; any other code falls through the
        // when and is ignored.
        REQUEST_ONRECORDAUDIOPERMISSIONRESULT -> {
            // A denial where a rationale can still be shown calls nothing. Only a denial with no
            // rationale left reaches onRecordAudioNeverAskAgain.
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
