/*
 * Turns the vertical fading edge on in init and reports a bottom strength of 0, so only the
 * inherited top-edge strength shades the list.
 */
package com.raldador.aifemhealth.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Chat list whose messages fade out under the header: only the top edge fades, over the length
 * set with setFadingEdgeLength.
 */
class FadingEdgeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        isVerticalFadingEdgeEnabled = true
    }

    override fun getBottomFadingEdgeStrength(): Float = 0f
}
