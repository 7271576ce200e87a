/*
 * Reads the adapter's item count on every offset pass; with no adapter the count is 0, so no row
 * gets a gap.
 */
package com.raldador.aifemhealth.ui.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of space pixels under every row of a vertical list but the last. */
class LineItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = space
    }
}
