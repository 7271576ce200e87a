/*
 * Computes the two edge paddings from the list's width and each edge item's own width.
 */
package com.raldador.aifemhealth.ui.ai_role

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pads the start of the first item and the end of the last one by half the free width, so either
 * can be scrolled to the middle of a horizontal list.
 */
class EdgePaddingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // On the first pass a view may not be measured yet, and measuring it unconstrained gives
        // its natural width.
        if (view.measuredWidth == 0) view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // For example, a 1080 px list and a 300 px item give 390 px on each side. An item wider
        // than the list gives a negative value.
        val edge = (parent.width - view.measuredWidth) / 2
        if (position == 0) outRect.left = edge
        // A single item matches both checks and gets both paddings.
        if (position == state.itemCount - 1) outRect.right = edge
    }
}
