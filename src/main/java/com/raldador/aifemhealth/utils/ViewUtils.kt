/*
 * Collects View extensions and helpers for status-bar padding, larger touch areas, keyboard
 * control, click throttling, view snapshots and screen metrics. getBottomKeyboardHeight compares
 * the real display height from getAccurateScreenDpi with the window's metrics height.
 */
package com.raldador.aifemhealth.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils {

    /**
     * Replaces all four paddings, so any left, right or bottom padding becomes 0.
     */
    fun View.paddingTopByStatusBar() {
        val context = this.context
        val statusBarHeight = getStatusBarHeight(context)
        setPadding(0, statusBarHeight, 0, 0)
    }


    /**
     * 撑大父类视图使子类控件更容易点击
     * @param expandSize
     */
    fun View.expandTouchView(expandSize: Int) {
        // The work is posted to the parent so the hit rect is read after layout; a view whose
        // parent is not a View gets no delegate.
        try {
            val parent = this.parent
            val relativeParent = if (parent is View) parent as View else null
            relativeParent?.post {
                try {
                    val bounds = Rect()
                    getHitRect(bounds)
                    // For example, expandSize 10 turns a hit rect of (100,100,140,140) into
                    // (90,90,150,150), in parent coordinates.
                    bounds.left = bounds.left - expandSize
                    bounds.top = bounds.top - expandSize
                    bounds.right = bounds.right + expandSize
                    bounds.bottom = bounds.bottom + expandSize
                    // A parent holds one TouchDelegate, so expanding a second child of the same
                    // parent replaces the first.
                    relativeParent.touchDelegate = TouchDelegate(bounds, this)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

    }

    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        // Looks up the system status bar dimension; when it is not found, the id is 0 and the
        // height stays 0.
        val resourcesId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourcesId > 0) {
            statusBarHeight = context.resources.getDimensionPixelSize(resourcesId)
        }
        return statusBarHeight
    }

    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    fun View.showKeyboard(): Boolean {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        requestFocus()
        // Returns whether the input method accepted the show request; focus is requested first so
        // the keyboard targets this view.
        return inputMethodManager.showSoftInput(this, 0)
    }

    /**
     * 延时点击
     * @param delayMillis 点击间隔时间（默认为1000毫秒）
     */
    fun View.delay(delayMillis: Long = 1000) {
        // The re-enable is queued before disabling, so the view ignores clicks for delayMillis and
        // then turns back on.
        postDelayed({ isEnabled = true }, delayMillis)
        isEnabled = false
    }

    /**
     * 创建缩略图
     * @return 缩略图
     */
    fun View.createBitmap(): Bitmap {
        // Bitmap.createBitmap throws when width or height is 0, so the view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        return bitmap
    }


    /**
     * Returns [width, height] of the full display in pixels, found through reflection; on any
     * failure both entries stay 0.
     */
    fun getAccurateScreenDpi(activity:Activity): IntArray {
        val screenHeight:Int
        val screenWidth:Int
        var dpi = IntArray(2)
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        val cls: Class<*>
        try {
            cls = Class.forName("android.view.Display")
            val method = cls.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, outMetrics)
            screenHeight = outMetrics.heightPixels
            screenWidth = outMetrics.widthPixels
            dpi[0] = screenWidth
            dpi[1] = screenHeight
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dpi
    }

    //获取底部按键项虚拟按键的高度
    fun getBottomKeyboardHeight(activity:Activity):Int{
        val dpi = getAccurateScreenDpi(activity)
        val realHeight = dpi[1]
        val outMetrics = DisplayMetrics()
        val display = activity.windowManager.defaultDisplay
        display.getMetrics(outMetrics)
        val heightPixels = outMetrics.heightPixels
        // For example, a real height of 2400 and a window height of 2270 give 130; if the
        // reflection failed, realHeight is 0 and the result is negative.
        return realHeight - heightPixels
    }

}
