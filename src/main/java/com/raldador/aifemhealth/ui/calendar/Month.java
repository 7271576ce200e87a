/*
 * Serializable holder for a year and a month, both 0 by default.
 */
package com.raldador.aifemhealth.ui.calendar;

import java.io.Serializable;

final class Month implements Serializable {
    public int year;
    public int month;

    public Month() {}
}
