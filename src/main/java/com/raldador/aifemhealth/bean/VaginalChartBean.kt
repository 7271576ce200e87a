/*
 * Chart point whose x1 and y1 are handed to BaseChartBean, with an icon drawable or URL, a colour
 * and a cycle type.
 */
package com.raldador.aifemhealth.bean

import android.graphics.drawable.Drawable
import com.raldador.aifemhealth.utils.CheckCycle

data class VaginalChartBean(
    val x1: Float,
    val y1: Float,
    var drawable: Drawable? = null,
    var iconUrl: String = "",
    var color: Int = 0,
    var cycleType: CheckCycle = CheckCycle.NULL,
) : BaseChartBean(x1, y1)
