package com.raldador.aifemhealth.ui.views.chart.menstrual.xrender

import android.graphics.Canvas

import com.raldador.aifemhealth.base.MyApplication
import com.github.mikephil.charting.renderer.y_2

import utils.Transformer
import utils.ViewPortHandler

import components.YAxis

/**
 * Y-axis renderer whose only change is the label typeface.
 */
class MenstrualYAxisRenderer(
    viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer
) : y_2(
    viewPortHandler, yAxis, trans
) {
    override fun renderAxisLabels(canvas: Canvas) {
        // Set on every pass, just before super draws the labels.
        mAxisLabelPaint.typeface = MyApplication.typefaceRegular
        super.renderAxisLabels(canvas)
    }
}
