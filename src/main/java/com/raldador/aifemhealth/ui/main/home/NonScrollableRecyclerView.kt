/*
 * Returning false from both touch handlers means the list never intercepts or consumes touches, so
 * dragging cannot scroll it and its parent handles the gesture.
 */
package com.raldador.aifemhealth.ui.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 不可以滚动的RecyclerView
 */
class NonScrollableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false // 禁用滚动
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false // 禁用触摸事件
    }
}
