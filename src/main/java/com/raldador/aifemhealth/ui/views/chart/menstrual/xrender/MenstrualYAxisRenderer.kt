/*
 * Draws the menstrual chart's Y-axis labels as usual, but with the app's regular typeface.
 */
package com.raldador.aifemhealth.ui.views.chart.menstrual.xrender

import android.graphics.Canvas

import com.raldador.aifemhealth.base.MyApplication
import com.github.mikephil.charting.renderer.YAxisRenderer

import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import com.github.mikephil.charting.components.YAxis

class MenstrualYAxisRenderer(
    viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer
) : YAxisRenderer(
    viewPortHandler, yAxis, trans
) {
    override fun renderAxisLabels(canvas: Canvas) {
        // The typeface is assigned on every render, before the parent draws, so every label uses
        // it.
        mAxisLabelPaint.typeface = MyApplication.typefaceRegular
        super.renderAxisLabels(canvas)
    }
}
