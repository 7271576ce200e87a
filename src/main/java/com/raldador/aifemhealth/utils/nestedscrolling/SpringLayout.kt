/*
 * Hosts one scrolling child (a SpringScrollView or RecyclerView) plus an optional refresh header,
 * and turns that child's nested-scroll overscroll into a damped translationY of the child itself.
 * The nested-scroll callbacks run in order: onStartNestedScroll accepts only vertical scrolls and
 * onNestedScrollAccepted binds the first target as childView. After that, onNestedPreScroll pulls
 * an offset child back toward zero, onNestedScroll converts unconsumed distance into damped
 * translation, and onStopNestedScroll calls adsorb to settle the offset. The header's translationY
 * mirrors the child's, through direct writes during drags and through the animator update listener
 * during animations. isOutCallback keeps refresh or load-more from firing twice, and Handler
 * runnables later call adsorb to return the child to zero after refreshDuration or
 * loadMoreDuration.
 */
package com.raldador.aifemhealth.utils.nestedscrolling

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

/**
 * @description 阻尼布局 配合RecyclerView、SpringScrollView使用
 */
class SpringLayout : ViewGroup, NestedScrollingParent {

    /**
     * 刷新视图高度
     */
    var refreshHeight = 64

    /**
     * 加载更多高度
     */
    var loadMoreHeight = 32

    /**
     * 刷新持续时间，单位ms
     * 用于视图进入刷新状态后的恒定时间，超时后将自动复位
     */
    var refreshDuration = 1000L

    /**
     * 加载更多持续时间，单位ms
     */
    var loadMoreDuration = 500L

    /**
     * 刷新视图
     * 只需要实现 view、onProcess、onStart、onEnd
     */
    var refreshView: SpringRefreshView? = null
        set(value) {
            // The old header's view is detached before the new one is attached. A null value only
            // removes the view and leaves the field as it was.
            field?.let {
                removeView(it.view)
            }
            value?.let {
                field = it
                addView(it.view)
            }
        }

    /**
     * 加载更多方法
     * 不要求必须开启滑动加载，可以通过其他主动操作，如点击控件后加载
     */
    var onLoadMore: (() -> Unit)? = null

    /**
     * 刷新方法
     * 不要求必须开启滑动刷新，可以通过其他主动操作，如点击控件后刷新
     */
    var onRefresh: (() -> Unit)? = null

    /**
     * 越界回调
     */
    var onOutOfBounds: ((Float) -> Unit)? = null

    /**
     * 分发触摸事件前的回调，返回值不影响事件分发
     */
    var onDispatchTouchEvent: ((ev: MotionEvent?) -> Boolean)? = null

    /**
     * 关键view滑动的阻尼惯性开关
     */
    var isFling = true

    /**
     * When false, distance left unconsumed while scrolling past the bottom (dyUnconsumed > 0) does
     * not move the child in onNestedScroll.
     */
    var pullUpDamping = true

    /**
     * When false, distance left unconsumed while scrolling past the top (dyUnconsumed < 0) does
     * not move the child in onNestedScroll.
     */
    var pullDownDamping = true

    /**
     * 开启下拉刷新
     */
    var refreshEnabled = false

    /**
     * 开启上拉加载更多
     */
    var loadMoreEnabled = false

    // NestedScrollingParentHelper，辅助SpringLayout响应滑动事件
    private val parentHelper = NestedScrollingParentHelper(this)

    /**
     * Lets this layout pass nested scrolls on to its own nested-scrolling parent; the constructors
     * enable it.
     */
    private val childHelper = NestedScrollingChildHelper(this)

    /**
     * 关联的滚动视图
     */
    private var childView: View? = null

    // 滚动边界：-1 顶部，1 底部，0 中间
    private var scrollEdge = 0

    // 最近三次滑动的数据，供惯性计算使用
    private val oldY = intArrayOf(0, 0, 0)

    // 防止多次越界并触发xx方法
    private var isOutCallback = false

