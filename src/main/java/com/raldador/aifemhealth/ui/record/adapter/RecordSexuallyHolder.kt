/*
 * Binds the sexual-activity card of the record list: a header with an optional help icon and two
 * "more" controls, a grid of choices, and a preview of up to three logged entries. Every click is
 * forwarded to a nullable callback given at construction, so the holder keeps no state beyond its
 * views and adapters. Each onBind call rebuilds both inner adapters from the lists passed in.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemRecordSexuallyBinding
import com.raldador.aifemhealth.ui.dialog.GridItemDecoration
import com.raldador.aifemhealth.ui.dialog.MenstrualSexuallyItemAdapter
import com.raldador.aifemhealth.utils.Utils

class RecordSexuallyHolder(val binding: ItemRecordSexuallyBinding,
                           val onQuestionClick: ((DetailIntroductionObj?) -> Unit)?,
                           val onMoreClick: ((String) -> Unit)?,
                           val onSexuallyListClick: (() -> Unit)?,
                           val onSexuallyItemClick: ((MenstrualConfigItem) -> Unit)?,
                           val onSexuallyNewItemClick: ((MenstrualConfigItem) -> Unit)?,
                           val onSexuallyItemLongClick: ((MenstrualConfigItem) -> Unit)?
                           ): RecyclerView.ViewHolder(binding.root) {
    fun onBind(showRecordType: String, showRecord: ArrayList<MenstrualConfigGroup>, showDefault: DetailIntroductionObj?,
    sexuallyList: ArrayList<MenstrualConfigItem>
    ) {
        // The help icon appears only when there is an introduction to show; its click passes that
        // same object, possibly null, to onQuestionClick.
        binding.iconQuestion.visibility = if (showDefault == null) View.GONE else View.VISIBLE
        binding.iconQuestion.setOnClickListener { onQuestionClick(showDefault) }

        binding.iconMore.visibility = View.VISIBLE
        binding.textMore.visibility = View.VISIBLE
        binding.iconMore.setOnClickListener { onMoreIconClick(showRecordType) }
        binding.textMore.setOnClickListener { onMoreTextClick(showRecordType) }

        // The grid shows one choice per group, the first item of each; every group must have a
        // non-null, non-empty items list, or this line throws.
        val showRecordAdapter = MenstrualSexuallyItemAdapter(ArrayList(showRecord.map { it.items!![0] }))
        showRecordAdapter.onItemClick = {
            onSexuallyNewItemClick?.invoke(it)
        }
        binding.recycler.adapter = showRecordAdapter
        val itemDecoration = GridItemDecoration(spanCount = 5,
            spacing = Utils.dp2px(7f),
            includeEdge = true)
        // onBind runs again each time the holder is recycled, so the spacing decoration is added
        // only once; adding it again would stack the spacing.
        if (binding.recycler.itemDecorationCount == 0) {
            binding.recycler.addItemDecoration(itemDecoration)
        }

        // The button is hidden first so that a recycled holder doesn't keep it visible from an
        // earlier, longer list.
        binding.listMore.visibility = View.GONE
        if(sexuallyList.isNotEmpty()){
            // Example: with 5 entries, the preview shows the first 3 and the button opens the full
            // list through onSexuallyListClick; with exactly 3, no button appears.
            if(sexuallyList.size > 3){
                binding.listMore.visibility = View.VISIBLE
                binding.listMore.setOnClickListener { onSexuallyListClick?.invoke() }
            }
            binding.recyclerSexually.visibility = View.VISIBLE
            binding.recyclerSexually.adapter = RecordSexuallyItemAdapter(ArrayList(sexuallyList.take(3)),{
                onSexuallyItemClick?.invoke(it)
            },{
                onSexuallyItemLongClick?.invoke(it)
            })
        } else {
            binding.recyclerSexually.visibility = View.GONE
        }
    }

    private fun onMoreTextClick(showRecordType: String) {
        onMoreClick?.invoke(showRecordType)
    }

    private fun onMoreIconClick(showRecordType: String) {
        onMoreClick?.invoke(showRecordType)
    }

    private fun onQuestionClick(showDefault: DetailIntroductionObj?) {
        onQuestionClick?.invoke(showDefault)
    }
}
