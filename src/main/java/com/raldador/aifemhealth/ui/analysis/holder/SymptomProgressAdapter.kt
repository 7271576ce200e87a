/*
 * Lists CycleAnalysisItem rows as a title, a count and a progress bar that shows num as a share of
 * total, tinted by the record type fixed at construction. The list is empty until setData replaces
 * it and triggers a full redraw. onBindViewHolder computes the percentage and then recolors the
 * bar through setProgressBarColor, which walks the bar's drawable layers to find a shape it can
 * tint.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.databinding.ItemCycleAnalysisProgressBinding

class SymptomProgressAdapter(
    private val showRecordType: String
) : RecyclerView.Adapter<SymptomProgressAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCycleAnalysisProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    private var items = ArrayList<CycleAnalysisItem>()
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: ArrayList<CycleAnalysisItem>) {
        // The caller's list is kept by reference, so later changes to it show only after another
        // notify.
        this.items = dataList
        this.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: SymptomProgressAdapter.ViewHolder, position: Int) {
        val itemData = items[position]
        holder.binding.title.text = itemData.title
        holder.binding.num.text = itemData.num.toString() + "次"
        // A total of zero or less yields 0, which avoids dividing by zero. Otherwise the share is
        // computed in floats and truncated, so num 1 of total 3 gives 33. Values over 100, such as
        // num 5 of total 4 giving 125, are capped at 100.
        val cfg = if (itemData.total <= 0) {
            0
        } else {
            val rate = ((itemData.num * 100f) / itemData.total).toInt()
            if (rate > 100) {
                100
            } else {
                rate
            }
        }
        holder.binding.progressBar.progress = cfg
        if (position == itemCount - 1) {
            holder.binding.spaceBottom.visibility = View.GONE
        } else {
            holder.binding.spaceBottom.visibility = View.VISIBLE
        }

        // Unrecognized record types fall back to the same color as SYMPTOMS, and MOOD and DIET
        // share one color.
        val color = when (showRecordType){
            "SYMPTOMS" -> {
                Color.parseColor("#91DCF2")
            }
            "MOOD" -> {
                Color.parseColor("#FFD372")
            }
            "DIET" -> {
                Color.parseColor("#FFD372")
            }
            "MEDICINE" -> {
                Color.parseColor("#8DD2FF")
            }
            "EXERCISE" -> {
                Color.parseColor("#8BE6B8")
            }
            "SEXUALLY" -> {
                Color.parseColor("#E780F6")
            }
            else -> {
                Color.parseColor("#91DCF2")
            }
        }
        setProgressBarColor(holder.binding.progressBar, color)
    }

    // 安全地设置颜色，避免ClassCastException
    private fun setProgressBarColor(progressBar: ProgressBar, color: Int) {
        // Only a LayerDrawable is handled; any other progress drawable is left as it is and the
        // bar is not invalidated. Within it, the layer with id android.R.id.progress is tinted if
        // it is a GradientDrawable or ShapeDrawable, either directly or wrapped in a ClipDrawable.
        // Any other layer type keeps its color.
        val progressDrawable = progressBar.progressDrawable
        
        if (progressDrawable is LayerDrawable) {
            val progressLayer = progressDrawable.findDrawableByLayerId(android.R.id.progress)
            
            if (progressLayer is ClipDrawable) {
                val drawable = progressLayer.drawable
                
                if (drawable is GradientDrawable) {
                    drawable.setColor(color)
                } else if (drawable is ShapeDrawable) {
                    drawable.paint.color = color
                }
            } else if (progressLayer is GradientDrawable) {
                // 如果直接是GradientDrawable
                progressLayer.setColor(color)
            } else if (progressLayer is ShapeDrawable) {
                // 如果直接是ShapeDrawable
                progressLayer.paint.color = color
            }
            
            // 强制刷新视图
            progressBar.invalidate()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SymptomProgressAdapter.ViewHolder {
        val binding = ItemCycleAnalysisProgressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
