/*
 * Click span subclass that passes color to MyClickSpan with constant flags.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.ui.views.MyClickSpan

class AgeCardSpan4(color:Int): MyClickSpan(color,false,true)
