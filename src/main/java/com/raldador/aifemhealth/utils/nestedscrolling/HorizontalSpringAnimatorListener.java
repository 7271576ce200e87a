/*
 * Relays each frame of a ValueAnimator to HorizontalSpringLayout's static update handler, together
 * with the stored layout.
 */
package com.raldador.aifemhealth.utils.nestedscrolling;

import android.animation.ValueAnimator;

public final class HorizontalSpringAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;

    public final HorizontalSpringLayout layout;

    public HorizontalSpringAnimatorListener( HorizontalSpringLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Both branches make the same call, so the mode has no effect and any int is accepted.
        switch (this.mode) {
            case 0:
                HorizontalSpringLayout.handleAnimationUpdate(layout,  valueAnimator);
                return;
            default:
                HorizontalSpringLayout.handleAnimationUpdate(layout, valueAnimator);
                return;
        }
    }
}
