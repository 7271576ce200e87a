/*
 * Calendar week row whose per-day hooks draw nothing, so all painting is left to WeekView's own
 * onDraw.
 */
package com.raldador.aifemhealth.ui.views.calendar

import android.content.Context
import android.graphics.Canvas

class CycleRecordWeekView(context: Context) : WeekView(context) {

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int) {
    }

    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
    }

    /**
     * Returns true without drawing anything for the selected day.
     */
    override fun onDrawSelected(canvas: Canvas?, calendar: Calendar?, x: Int, hasScheme: Boolean): Boolean {
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
