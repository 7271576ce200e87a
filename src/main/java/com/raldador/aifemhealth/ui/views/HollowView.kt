/*
 * A view that fills its bounds with a translucent black layer and then clears a rounded rectangle
 * out of it in an offscreen layer, so that whatever lies behind shows through the cleared area.
 */
package com.raldador.aifemhealth.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 挖孔view
 */
class HollowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint()

        // The separate layer means CLEAR erases only the fill drawn here. Because the rounded
        // rectangle spans the whole view, only the four corners outside the 65-pixel arcs stay
        // dark.
        val layerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.xfermode = null

        //1. 先在透明画布上绘制一个半透明的矩形
        paint.color = 0xb2000000.toInt()
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        //2.再设置图形混合模式并挖去一个圆角矩形
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        val rectF =RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rectF,65f,65f, paint)

        //离屏缓冲使用结束后必须调用restore恢复
        canvas.restoreToCount(layerId)
    }



}
