/*
 * Shows the recorded items like SymptomsCardAdapter and adds a final cell that calls onAdd when
 * tapped.
 */
package com.raldador.aifemhealth.ui.main.home

import com.raldador.aifemhealth.R

/**
 * The day's recorded items as on the symptom cards, with a last "添加" cell that leads to
 * recording more.
 */
class NewSymptomsCardAdapter : SymptomsCardAdapter() {
    var onAdd: (() -> Unit)? = null

    /**
     * One more than the records, for the add cell at the end.
     */
    override fun getItemCount() = list.size + 1

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        if (position < list.size) {
            // Holders are recycled, so the add cell's click listener is cleared before a record
            // cell is bound.
            holder.itemView.setOnClickListener(null)
            return super.onBindViewHolder(holder, position)
        }
        holder.img.setImageResource(R.drawable.icon_add_record)
        holder.title.text = "添加"
        holder.itemView.setOnClickListener { onAdd?.invoke() }
    }
}
