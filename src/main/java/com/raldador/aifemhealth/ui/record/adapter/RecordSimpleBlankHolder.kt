/*
 * Binds a blank row: the item gets a transparent background and its icon and title are hidden,
 * leaving only empty space in the list.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.databinding.ItemRecordSimpleCustomBinding

class RecordSimpleBlankHolder(val binding: ItemRecordSimpleCustomBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onBind() {
        binding.item.setBackgroundColor(Color.TRANSPARENT)
        binding.icon.setVisibility(View.GONE)
        binding.title.visibility = View.GONE
    }
}
