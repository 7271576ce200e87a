/*
 * Holds one PickerConfig per request, seeded with the given types, and starts the picker with it.
 */
package com.raldador.aifemhealth.matisse

import android.content.Intent
import com.raldador.aifemhealth.matisse.internal.entity.PickerConfig
import com.raldador.aifemhealth.matisse.ui.MatisseActivity

/**
 * Builds one picker request: the callers set [config], then forResult opens MatisseActivity, whose
 * result reaches the fragment when one was given, otherwise the activity.
 */
class SelectionCreator(private val matisse: Matisse, mimeTypes: Set<MimeType>) {
    val config = PickerConfig(mimeTypes)

    /** A single pick: the callers use only the first chosen image. */
    fun maxSelectable() {
        config.maxSelectable = 1
    }

    fun forResult(requestCode: Int) {
        // If the activity has already been collected, nothing starts and no result ever arrives.
        val activity = matisse.activity ?: return
        // The request reaches the picker through this static field rather than the Intent, so it
        // must be set before the start, and a later forResult overwrites it.
        MatisseActivity.config = config
        val intent = Intent(activity, MatisseActivity::class.java)
        val fragment = matisse.fragment
        // When started from the fragment, the result goes to that fragment's onActivityResult with
        // the same request code.
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity.startActivityForResult(intent, requestCode)
    }
}
