/*
 * Click span passing its color to MyClickSpan with fixed false, true flags.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.views.MyClickSpan

class AgeCardSpan2(color:Int): MyClickSpan(color,false,true)
