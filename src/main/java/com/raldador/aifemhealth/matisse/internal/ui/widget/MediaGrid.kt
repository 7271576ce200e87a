/*
 * Puts the picked state and the thumbnail into the cell each time the adapter rebinds. The number
 * drives CheckView, and the thumbnail goes through the request's image engine when one is set.
 */
package com.raldador.aifemhealth.matisse.internal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.raldador.aifemhealth.databinding.MediaGridContentBinding
import com.raldador.aifemhealth.matisse.internal.entity.Item
import com.raldador.aifemhealth.matisse.internal.entity.PickerConfig

/** One grid cell: the item's thumbnail with its tick circle. */
class MediaGrid @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SquareFrameLayout(context, attrs) {
    /**
     * The content layout is inflated into this frame, which keeps it square.
     */
    private val binding = MediaGridContentBinding.inflate(LayoutInflater.from(context), this)

    /** checkedNum is the item's place in the picks, from 1; 0 when it is not picked. */
    fun bindMedia(item: Item, config: PickerConfig, checkedNum: Int) {
        binding.checkView.countable = config.countable
        binding.checkView.checkedNum = checkedNum
        val engine = config.imageEngine
        // Before the first layout the cell has no width yet; a third of the screen is its size then.
        val size = if (width > 0) width else resources.displayMetrics.widthPixels / 3
        // For example, before layout on a 1080 px screen Glide gets 360. Without an engine, the
        // ImageView loads the Uri itself at full size.
        if (engine != null) engine.loadThumbnail(context, size, binding.mediaThumbnail, item.contentUri)
        else binding.mediaThumbnail.setImageURI(item.contentUri)
    }
}
