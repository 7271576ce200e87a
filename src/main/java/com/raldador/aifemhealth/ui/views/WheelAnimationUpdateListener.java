/*
 * One animator update listener serves three wheel picker classes and chart redraws, and the
 * constructor's type picks the cast and update applied to the stored view. For the pickers, each
 * frame copies the animated float into scrollOffset, snaps it to zero near rest and redraws. That
 * snap also turns touchEnabled back on, ending the lock WheelPicker sets when a finger lifts. The
 * view must be of the class its type names, or the cast throws ClassCastException.
 */
package com.raldador.aifemhealth.ui.views;

import android.animation.ValueAnimator;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

// Shared animator update listener; the type selects which view is updated.
public final class WheelAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    static final int DAY_WHEEL_PICKER = 0;
    static final int STRING_WHEEL_PICKER = 1;
    static final int WHEEL_PICKER = 2;
    static final int CHART_POST_INVALIDATE = 3;

    public final int type;
    public final View view;

    public WheelAnimationUpdateListener(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            // CHART_POST_INVALIDATE and every unlisted type land here.
            default:
                ((Chart) view).postInvalidate();
                break;
            case DAY_WHEEL_PICKER: {
                DayWheelPicker picker = (DayWheelPicker) view;
                picker.scrollOffset = (float) animation.getAnimatedValue();
                // Within 3 px of rest, for example a frame at 2.4 while animating from 40 to 0,
                // the offset snaps to 0 and touch is re-enabled.
                if (Math.abs(picker.scrollOffset) <= 3) {
                    picker.scrollOffset = 0;
                    picker.touchEnabled = true;
                }
                picker.invalidate();
                break;
            }
            case STRING_WHEEL_PICKER: {
                StringWheelPicker picker = (StringWheelPicker) view;
                picker.scrollOffset = (float) animation.getAnimatedValue();
                if (Math.abs(picker.scrollOffset) <= 3) {
                    picker.scrollOffset = 0;
                    picker.touchEnabled = true;
                }
                picker.invalidate();
                break;
            }
            case WHEEL_PICKER: {
                WheelPicker picker = (WheelPicker) view;
                picker.scrollOffset = (float) animation.getAnimatedValue();
                if (Math.abs(picker.scrollOffset) <= 3) {
                    picker.scrollOffset = 0;
                    picker.touchEnabled = true;
                }
                picker.invalidate();
                break;
            }
        }
    }
}
