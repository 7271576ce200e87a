/*
 * Lets a horizontally scrolling child be pulled past its ends with a damped translation, then
 * springs it back. As nested-scrolling parent, it turns the child's unconsumed horizontal scroll
 * into translationX. Before the child scrolls, it takes back movement toward zero. When the nested
 * scroll stops, it animates the child to zero. The first accepted target becomes childView; a
 * SpringScrollView or RecyclerView target also gets listeners that play a short inertial overshoot
 * when scrolling ends at an edge with no finger down.
 */
package com.raldador.aifemhealth.utils.nestedscrolling

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.absoluteValue

/**
 * 水平拉伸控件
 */
open class HorizontalSpringLayout : FrameLayout, NestedScrollingParent {

    /**
     * Records the accepted axes so getNestedScrollAxes can report them; childHelper below passes
     * scrolling on to this view's own ancestors.
     */
    private val parentHelper = NestedScrollingParentHelper(this)
    private val childHelper = NestedScrollingChildHelper(this)

    /**
     * Sliding window of the last three scroll samples, index 0 oldest: scroll positions for a
     * SpringScrollView, per-callback dx deltas for a RecyclerView.
     */
    private var oldX = intArrayOf(0, 0, 0)
    /**
     * -1 at the left end, 1 at the right end, 0 in between; written by the child listeners.
     */
    private var scrollEdge = 0
    /**
     * Set from the first accepted nested-scroll target and kept afterwards.
     */
    private var childView: View? = null
    /**
     * True from onNestedScrollAccepted until onStopNestedScroll; while set, reaching an edge plays
     * no overshoot.
     */
    private var isTouch = false

    var onOutOfBounds: ((x: Float) -> Unit)? = null

