/*
 * Holds one record row whose only behaviour is forwarding taps on its item view to onMoreClick
 * with the record type string it was bound with.
 */
package com.raldador.aifemhealth.ui.record.adapter

import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ItemRecordSimpleCustomBinding

class RecordSimpleCustomHolder(
    val binding: ItemRecordSimpleCustomBinding,
    val onMoreClick: ((showRecordType: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(showRecordType: String) {
        binding.item.setOnClickListener {
            onMoreClick?.let {
                it(showRecordType)
            }
        }
    }
}
