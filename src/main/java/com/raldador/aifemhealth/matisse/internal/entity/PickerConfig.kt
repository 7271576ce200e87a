/*
 * Starts with the defaults a plain request needs: up to nine picks, no engine so MediaGrid falls
 * back to the ImageView, no filter so every item passes, and the theme MatisseActivity sets before
 * creating its views.
 */
package com.raldador.aifemhealth.matisse.internal.entity

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.matisse.MimeType
import com.raldador.aifemhealth.matisse.engine.PickerImageEngine
import com.raldador.aifemhealth.matisse.filter.MediaFilter

/**
 * The settings of one picker request. countable numbers the ticks in pick order; originalEnable
 * shows the "original" toggle.
 */
class PickerConfig(val mimeTypes: Set<MimeType>) {
    var countable = false
    var maxSelectable = 9
    var imageEngine: PickerImageEngine? = null
    var originalEnable = false
    var mediaFilter: MediaFilter? = null
    var themeId = R.style.Matisse_Zhihu
}
