/*
 * Gives every Animator.AnimatorListener callback an empty default body, so an implementer
 * overrides only the callbacks it needs.
 */
package com.raldador.aifemhealth.utils.nestedscrolling

import android.animation.Animator

interface AnimatorListener : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
