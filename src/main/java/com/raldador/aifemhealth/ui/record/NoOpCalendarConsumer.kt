/*
 * A do-nothing (Calendar) -> Unit callback for places that need a handler but want no action.
 */
package com.raldador.aifemhealth.ui.record

import com.raldador.aifemhealth.ui.views.calendar.Calendar

val NoOpCalendarConsumer: (Calendar) -> Unit = {}
