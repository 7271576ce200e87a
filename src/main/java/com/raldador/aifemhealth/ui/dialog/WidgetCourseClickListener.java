/*
 * Forwards a click to WidgetCourseDialog's static handlers, passing the dialog and the view. The
 * action number does not match the handler suffix: action 0 runs onInitClick1, and every other
 * value runs onInitClick0.
 */
package com.raldador.aifemhealth.ui.dialog;

import android.view.View;

public final class WidgetCourseClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final WidgetCourseDialog dialog;

    public WidgetCourseClickListener(WidgetCourseDialog widgetCourseDialog, int i) {
        this.action = i;
        this.dialog = widgetCourseDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WidgetCourseDialog.onInitClick1(this.dialog, view);
                return;
            default:
                WidgetCourseDialog.onInitClick0(this.dialog, view);
                return;
        }
    }
}
