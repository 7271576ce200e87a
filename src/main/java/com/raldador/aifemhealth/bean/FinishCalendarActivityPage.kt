/*
 * Empty class with no fields or methods; only its type distinguishes it.
 */
package com.raldador.aifemhealth.bean

class FinishCalendarActivityPage
