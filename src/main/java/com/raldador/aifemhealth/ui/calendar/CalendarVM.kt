/*
 * Calendar screen view model that reuses RecordAllVM unchanged, adding no members.
 */
package com.raldador.aifemhealth.ui.calendar

import com.raldador.aifemhealth.ui.record.RecordAllVM

class CalendarVM : RecordAllVM() {
}
