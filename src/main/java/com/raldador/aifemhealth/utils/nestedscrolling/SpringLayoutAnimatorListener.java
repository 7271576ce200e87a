/*
 * Relays each ValueAnimator frame to SpringLayout's static update handler, passing the stored
 * layout and the animator unchanged.
 */
package com.raldador.aifemhealth.utils.nestedscrolling;

import android.animation.ValueAnimator;

public final class SpringLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;

    public final SpringLayout layout;

    public SpringLayoutAnimatorListener( SpringLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 and every other value reach the same handler, so the mode chosen at construction
        // does not change behaviour.
        switch (this.mode) {
            case 0:
                SpringLayout.handleAnimationUpdate(layout, valueAnimator);
                return;
            default:
                SpringLayout.handleAnimationUpdate(layout,  valueAnimator);
                return;
        }
    }
}
