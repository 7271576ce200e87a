/*
 * Sets horizontal gaps around price items in a RecyclerView. When the adapter holds exactly three
 * items, the spare width is spread evenly around them; any other count gets a fixed 11dp gap.
 */
package com.raldador.aifemhealth.ui.vip

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.utils.Utils

class HorPriceItemDecoration : RecyclerView.ItemDecoration(){
    /**
     * The view passed in is the RecyclerView itself. Take a 1080px list with dp_104 at 312px: the
     * spare width is 144. The first item gets 36px on the left, each inner gap is 18+18=36px, and
     * the last item gets 36px on the right. That gives four equal gaps.
     */
    private fun setCountThreeStyle(view: View, outRect: Rect, position: Int, count: Int) {

        var viewWidth = view.width
        // Before layout the list width is 0, so the screen width stands in.
        if (viewWidth == 0) {
            viewWidth = view.resources.displayMetrics.widthPixels
        }

        //item宽度104dp，计算屏幕中间标准间隔
        var middleDiffWidth = viewWidth - view.resources.getDimension(R.dimen.dp_104).toInt() * 3
        // If the three items do not fit, both margins switch to a fixed 20dp.
        if (middleDiffWidth <= 0) {
            middleDiffWidth = 0
        }

        var leftRightDiffWidth = if (middleDiffWidth > 0) {
            middleDiffWidth / 4
        } else {
            //计算失败数据，使用固定值
            Utils.dp2px(20f)
        }

        var middleDiff = if (middleDiffWidth > 0) {
            middleDiffWidth / 8
        } else {
            //计算失败数据，使用固定值
            Utils.dp2px(20f)
        }

        if (position == 0) {
            //第一个item设置左边距，右边距设置一半
            outRect.left = leftRightDiffWidth
            outRect.right = middleDiff

        } else if (position == count - 1) {
            //最后一个item设置右边距，左边距设置一半
            outRect.left = middleDiff
            outRect.right = leftRightDiffWidth

        } else {
            outRect.left = middleDiff
            outRect.right = middleDiff
        }
    }

    /**
     * Each item gets 11dp on its left, and the last item also gets 11dp on its right. This yields
     * 11dp between items and at both ends.
     */
    private fun setNormalStyle(view: View, outRect: Rect, position: Int, count: Int) {
        val dim = Utils.dp2px(11f)
        if (position == 0) {
            outRect.left = dim
        } else if (position == count - 1) {
            outRect.left = dim
            outRect.right = dim
        } else {
            outRect.left = dim
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With no adapter the count is 0, which takes the normal path.
        val itemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        if (itemCount == 3) {
            //三个的情况处理
            setCountThreeStyle(parent, outRect, position, itemCount)
        } else {
            setNormalStyle(parent, outRect, position, itemCount)
        }
    }
}