    /**
     * Attached to the child's property animator, so translations animated by fling and adsorb also
     * reach onOutOfBounds.
     */
    private val animatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        childView?.run {
            onOutOfBounds?.invoke(translationX)
        }
    }

    constructor(context: Context) : super(context) {
        childHelper.isNestedScrollingEnabled = true
        // The isFling initializer runs before this body, so inertia is on by default.
        isFling = true
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        childHelper.isNestedScrollingEnabled = true
        isFling = true
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * 是否支持惯性动画
     */
    var isFling = false

    fun setFling(isFling: Boolean): HorizontalSpringLayout {
        this.isFling = isFling
        return this
    }

    fun setOnOutOfBounds(func: (x: Float) -> Unit): HorizontalSpringLayout {
        onOutOfBounds = func
        return this
    }

    /**
     * 处理手指抬起后回弹，派发滑动事件
     */
    private fun adsorb() {
        // Springs back over 300 ms; setListener(null) drops the end listener that fling installed,
        // so this return does not chain into another adsorb.
        childView?.run {
            if (translationX != 0f) {
                animate()
                    .translationX(0f)
                    .setDuration(300)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(null)
                    .start()
            }
        }
    }

    /**
     * 清空 scrollX 过程历史记录
     */
    private fun clearOldX() {
        oldX[0] = 0
        oldX[1] = 0
        oldX[2] = 0
    }


    /**
     * 惯性回弹过程
     * @param distance 平移距离
     */
    private fun fling(distance: Int) {
        // Slides the child to distance over 200 ms, then adsorb returns it; e.g. 40 moves it 40 px
        // right first.
        if (isFling)
            childView?.run {
                animate()
                    .translationX(distance.toFloat())
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(object : AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) = adsorb()
                    })
                    .start()
            }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A new touch stops any running overshoot or spring-back, so the drag continues from the
        // current translation.
        if (ev?.action == MotionEvent.ACTION_DOWN) childView?.animate()?.cancel()
        return super.dispatchTouchEvent(ev)
    }

    override fun getNestedScrollAxes(): Int = parentHelper.nestedScrollAxes

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        super.onNestedFling(target, velocityX, velocityY, consumed)

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean =
        super.onNestedPreFling(target, velocityX, velocityY)

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        super.onNestedPreScroll(target, dx, dy, consumed)

        // right trans to left
        if (dx > 0 && target.translationX > 0) {
            // The child is shifted right and the drag moves left, so the shift is undone before
            // the child scrolls.
            val distance = target.translationX - dx

            if (distance >= 0) {
                target.translationX = distance
                consumed[0] = dx
            } else {
                target.translationX = 0f
                // E.g. translationX 30 and dx 50 give distance -20; the translation clamps to 0
                // and 50 + (-20) = 30 is consumed, leaving 20 for the child.
                consumed[0] = (dx + distance).toInt()
            }


            onOutOfBounds?.invoke(target.translationX)
        }
        // left trans to right
        else if (dx < 0 && target.translationX < 0) {
            val distance = target.translationX - dx

            if (distance <= 0) {
                target.translationX = distance
                consumed[0] = dx
            } else {
                target.translationX = 0f
                // Mirror case: translationX -30 and dx -50 give distance 20, so -30 is consumed.
                consumed[0] = (dx + distance).toInt()
            }

            onOutOfBounds?.invoke(target.translationX)
        } else {
            childHelper.dispatchNestedPreScroll(dx, dy, consumed, null)
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)

        childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            null
        )

        /*
            调用decline方法计算阻尼系数，偏移越大系数越小，拉动越来越慢
         */
        if (dxUnconsumed < 0) {
            // left
            val distance = (dxUnconsumed * decline(128f, target.translationX)).toInt()
            // E.g. dxUnconsumed -20 at translationX 0 gives factor 1 and moves 20 px; at 128 the
            // factor is 0.5 and it moves 10. toInt truncation stops growth once a step falls under
            // 1 px.
            target.translationX -= distance
            onOutOfBounds?.invoke(target.translationX)
        } else if (dxUnconsumed > 0) {
            // right
            val distance = (dxUnconsumed * decline(128f, -target.translationX)).toInt()
            // Same damping mirrored: at translationX -128, dxUnconsumed 20 moves the child to
            // -138.
            target.translationX -= distance
            onOutOfBounds?.invoke(target.translationX)
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        // Marks a finger-driven scroll so the edge listeners skip the overshoot until
        // onStopNestedScroll.
        isTouch = true

        parentHelper.onNestedScrollAccepted(child, target, axes)
        childHelper.startNestedScroll(axes and ViewCompat.SCROLL_AXIS_HORIZONTAL)

        if (childView == null) {
            childView = target
            childView?.animate()?.setUpdateListener(animatorUpdateListener)

            when (target) {
                is SpringScrollView -> {
                    target.addOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                        oldX[0] = oldX[1]
                        oldX[1] = oldScrollX
                        oldX[2] = scrollX

                        scrollEdge = when {
                            // 位于左端
                            !v.canScrollHorizontally(-1) -> -1
                            // 位于右端
                            !v.canScrollHorizontally(1) -> 1
                            else -> 0
                        }

                        /*
                        手指拖动过程中不执行惯性操作
                         */
                        if (scrollEdge != 0 && !isTouch) {
                            // The overshoot is the gap from the older position to the edge
                            // position, e.g. 150 to 0 gives 150; skipped while that sample is 0.
                            val old0 = oldX[0]
                            if (old0 != 0) {
                                val distance = old0 - oldX[2]
                                if (distance != 0) fling(distance)
                            }
                        }
                    })
                }
                is RecyclerView -> {
                    target.setOverScrollMode(View.OVER_SCROLL_NEVER)

                    target.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)

                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // If it can scroll only left, it is at the right end (1); if it
                                // cannot scroll left, -1, which includes a list that cannot scroll
                                // at all.
                                scrollEdge = when {
                                    target.canScrollHorizontally(-1) -> if (target.canScrollHorizontally(1)) 0 else 1
                                    else -> -1
                                }

                                if (scrollEdge != 0 && !isTouch) {
                                    // Reverses and doubles the second-newest dx, e.g. 15 toward
                                    // the right end gives -30.
                                    val distance = -oldX[1] * 2
                                    if (distance != 0) fling(distance)
                                }
                            }
                        }

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            oldX[0] = oldX[1]
                            oldX[1] = oldX[2]
                            oldX[2] = dx
                        }
                    })
                }
            }
        } else {
            childView?.animate()?.cancel()
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_HORIZONTAL != 0
    }

    override fun onStopNestedScroll(child: View) {
        parentHelper.onStopNestedScroll(child)
        childHelper.stopNestedScroll()
        // With the samples cleared, an edge callback that comes before new scroll data yields no
        // overshoot.
        clearOldX()
        adsorb()

        isTouch = false
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    /*
        *x 距离总长
        *m 衰退值，越小，衰退越快
        */
    private fun decline(m: Float, x: Float) = 1 - x / (m + x)

}
