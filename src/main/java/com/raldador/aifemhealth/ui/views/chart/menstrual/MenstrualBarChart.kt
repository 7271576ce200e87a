package com.raldador.aifemhealth.ui.views.chart.menstrual

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

/**
 * The period bar chart of the analysis cards: one bar per period day, set up by initByRender.
 */
class MenstrualBarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BarChart(context, attrs, defStyle)
