/*
 * Builds a MyClickSpan from a color, with the two flag arguments fixed to false and true.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.views.MyClickSpan

class HomeClickSpanA(color: Int) : MyClickSpan(color, false, true)
