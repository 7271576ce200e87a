/*
 * Makes a NestedScrollView observable by several scroll-change listeners. Each constructor turns
 * off overscroll and installs one OnScrollChangeListener that relays every change to each added
 * listener in insertion order. Replacing that listener through setOnScrollChangeListener would
 * stop the relay.
 */
package com.raldador.aifemhealth.utils.nestedscrolling

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

open class SpringScrollView : NestedScrollView {

    private var listeners = mutableListOf<NestedScrollView.OnScrollChangeListener>()

    constructor(context: Context) : super(context) {
        overScrollMode = OVER_SCROLL_NEVER
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            listeners.forEach { listener ->
                listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        })
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        overScrollMode = OVER_SCROLL_NEVER
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            listeners.forEach { listener ->
                listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        })
    }



    /**
     * 添加滚动监听
     * @param listener 滚动监听
     * @see NestedScrollView.OnScrollChangeListener
     * @return 是否添加成功
     */
    fun addOnScrollChangeListener(listener: NestedScrollView.OnScrollChangeListener): Boolean {
        // Duplicates are kept, so a listener added twice fires twice per scroll change.
        return listeners.add(listener)
    }

    /**
     * 删除滚动监听
     * @param listener 滚动监听
     * @return true，删除成功；false，不存在该监听
     */
    fun removeOnScrollChangeListener(listener: NestedScrollView.OnScrollChangeListener): Boolean {
        // Removes only the first matching entry, so a listener added twice remains once.
        return listeners.remove(listener)
    }

}