    /**
     * True from onNestedScrollAccepted until onStopNestedScroll. The fling logic and the delayed
     * runnables check it so they do not animate while a finger is down.
     */
    private var isTouch = false

    /**
     * Set on the child's ViewPropertyAnimator so that each animation frame, not only drags,
     * updates the header and the callbacks.
     */
    private val animatorUpdateListener =
        ValueAnimator.AnimatorUpdateListener { dispatchAnimatorUpdate(this, it) }

    /**
     * Bound to the looper of the thread that builds the layout, so the delayed runnables run
     * there.
     */
    private val mHandler = Handler()

    /**
     * Posted refreshDuration ms after a refresh starts, to end the header's refresh state and
     * settle the child.
     */
    private val refreshRunnable = Runnable {
        runRefreshCheck(this)
    }

    private val loadMoreRunnable = Runnable {
        runLoadMoreCheck(this)
    }

    /**
     * Enables nested scrolling as a child, turns off the overscroll glow, and installs a header
     * from SpringConst.refreshViewCreator when one is registered.
     */
    constructor(context: Context?) : super(context) {
        childHelper.isNestedScrollingEnabled = true
        overScrollMode = OVER_SCROLL_NEVER

        SpringConst.refreshViewCreator?.let {
            refreshView = it.invoke(this.context)
        }
    }

