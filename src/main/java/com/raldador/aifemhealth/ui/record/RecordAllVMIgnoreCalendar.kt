/*
 * A one-argument function object, taking a Calendar and returning Unit, for places that need a day
 * callback with no effect.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.views.calendar.Calendar

import kotlin.jvm.internal.Lambda

/**
 * Callback that ignores the Calendar it receives.
 */
internal object RecordAllVMIgnoreCalendar : Lambda<Unit>(1), (Calendar) -> Unit {
    override fun invoke(it: Calendar) {
    }
}
