/*
 * Draws the menstrual chart's X-axis date labels, then a marker under each label whose text equals
 * a MenstrualChartBean's recordTimeStr. The marker depends on the bean's degree. An empty degree
 * gets an edit bitmap, "无" gets a narrow pill with that text, and any other value gets a wider
 * pill centred on the label. Each drawLabel call styles the parent's label paint, lets the parent
 * draw the label, and measures the label into reused buffer fields. The marker's top is placed
 * from that measurement. All sizes come from dimension resources read through MyApplication.
 */
package com.raldador.aifemhealth.ui.views.chart.menstrual.xrender

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.MenstrualChartBean
import com.raldador.aifemhealth.utils.BitmapUtil
import com.github.mikephil.charting.renderer.XAxisRenderer

import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import com.github.mikephil.charting.components.XAxis

class MenstrualCustomXAxisRenderer(
    viewPortHandler: ViewPortHandler, xAxis2: XAxis, trans: Transformer,
    val list: List<MenstrualChartBean>
) : XAxisRenderer(
    viewPortHandler, xAxis2, trans
) {

    // 背景绘制的 Paint
    private val backgroundPaint by lazy {
        // The pink fill for both pill shapes; it is created lazily on first use.
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            color = Color.parseColor("#FFEFEF")
            style = Paint.Style.FILL
        }
    }
    //笔记绘制的 Paint
    private val bitmapPaint by lazy {
        // No colour is set because drawBitmap takes its colours from the bitmap's own pixels.
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.FILL
        }
    }

    //drawDegreeText 绘制的 Paint
    private val degreeTextPaint by lazy {
        // Centre alignment makes the x passed to drawText the pill's horizontal centre.
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#F97B7C")
            style = Paint.Style.FILL
            textSize = MyApplication.app.resources.getDimension(R.dimen.sp_10)
            textAlign = Paint.Align.CENTER
            typeface = MyApplication.typefaceBold
        }
    }

    //记录数值字体宽高 记录 degree 字体宽高
    var mFontMetricsBuffer =Paint.FontMetrics()
    /**
     * These buffers are overwritten on every drawLabel call instead of allocating per label, so
     * their values are valid only within one call.
     */
    var mDrawTextRectBuffer = Rect()
    var mDrawDegreeTextRectBuffer = Rect()


    // 重写 drawLabel 方法
    override fun drawLabel(c: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        // Typeface, colour and size are set on every call before super.drawLabel, so the label is
        // drawn and measured with the same style.
        paintAxisLabels.typeface = MyApplication.typefaceRegular
        mAxisLabelPaint.color = Color.parseColor("#333333")
        val size = MyApplication.app.resources.getDimension(R.dimen.sp_11)
        paintAxisLabels.textSize = com.github.mikephil.charting.utils.Utils.convertDpToPixel(11f)
        // 调用父类的 drawLabel 方法，绘制标签文字
        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
        this.paintAxisLabels.getFontMetrics(this.mFontMetricsBuffer)
        //测量标签文字的尺寸
        mDrawTextRectBuffer.set(0, 0, 0, 0)
        // Measured after drawing with the same paint, so the width and height describe the label
        // just drawn.
        paintAxisLabels.getTextBounds(formattedLabel, 0, formattedLabel.length, mDrawTextRectBuffer)
        degreeTextPaint.getTextBounds(formattedLabel, 0, formattedLabel.length, mDrawDegreeTextRectBuffer)
        // Example: if y = 500, the label is 30 px tall and dp_10 is 27.5 px, then markers start at
        // y = 557.5.
        val paddingTop = MyApplication.app.resources.getDimension(R.dimen.dp_10)
        // 在标签文字下方添加 degree 标签
        val degreeLabelY = y + mDrawTextRectBuffer.height() + paddingTop

        // find returns the first bean with matching text; with no match nothing is drawn under the
        // label.
        var bean = list?.find {
              it.recordTimeStr == formattedLabel
        }
        bean?.apply {
            if (degree.isEmpty()) {
                // Example: a label 36 px wide shifts the bitmap's left edge to x − 20.
                val bitmapX = x - (mDrawTextRectBuffer.width() / 1.8f)
                c.drawBitmap(
                    BitmapUtil.menstrualEditBitmap,
                    bitmapX, degreeLabelY, bitmapPaint,
                )
            } else if(degree == "无"){
                // 绘制 degree 标签背景
                val backgroundLeft = x - (mDrawTextRectBuffer.width() /2)
                // This pill is 20dp wide and starts half a label width left of x, so it is not
                // centred on x the way the other branch is.
                val backgroundRight = backgroundLeft + MyApplication.app.resources.getDimension(R.dimen.dp_20)
                val backgroundTop = degreeLabelY
                val backgroundBottom = degreeLabelY + MyApplication.app.resources.getDimension(R.dimen.dp_21)
                c.drawRoundRect(
                    backgroundLeft, backgroundTop, backgroundRight, backgroundBottom,
                    99f,
                    99f,
                    backgroundPaint
                )
                // 绘制 degree 文字
                val degreeTextY = (backgroundTop + backgroundBottom) / 2 - (degreeTextPaint.descent() + degreeTextPaint.ascent()) / 2
                val degreeTextX = (backgroundLeft + backgroundRight) / 2
                // The baseline is the pill's middle minus (descent + ascent) / 2. Example: top
                // 100, bottom 121, ascent −10, descent 3 gives 110.5 + 3.5 = 114.
                c.drawText(degree, degreeTextX, degreeTextY, degreeTextPaint)
            }else {
                // 绘制 degree 标签背景
                val backgroundLeft = x - MyApplication.app.resources.getDimension(R.dimen.dp_15)
                // Starting 15dp left of x with a 30dp width centres this pill on the label's x.
                val backgroundRight = backgroundLeft + MyApplication.app.resources.getDimension(R.dimen.dp_30)
                val backgroundTop = degreeLabelY
                val backgroundBottom = degreeLabelY + MyApplication.app.resources.getDimension(R.dimen.dp_21)
                c.drawRoundRect(
                    backgroundLeft, backgroundTop, backgroundRight, backgroundBottom,
                    99f,
                    99f,
                    backgroundPaint
                )
                // 绘制 degree 文字
                val degreeTextY = (backgroundTop + backgroundBottom) / 2 - (degreeTextPaint.descent() + degreeTextPaint.ascent()) / 2
                val degreeTextX = (backgroundLeft + backgroundRight) / 2
                // Uses the same vertical-centring baseline as the "无" branch.
                c.drawText(degree, degreeTextX, degreeTextY, degreeTextPaint)
            }
        }
    }

}
