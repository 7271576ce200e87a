/*
 * ImageAdapter shows a fixed list of image sources as circular images with a white border, with
 * the default icon used as fallback. Each item after the first is shifted left so that the row
 * overlaps.
 */
package com.raldador.aifemhealth.ui.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.utils.BitmapUtil

/**
 * overlap is the leftward shift per position, applied to translationX, which is in pixels.
 */
class ImageAdapter(private val images: List<String>, private val overlap: Int) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // 第三个参数使用默认值
        BitmapUtil.loadCircle(
            holder.itemView.context,
            images[position],
            borderWidth = 2f,
            borderColor = "#FFFFFF",
            target = holder.imageView,
            defaultRes = R.mipmap.icon_ai_img
        )
        // For example, with overlap 10 the item at position 3 gets translationX -30. Position 0 is
        // left unchanged.
        if (position > 0) {
            holder.itemView.translationX = - overlap.toFloat() * position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_image, parent, false)
        return ImageViewHolder(view)
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws at creation if chat_item_image has no imageView id.
         */
        val imageView: ImageView = itemView.findViewById(R.id.imageView)!!
    }
}
