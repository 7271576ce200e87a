/*
 * A MyClickSpan subclass that forwards its color with fixed flag values.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.views.MyClickSpan

class AgeCardSpan3(color:Int): MyClickSpan(color,false,true)
