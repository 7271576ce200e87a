/*
 * Lets the picker start from an activity or a fragment without keeping either alive. Each getter
 * returns null once its object has been collected, and SelectionCreator then starts nothing when
 * the activity is gone.
 */
package com.raldador.aifemhealth.matisse

import android.app.Activity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Where the picker is opened from: the activity, and the fragment that takes the result when
 * there is one. Both are held weakly, so a pending selection does not keep a closed screen alive.
 */
class Matisse(activity: Activity?, fragment: Fragment?) {
    private val activityRef = WeakReference(activity)
    private val fragmentRef = WeakReference(fragment)
    val activity: Activity? get() = activityRef.get()
    val fragment: Fragment? get() = fragmentRef.get()
}