    /**
     * Same setup as the single-argument constructor, used when the layout is inflated with
     * attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        childHelper.isNestedScrollingEnabled = true
        overScrollMode = OVER_SCROLL_NEVER

        SpringConst.refreshViewCreator?.let {
            refreshView = it.invoke(this.context)
        }
    }

    /**
     * Cancelling the child's running animation on ACTION_DOWN lets a new drag start from the
     * current offset instead of fighting a settle animation. The callback's return value is
     * ignored.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // 拦截ACTION_DOWN，阻断恢复动画
            childView?.animate()?.cancel()
        }
        onDispatchTouchEvent?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun getNestedScrollAxes(): Int {
        return parentHelper.nestedScrollAxes
    }

    /**
     * The header is laid out just above the top edge (from -height to 0), so giving it the child's
     * translationY slides it into view. Every other child is pinned at 0,0 with its measured size,
     * and padding is not applied.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val width = child.measuredWidth
                val height = child.measuredHeight
                if (child == refreshView?.view) {
                    // 设置初始值在可视区域外
                    child.layout(0, -height, width, 0)
                } else {
                    child.layout(0, 0, width, height)
                }
            }
        }
    }

    /**
     * refreshHeight is overwritten with the header's measured height on every pass. Under AT_MOST
     * the height becomes the tallest SpringScrollView or RecyclerView child, and the header is
     * excluded. For example, a RecyclerView measuring 800 inside an AT_MOST 1200 spec gives a
     * layout height of 800.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var maxHeight = 0

        // 高度为AT_MOST时，以滚动子视图的最大高度作为自身高度
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)

                // 头布局高度不纳入计算，其测量高度作为refreshHeight
                if (child == refreshView?.view) {
                    refreshHeight = child.measuredHeight
                }

                if (child is SpringScrollView || child is RecyclerView) {
                    maxHeight = maxHeight.coerceAtLeast(child.measuredHeight)
                }
            }
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), maxHeight)
        }
    }

    /**
     * Runs before the child scrolls. If the child is offset and the scroll moves against that
     * offset, the offset is reduced first and the distance used is reported in consumed[1]. For
     * example, with translationY 30 and dy 10 the offset becomes 20 and all 10 px are consumed. In
     * every other case the pre-scroll is passed to this layout's own parent.
     */
    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        super.onNestedPreScroll(target, dx, dy, consumed)
        // dy > 0 with a positive offset means the user is pushing back a pulled-down child.
        if (dy > 0 && target.translationY > 0) {
            // 向上滑动
            var translationY = target.translationY
            translationY -= dy.toFloat()
            // When dy is more than the offset, the result is clamped to 0 and consumed[1] is set
            // to the magnitude of the negative remainder.
            if (translationY >= 0) {
                target.translationY = translationY
                refreshView?.view?.translationY = translationY
                consumed[1] = dy
            } else {
                // 子视图已经完全滑动到初始位置，父视图仅需要消费掉最后这一点距离
                target.translationY = 0f
                refreshView?.view?.translationY = 0f
                consumed[1] = abs(translationY).toInt()
            }
            onOutOfBounds?.invoke(target.translationY)
            // onProcess only ever receives non-negative offsets, so the header sees progress only
            // for pull-down.
            if (target.translationY >= 0)
                refreshView?.onProcess(target.translationY)
        } else if (dy < 0 && target.translationY < 0) {
            // 向下滑动
            var translationY = target.translationY
            translationY -= dy.toFloat()
            if (translationY <= 0) {
                target.translationY = translationY
                refreshView?.view?.translationY = translationY
                consumed[1] = dy
            } else {
                // 子视图已经完全滑动到初始位置，父视图仅需要消费掉最后这一点距离
                target.translationY = 0f
                refreshView?.view?.translationY = 0f
                consumed[1] = abs(translationY).toInt()
            }
            onOutOfBounds?.invoke(target.translationY)
            if (target.translationY >= 0)
                refreshView?.onProcess(target.translationY)
        } else {
            // 父布局向子布局回溯，将pre事件的优先级下传
            childHelper.dispatchNestedPreScroll(dx, dy, consumed, null)
        }
    }

    /**
     * Forwards the scroll to this layout's own parent first, then turns the child's leftover
     * vertical distance into translation. That distance is scaled by decline, so each extra pixel
     * moves the child less.
     */
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        // 子布局向父布局回溯
        childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            null
        )

        // 向下滑动
        // dxUnconsumed Target在横向上未消耗的距离
        // dyUnconsumed Target在竖向上未消耗的距离
        if (dyUnconsumed < 0 && pullDownDamping) {
            // Pull-down case: dyUnconsumed is negative, so subtracting it raises translationY. For
            // example, at offset 0 the factor is 1, so dyUnconsumed -30 gives translation 30. At
            // offset 300 the factor is 0.5, so -30 adds only 15.
            val consumedY = dyUnconsumed * decline(300F, target.translationY)
            val translationY = target.translationY - consumedY.toInt()
            target.translationY = translationY
            refreshView?.view?.translationY = translationY
            onOutOfBounds?.invoke(target.translationY)
            if (target.translationY >= 0)
                refreshView?.onProcess(target.translationY)
        } else if (dyUnconsumed > 0 && pullUpDamping) {
            // 阻尼滑动的核心就在这里
            // translationY始终为负值
            // rate随着上拉的距离而递减
            val consumedY = dyUnconsumed * decline(300F, -target.translationY)
            val translationY = target.translationY - consumedY.toInt()
            target.translationY = translationY
            refreshView?.view?.translationY = translationY
            onOutOfBounds?.invoke(target.translationY)
            if (target.translationY >= 0)
                refreshView?.onProcess(target.translationY)
        }
    }

    /**
     * 通过滑动计算滑动的减缓
     * 开始滑动的时候，滑动的时候大,
     * 滑动超出一定的距离之后滑动时候明显变小，
     * 实现越滑动越难滑动的效果
     *
     * @param maxDistance 滑动最大距离
     * @param dragDistance 开始滑动的距离
     * @return 计算出要减缓的系数
     */
    private fun decline(maxDistance: Float, dragDistance: Float): Float {
        // Equivalent to maxDistance / (maxDistance + dragDistance). For a drag distance of zero or
        // more the result runs from 1 at no drag, through 0.5 at dragDistance = maxDistance,
        // toward 0.
        return 1 - dragDistance / (maxDistance + dragDistance)
    }

    /**
     * Only the first target is bound. Its animator update listener and scroll listeners are
     * attached once, and later accepts only cancel the bound child's animation. The vertical axis
     * is also started on the child helper so outer parents are involved.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        isTouch = true
        parentHelper.onNestedScrollAccepted(child, target, axes)
        childHelper.startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL)
        if (childView == null) {
            childView = target
            // The update listener is set on the view's animator, so later animate() calls on the
            // same view report their frames through it.
            target.animate()?.setUpdateListener(animatorUpdateListener)
            // 关联子view状态监听
            if (target is SpringScrollView) {
                target.addOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    dispatchNestedScrollAccepted(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            } else if (target is RecyclerView) {
                target.overScrollMode = OVER_SCROLL_NEVER
                target.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 当不滑动时
                        if (newState == 0) {
                            // -1 when the list cannot scroll up (at the top), 1 when it can scroll
                            // up but not down (at the bottom), and 0 otherwise.
                            scrollEdge = when {
                                target.canScrollVertically(-1) -> when {
                                    !target.canScrollVertically(1) -> 1
                                    else -> 0
                                }
                                else -> -1
                            }
                            // 若页面可滑动，且手指离开屏幕
                            if (scrollEdge != 0 && !isTouch) {
                                // Uses the second-to-last scroll delta, doubled and reversed. For
                                // example, a delta of 12 at the bottom gives a fling to -24, which
                                // then settles through adsorb. A delta of -12 at the top gives
                                // +24, which then resets through zero.
                                val dragDistance = -oldY[1] * 2
                                if (dragDistance != 0) {
                                    fling(dragDistance)
                                }
                            }
                        }
                    }

                    // Keeps a sliding window of the last three dy values. The oldest one is
                    // dropped each time.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        oldY[0] = oldY[1]
                        oldY[1] = oldY[2]
                        oldY[2] = dy
                    }
                })
            }
        } else {
            // target可能发生变化，后面考虑
            childView?.animate()?.cancel()
        }
    }

    /**
     * Accepts only gestures with a vertical axis. The header's visibility is reapplied from
     * refreshEnabled each time a gesture starts.
     */
    override fun onStartNestedScroll(
        child: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        // 显示刷新视图
        refreshView?.view?.visibility = if (refreshEnabled) View.VISIBLE else View.GONE

        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    /**
     * adsorb runs while isTouch is still true, and adsorb itself does not read it. The touch flag
     * and the scroll history are reset only afterwards, so the next gesture starts clean.
     */
    override fun onStopNestedScroll(child: View) {
        parentHelper.onStopNestedScroll(child)
        childHelper.stopNestedScroll()
        adsorb()
        isTouch = false
        clearOldY()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * 清空滑动记录
     */
    private fun clearOldY() {
        oldY[0] = 0
        oldY[1] = 0
        oldY[2] = 0
    }

    /**
     * 内容滑动的惯性模拟，上拉需正值，下拉需负值
     */
    private fun fling(dragDistance: Int) {
        // Animates the child over 200 ms to an offset equal to dragDistance. A positive distance
        // then returns to zero without callbacks, and a negative one goes through adsorb, which
        // may trigger load-more. The history is cleared even when isFling is false.
        if (isFling)
            childView?.let {
                it.animate().translationY(dragDistance.toFloat())
                    .setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(object : AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // 上拉、下划后调用的zero和adsorb需相区别
                            if (dragDistance > 0) {
                                // ACTION_UP或ACTION_CANCEL后自动进行的惯性复位（上拉）
                                zero()
                            } else {
                                // ACTION_UP或ACTION_CANCEL后自动进行的惯性复位（下拉）
                                adsorb()
                            }
                        }
                    }).start()
            }

        // 滑动惯性完成后清空记录，防止每次归零及对应Animator监听器（旧数据会触发多余惯性）被判定为快速滑动
        clearOldY()
    }

    /**
     * 控制滑动
     * 下拉恢复、上拉loadMore
     */
    private fun adsorb() {
        // Chooses among three settle targets. If the child is pulled down past refreshHeight with
        // refresh enabled, it animates to refreshHeight. If it is pulled up past loadMoreHeight
        // with load-more enabled, it animates to -loadMoreHeight. Otherwise it returns to 0. For
        // example, with refreshHeight 64, releasing at 120 settles at 64 and fires onRefresh,
        // while releasing at 40 just returns to 0.
        val childView = this.childView
        if (childView != null && childView.translationY != 0f) {
            if (!isOutCallback && childView.translationY > 0 && childView.translationY > refreshHeight && refreshEnabled) {
                // 防抖
                // 下拉刷新
                childView.animate()
                    .translationY(refreshHeight.toFloat())
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(object : AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // The conditions are checked again at the end, because a new drag or
                            // animation may have moved the child during the 400 ms.
                            if (!isOutCallback && childView.translationY > 0
                                && childView.translationY <= refreshHeight && refreshEnabled
                            ) {
                                // onXX统一处理，防刷新视图自身处理方法误触
                                onRefresh?.invoke()
                                // Blocks both trigger branches until a return-to-zero animation
                                // clears the flag. When refreshRunnable later calls adsorb at
                                // offset 64, the check 64 > 64 fails, so the child returns to 0.
                                isOutCallback = true
                                refreshView?.onStart()
                                // Removing the pending runnable before posting keeps only one
                                // reset scheduled.
                                mHandler.removeCallbacks(refreshRunnable)
                                mHandler.postDelayed(refreshRunnable, refreshDuration)
                            }
                        }
                    }).start()
            } else if (!isOutCallback && childView.translationY < 0 && abs(childView.translationY) > loadMoreHeight && loadMoreEnabled) {
                // 防抖
                // 上拉加载，关联子视图不会设置visibility，无复位问题
                childView.animate()
                    .translationY(-loadMoreHeight.toFloat())
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(object : AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // Load-more fires only if the child is still within loadMoreHeight
                            // above zero once the settle finishes.
                            if (!isOutCallback && childView.translationY < 0
                                && abs(childView.translationY) <= loadMoreHeight && loadMoreEnabled
                            ) {
                                // onXX统一处理，防加载更多自身处理方法误触
                                onLoadMore?.invoke()
                                isOutCallback = true
                                mHandler.removeCallbacks(loadMoreRunnable)
                                mHandler.postDelayed(loadMoreRunnable, loadMoreDuration)
                            }
                        }
                    }).start()
            } else {
                childView.animate()
                    .translationY(0f)
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(object : AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            // Clearing the flag once the child is back at zero lets the next pull
                            // fire refresh or load-more again.
                            if (isOutCallback) {
                                isOutCallback = false
                            }
                        }
                    }).start()
            }
        }
    }

    /**
     * 恢复原位，不联动visibility，不调用自定义回调
     */
    private fun zero() {
        // animate 0 当位移不为0，添加动画
        val view = childView
        // setListener(null) removes any end listener left by an earlier adsorb or fling, so this
        // reset fires no refresh or load-more logic.
        if (view != null && view.translationY != 0f) {
            view.animate()
                .translationY(0f)
                .setDuration(400)
                .setInterpolator(DecelerateInterpolator())
                .setListener(null)
                .start()
        }
    }

    // 链式设置
    fun setFling(isFling: Boolean): SpringLayout {
        // Each chained setter assigns one property and returns this layout so calls can be strung
        // together.
        this.isFling = isFling
        return this
    }

    fun setLoadMoreDuration(duration: Long): SpringLayout {
        loadMoreDuration = duration
        return this
    }

    fun setLoadMoreEnabled(enabled: Boolean): SpringLayout {
        loadMoreEnabled = enabled
        return this
    }

    fun setLoadMoreHeight(height: Int): SpringLayout {
        loadMoreHeight = height
        return this
    }

    fun setOnLoadMore(func: () -> Unit): SpringLayout {
        onLoadMore = func
        return this
    }

    fun setOnOutOfBounds(func: (Float) -> Unit): SpringLayout {
        onOutOfBounds = func
        return this
    }

    fun setOnRefresh(func: () -> Unit): SpringLayout {
        onRefresh = func
        return this
    }

    fun setPullDownDamping(b: Boolean): SpringLayout {
        pullDownDamping = b
        return this
    }

    fun setPullUpDamping(b: Boolean): SpringLayout {
        pullUpDamping = b
        return this
    }

    fun setRefreshDuration(duration: Long): SpringLayout {
        refreshDuration = duration
        return this
    }

    fun setRefreshEnabled(enabled: Boolean): SpringLayout {
        refreshEnabled = enabled
        return this
    }

    fun setRefreshHeight(height: Int): SpringLayout {
        // When a header view is present, onMeasure replaces this value with the header's measured
        // height.
        refreshHeight = height
        return this
    }

    fun setRefreshView(refreshView: SpringRefreshView): SpringLayout {
        // Goes through the property setter, so the old header view is swapped out of the
        // hierarchy.
        this.refreshView = refreshView
        return this
    }

    companion object {

        /**
         * Runs on each frame of the child's animator. It copies the child's offset to the header,
         * reports it through onOutOfBounds, and passes only non-negative offsets to onProcess.
         */
        private fun dispatchAnimatorUpdate(smartLayout: SpringLayout, animator: ValueAnimator) {
            val view = smartLayout.childView
            if (view != null) {
                smartLayout.refreshView?.view?.translationY = view.translationY
                smartLayout.onOutOfBounds?.invoke(view.translationY)
                if (view.translationY >= 0)
                    smartLayout.refreshView?.onProcess(view.translationY)
            }
        }

        /**
         * The header's onEnd always runs. If a finger is still down, settling is left to the
         * adsorb that onStopNestedScroll will call.
         */
        private fun runRefreshCheck(smartLayout: SpringLayout) {
            smartLayout.refreshView?.onEnd()
            if (!smartLayout.isTouch) {
                // 取消手指后异步情况下idle会调用此方法
                smartLayout.adsorb()
            }
        }

        /**
         * For SpringScrollView the history holds scroll positions, not deltas. A fling is
         * simulated only at an edge, after the finger lifts, with oldY[0] non-zero and a change in
         * step below 200. For example, positions 500, 540 and 580 at the bottom give steps 40 and
         * 40, so dragDistance is 500 - 580 = -80. The child flings to -80 and then settles through
         * adsorb.
         */
        private fun dispatchNestedScrollAccepted(
            smartLayout: SpringLayout,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            smartLayout.oldY[0] = smartLayout.oldY[1]
            smartLayout.oldY[1] = oldScrollY
            smartLayout.oldY[2] = scrollY
            smartLayout.scrollEdge = when {
                v.canScrollVertically(-1) -> when {
                    !v.canScrollVertically(1) -> 1
                    else -> 0
                }
                else -> -1
            }
            // 若页面可滑动，且手指离开屏幕
            if (smartLayout.scrollEdge != 0 && !smartLayout.isTouch) {
                // 根据最近两次滑动事件计算滑动的惯性,参数200b需要测量得出个大概值
                if (smartLayout.oldY[0] != 0
                    && abs(smartLayout.oldY[2] - smartLayout.oldY[1] - (smartLayout.oldY[1] - smartLayout.oldY[0])) < 200
                ) {
                    // 惯性必须为上拉操作，不可使用上拉惯性作为下拉模拟
                    val dragDistance = smartLayout.oldY[0] - smartLayout.oldY[2]
                    // Zero distance means no movement was recorded, so no fling starts.
                    if (dragDistance != 0) {
                        smartLayout.fling(dragDistance)
                    }
                }
            }
        }

        /**
         * Posted loadMoreDuration ms after load-more fires. Settling happens only when no finger
         * is down, and no header callback is involved.
         */
        private fun runLoadMoreCheck(smartLayout: SpringLayout) {
            if (!smartLayout.isTouch) {
                smartLayout.adsorb()
            }
        }
    }
}
