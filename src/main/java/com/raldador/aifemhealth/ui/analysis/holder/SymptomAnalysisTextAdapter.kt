/*
 * Renders each CycleSymptomAnalysis as one styled paragraph, joining the title and subText in a
 * single text view. The title is colored and bold, and the subText gets its own color. The adapter
 * only reads its constructor list, so the content is fixed once built, and the final row drops its
 * bottom spacer.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ItemCycleAnalysisDescBinding
import com.raldador.aifemhealth.ui.detail.model.CycleSymptomAnalysis

class SymptomAnalysisTextAdapter(
    private val items: List<CycleSymptomAnalysis>
) : RecyclerView.Adapter<SymptomAnalysisTextAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCycleAnalysisDescBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SymptomAnalysisTextAdapter.ViewHolder, position: Int) {
        val itemData = items[position]
        val desc = holder.binding.desc

        // The bold span is set after the title and the separating space are appended but before
        // subText, so it covers only those two parts. For title "Cramps" it spans 0 to 7, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the later subText from growing into it.
        val spannable = SpannableStringBuilder().apply {
            // Append the title with the pink color
            append(itemData.title, ForegroundColorSpan(Color.parseColor("#FF66A1")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Append a space between the title and subText
            append(" ", ForegroundColorSpan(Color.parseColor("#00000000")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Set bold style for the title part
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Append the subText with grey color
            append(itemData.subText, ForegroundColorSpan(Color.parseColor("#666666")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The builder is frozen into an immutable SpannedString before it is handed to the view.
        desc.text = SpannedString(spannable)

        // Both branches are set because holders are recycled. Skipping the VISIBLE case would
        // leave a reused former last row without spacing.
        if (position == itemCount - 1) {
            holder.binding.spaceBottom.visibility = View.GONE
        } else {
            holder.binding.spaceBottom.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SymptomAnalysisTextAdapter.ViewHolder {
        val binding = ItemCycleAnalysisDescBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
