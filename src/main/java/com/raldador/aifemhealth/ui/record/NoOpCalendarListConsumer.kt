/*
 * A do-nothing callback for lists of calendar days, for places where the list must be ignored.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.views.calendar.Calendar

val NoOpCalendarListConsumer: (ArrayList<Calendar?>) -> Unit = {}
