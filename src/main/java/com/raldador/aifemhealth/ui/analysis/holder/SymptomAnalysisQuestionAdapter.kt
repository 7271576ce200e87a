/*
 * Turns a fixed list of CycleAnalysisDetail into title rows that report their item back through
 * questionClick when tapped. onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder fills it from items. Holders are reused across positions, so every bind must
 * reset all row state.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ItemCycleAnalysisQuestionBinding
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisDetail

/**
 * Binds each CycleAnalysisDetail as a tappable question row. When questionClick is null, taps do nothing.
 */
class SymptomAnalysisQuestionAdapter(
    private val items: List<CycleAnalysisDetail>,
    val questionClick: ((itemData: CycleAnalysisDetail) -> Unit)?
) : RecyclerView.Adapter<SymptomAnalysisQuestionAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCycleAnalysisQuestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SymptomAnalysisQuestionAdapter.ViewHolder, position: Int) {
        val itemData = items[position]
        holder.binding.title.text = itemData.title
        // The listener is replaced on each bind and captures this position's item, so a recycled
        // row never reports the item it showed before.
        holder.binding.root.setOnClickListener {
            questionClick?.invoke(itemData)
        }

        // Only the final row hides its divider. The else branch is needed because a recycled
        // holder that last showed the final row would otherwise stay GONE.
        if (position == itemCount - 1) {
            holder.binding.bottomLine.visibility = View.GONE
        } else {
            holder.binding.bottomLine.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SymptomAnalysisQuestionAdapter.ViewHolder {
        val binding = ItemCycleAnalysisQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
