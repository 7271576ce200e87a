/*
 * override(resize) makes Glide decode at resize by resize pixels, and centerCrop fills that square
 * by trimming the longer side.
 */
package com.raldador.aifemhealth.matisse.engine

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the grid thumbnails with Glide, cropped to a square of the cell's size.
 */
class PickerImageEngine {
    fun loadThumbnail(context: Context, resize: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context).load(uri).override(resize).centerCrop().into(imageView)
    }
}
