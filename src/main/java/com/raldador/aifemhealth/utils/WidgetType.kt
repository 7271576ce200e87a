/*
 * Maps each widget kind to a fixed Int code; MENSTRUAL_SMALL_WIDGET uses 1.
 */
package com.raldador.aifemhealth.utils

enum class WidgetType(val value: Int) {
    MENSTRUAL_SMALL_WIDGET(1)
}
