/*
 * Binds one symptom-style record row. The record type picks the title and decides whether the more
 * links and the medicine reminder are shown. The help icon depends on showDefault and the remark
 * on remark. A nested RecyclerView shows the first item of each group. Selection changes from the
 * nested adapter are passed on with the record type and the original showRecord list, not the
 * rebuilt display list.
 */
package com.raldador.aifemhealth.ui.record.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.bean.db.DetailIntroductionObj
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ItemRecordBinding
import com.raldador.aifemhealth.ui.dialog.MenstrualConfigGroupAdapter
import com.raldador.aifemhealth.ui.dialog.MenstrualConfigItemAdapter

class RecordMenstrualHolder(
    val binding: ItemRecordBinding,
    val onQuestionClick: ((DetailIntroductionObj?) -> Unit)?,
    val onMoreClick: ((String) -> Unit)?,
    val onSelectItem: ((String, ArrayList<MenstrualConfigGroup>, Int) -> Unit)?,
    val onUnSelectItem: ((String, ArrayList<MenstrualConfigGroup>, Int) -> Unit)?,
    val onRemindClick: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        showRecordType: String,
        showRecord: ArrayList<MenstrualConfigGroup>,
        showDefault: DetailIntroductionObj?,
        selectedList: ArrayList<Int>,
        remark: String?,
        remind: Boolean
    ) {
        binding.title.text = when (showRecordType) {
            "MENSTRUAL" -> "经期症状"
            "SYMPTOMS" -> "身体症状"
            "VAGINAL" -> "白带"
            "MOOD" -> "心情"
            "MEDICINE" -> "服药"
            else -> "症状"
        }

        //小问号
        binding.iconQuestion.visibility = if (showDefault == null) View.GONE else View.VISIBLE
        binding.iconQuestion.setOnClickListener {
            onQuestionClick?.invoke(showDefault)
        }

        //备注
        if (remark == null || remark.isEmpty()) {
            binding.remark.visibility = View.GONE
        } else {
            binding.remark.visibility = View.VISIBLE
            binding.remark.text = remark
            binding.remark.setOnClickListener {
                onMoreClick?.invoke(showRecordType)
            }
        }

        //更多
        if (showRecordType == "MENSTRUAL") {
            binding.iconMore.visibility = View.GONE
            binding.textMore.visibility = View.GONE
        } else {
            binding.iconMore.visibility = View.VISIBLE
            binding.textMore.visibility = View.VISIBLE
            binding.iconMore.setOnClickListener {
                onMoreClick?.invoke(showRecordType)
            }
            binding.textMore.setOnClickListener {
                onMoreClick?.invoke(showRecordType)
            }
        }

        //列表
        if (showRecordType == "MENSTRUAL") {
            // Each group is copied into a new group that keeps its title but holds only its first
            // item. Every group must have a non-empty items list, or the !! or the index 0 throws.
            val showList = ArrayList<MenstrualConfigGroup>()
            showRecord.forEach { group ->
                val newGroup = MenstrualConfigGroup(group.title, ArrayList())
                newGroup.items!!.add(group.items!![0])
                showList.add(newGroup)
            }
            val adapter = MenstrualConfigGroupAdapter(showList, selectedList)
            adapter.run {
                // The index comes from the nested adapter and is reported together with the full
                // showRecord, not with showList.
                onSelectItem = {
                    this@RecordMenstrualHolder.onSelectItem?.invoke(showRecordType, showRecord, it)
                }
                onUnSelectItem = {
                    this@RecordMenstrualHolder.onUnSelectItem?.invoke(showRecordType, showRecord, it)
                }
            }
            binding.recycler.adapter = adapter
        } else {
            // Other types flatten to the first item of each group, so list position n matches
            // group n of showRecord.
            val showList = ArrayList<MenstrualConfigItem>()
            showRecord.forEach { group ->
                showList.add(group.items!![0])
            }
            val adapter = MenstrualConfigItemAdapter(showList, selectedList, true)
            adapter.run {
                onSelectItem = {
                    this@RecordMenstrualHolder.onSelectItem?.invoke(showRecordType, showRecord, it)
                }
                onUnSelectItem = {
                    this@RecordMenstrualHolder.onUnSelectItem?.invoke(showRecordType, showRecord, it)
                }
            }
            binding.recycler.adapter = adapter
        }

        //服药提醒
        if (showRecordType == "MEDICINE") {
            binding.remind.visibility = View.VISIBLE
            if (remind) {
                binding.remindText.text = "开"
            } else {
                binding.remindText.text = "已关闭"
            }
            binding.remind.setOnClickListener {
                onRemindClick?.invoke(showRecordType)
            }
        } else {
            binding.remind.visibility = View.GONE
        }

    }

}
