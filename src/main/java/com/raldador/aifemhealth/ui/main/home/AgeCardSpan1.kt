/*
 * A click span that hands its color to MyClickSpan with fixed flags.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.views.MyClickSpan

class AgeCardSpan1(color:Int): MyClickSpan(color,false,true)
