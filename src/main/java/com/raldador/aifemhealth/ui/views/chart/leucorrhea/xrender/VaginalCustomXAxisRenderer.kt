/*
 * Restyles MPAndroidChart x-axis labels before the base XAxisRenderer draws them. Each time
 * drawLabel is called, it sets the regular app typeface, a dark grey colour and an 11dp text size
 * on the inherited label paint, then delegates to super. The lazily built paints and the reusable
 * buffers are held per renderer instance.
 */
package com.raldador.aifemhealth.ui.views.chart.leucorrhea.xrender

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.MyApplication.Companion.app
import com.raldador.aifemhealth.base.MyApplication.Companion.typefaceBold
import com.raldador.aifemhealth.base.MyApplication.Companion.typefaceRegular
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class VaginalCustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis2: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis2, trans) {

    /**
     * Built only on first access, after which the same Paint instance is returned.
     */
    private val backgroundPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            color = Color.parseColor("#FFEFEF")
            style = Paint.Style.FILL
        }
    }

    private val bitmapPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
        }
    }

    /**
     * Centered, bold, pinkish text paint whose size is the sp_10 dimension from the application's
     * resources.
     */
    private val degreeTextPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#F97B7C")
            style = Paint.Style.FILL
            textSize =  app.resources.getDimension(R.dimen.sp_10)
            textAlign = Paint.Align.CENTER
            typeface = typefaceBold
        }
    }

    var mFontMetricsBuffer = Paint.FontMetrics()
    var mDrawTextRectBuffer = Rect()
    var mDrawDegreeTextRectBuffer = Rect()

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // paintAxisLabels is the base class's shared label paint, so these settings replace any
        // axis text styling applied earlier, and they are reapplied before every label is drawn.
        paintAxisLabels.apply {
            typeface = typefaceRegular
            color = Color.parseColor("#333333")
            app.resources.getDimension(R.dimen.sp_11)
            // The size comes from converting 11dp to pixels with the chart library's density
            // conversion.
            textSize = Utils.convertDpToPixel(11f)
        }

        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
    }
}
