/*
 * A property initializer assigns the field without calling the setter, so the init block sets
 * checked again to load the off image at creation.
 */
package com.raldador.aifemhealth.matisse.internal.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The round on/off mark of the "original" toggle. */
class CheckRadioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var checked = false
        set(value) {
            field = value
            setImageResource(if (value) android.R.drawable.radiobutton_on_background else android.R.drawable.radiobutton_off_background)
        }

    init {
        checked = false
    }
}
