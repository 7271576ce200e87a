/*
 * ViewPager asks canScroll about views under a horizontal drag. Answering true for an
 * ImageViewTouch that can still move by dx lets the zoomed image pan, and only at its edge does
 * the pager switch pages.
 */
package com.raldador.aifemhealth.matisse.internal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import it.sephiroth.android.library.imagezoom.ImageViewTouch

/** The preview pager; a zoomed image scrolls itself before the pager turns the page. */
class PreviewViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean =
        (v is ImageViewTouch && v.canScroll(dx)) || super.canScroll(v, checkV, dx, x, y)
}
