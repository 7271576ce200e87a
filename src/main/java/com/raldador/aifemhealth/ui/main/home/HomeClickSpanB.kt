/*
 * Builds a MyClickSpan from a color and true, omitting the third argument that HomeClickSpanA
 * passes.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.views.MyClickSpan

class HomeClickSpanB(color: Int) : MyClickSpan(color, true)
