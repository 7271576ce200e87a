/*
 * Draws the view's drawable as a bitmap clipped to a rounded rectangle, using the corner radius
 * read from XML attributes. On each draw the current drawable is turned into a Bitmap, wrapped in
 * a clamping BitmapShader, and scaled by a matrix so it covers the whole view. The shader is then
 * painted through one anti-aliased Paint with drawRoundRect. The Paint and Matrix are created once
 * in init and reused on every onDraw.
 */
package com.raldador.aifemhealth.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.raldador.aifemhealth.R

import kotlin.math.max

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val mPaint: Paint

    private val mMatrix: Matrix

    private var mBitmapShader: BitmapShader? = null

    /**
     * The corner radius in pixels, used as both the x and y radius. It is read from the radius
     * attribute as an integer, and defaults to the dp_13 dimension truncated to Int.
     */
    private val mBorderRadius: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        mBorderRadius = typedArray.getInteger(
            R.styleable.RoundImageView_radius,
            resources.getDimension(R.dimen.dp_13).toInt()
        )
        // The TypedArray must be recycled once the attribute has been read.
        typedArray.recycle()
        mMatrix = Matrix()
        mPaint = Paint()
        mPaint.isAntiAlias = true
    }

    /**
     * A BitmapDrawable hands back its own bitmap with no copy. Any other drawable is rendered into
     * a new ARGB_8888 bitmap at its intrinsic size, and falls back to the view's width or height
     * when that size is zero or negative.
     */
    private fun drawableToBitamp(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val w =
            if (drawable.intrinsicWidth <= 0) {
                width
            } else {
                drawable.intrinsicWidth
            }
        val h =
            if (drawable.intrinsicHeight <= 0) {
                height
            } else {
                drawable.intrinsicHeight
            }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            return
        }
        val drawable = drawable
        val bitmap: Bitmap = drawableToBitamp(drawable)
        mBitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        var scale = 1.0f
        if (bitmap.width != width || bitmap.height != height) {
            // Uses the larger ratio so the bitmap covers the view. For example, a 100x50 bitmap in
            // a 200x200 view gives max(2, 4) = 4, so it scales to 400x200 and the right part is
            // cut off.
            scale = max(width * 1.0f / bitmap.width, height * 1.0f / bitmap.height)
        }
        var rectF: RectF?
        mMatrix.setScale(scale, scale)
        // The matrix only scales and never translates, so the bitmap's top-left stays at the
        // view's top-left, and any overflow is cropped on the right or bottom.
        mBitmapShader!!.setLocalMatrix(mMatrix)
        mPaint.shader = mBitmapShader
        rectF = RectF(
            0f,
            0f,
            width.toFloat(),
            height.toFloat()
        )
        // Fills the view bounds with the shader, so pixels outside the rounded corners are simply
        // not painted.
        canvas.drawRoundRect(rectF, mBorderRadius.toFloat(), mBorderRadius.toFloat(), mPaint)
    }
}
