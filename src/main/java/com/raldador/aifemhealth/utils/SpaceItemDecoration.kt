/*
 * Adds equal horizontal gaps to each RecyclerView item. Two neighbouring items end up 2 × space
 * apart.
 */
package com.raldador.aifemhealth.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Pads every item by space pixels on its left and its right. */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only left and right are set; top and bottom keep whatever value outRect held.
        outRect.left = space
        outRect.right = space
    }
}
