/*
 * Binds one record-type card in the cycle analysis list. onBind sets the title, icon, cover and
 * buttons from the type, then hands the cycle to the calculate callback and fills the phase bars
 * and item icons from what comes back. Only after the statistics arrive does showAnalysis choose
 * between the AI analysis, the sample text or nothing, and it calls requestAnalysis for VIP users.
 * showDisplayMode swaps the header for a date-range title in the all-cycles modes. All work goes
 * through the callbacks passed in, and the holder keeps no data fields of its own.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.IBind
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.ItemCycleAnalysisSymptomBinding
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisDefault
import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBean
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisDetail
import com.raldador.aifemhealth.ui.detail.model.CycleSymptomAnalysis
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils

/**
 * 身体症状、爱爱、心情、服药、饮食、运动 card: what was recorded in the cycle, how often, in which
 * phase, and for 身体症状, 心情 and 爱爱 the AI analysis (VIP only; others see the sample text under
 * the VIP prompt).
 */
class SymptomAnalysisHolder(
    val binding: ItemCycleAnalysisSymptomBinding,
    val onMoreClick: ((String) -> Unit)?,
    val requestAnalysis: ((MenstrualCycle, Int, ArrayList<CycleAnalysisData>, (ChatCycleAnalysisBean?) -> Unit, () -> Unit) -> Unit)?,
    val calculate: ((MenstrualCycle, String, Boolean, (Int, ArrayList<CycleAnalysisData>) -> Unit) -> Unit)?,
    val QuestionClick: ((CycleAnalysisDetail) -> Unit)?,
    val vipClick: ((Unit) -> Unit)?,
    val onRemindClick: ((String) -> Unit)?,
    val onAddRecord: ((String, MenstrualCycle, Long) -> Unit)?,
    val displayMode: Int,
    val onClickSingleAnalysis: ((String, MenstrualCycle) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root), IBind {

    @SuppressLint("SetTextI18n")
    override fun onBind(showRecordType: String, cycle: MenstrualCycle) {
        binding.title.text = when (showRecordType) {
            "SYMPTOMS" -> "身体症状"
            "SEXUALLY" -> "爱爱"
            "MOOD" -> "心情"
            "MEDICINE" -> "服药"
            "DIET" -> "饮食"
            "EXERCISE" -> "运动"
            else -> ""
        }
        binding.icon.setImageResource(
            when (showRecordType) {
                "SEXUALLY" -> R.drawable.icon_cycle_analysis_sexually
                "MOOD" -> R.drawable.icon_cycle_analysis_mood
                "MEDICINE" -> R.drawable.icon_cycle_analysis_medicine
                "DIET" -> R.drawable.icon_cycle_analysis_diet
                "EXERCISE" -> R.drawable.icon_cycle_analysis_exercise
                else -> R.drawable.icon_cycle_analysis_symptom
            }
        )
        binding.bgImgCover.setImageResource(
            when (showRecordType) {
                "SEXUALLY" -> R.drawable.bg_cycle_analysis_cover_sexually
                "MOOD" -> R.drawable.bg_cycle_analysis_cover_mood
                "DIET" -> R.drawable.bg_cycle_analysis_cover_diet
                "EXERCISE" -> R.drawable.bg_cycle_analysis_cover_exercise
                else -> R.drawable.bg_cycle_analysis_cover_symptom
            }
        )
        // The cover adds a record: the page looks for the first day of the cycle without one.
        binding.bgImgCover.setOnClickListener { onAddRecord?.invoke(showRecordType, cycle, 0L) }
        binding.btnAllCycle.setOnClickListener { onMoreClick?.invoke(showRecordType) }
        // Only medicine has a reminder.
        binding.btnRemind.visibility = if (showRecordType == "MEDICINE") View.VISIBLE else View.GONE
        binding.btnRemind.setOnClickListener { onRemindClick?.invoke(showRecordType) }
        binding.noVip.setOnClickListener { vipClick?.invoke(Unit) }
        // Tapping the loading view rebinds the whole card, which is how a failed analysis is
        // retried.
        binding.loadingView.setOnClickListener { onBind(showRecordType, cycle) }
        // Holders are reused, so layout managers are set only on the first bind.
        for (recycler in listOf(binding.analysisQuestionRecycle, binding.analysisTextRecycle, binding.progressRecycle)) {
            if (recycler.layoutManager == null) recycler.layoutManager = LinearLayoutManager(recycler.context)
        }
        if (binding.iconRecycle.layoutManager == null) {
            binding.iconRecycle.layoutManager = LinearLayoutManager(binding.iconRecycle.context, RecyclerView.HORIZONTAL, false)
        }

        // The analysis part stays hidden until the statistics are in.
        binding.analysisLayout.visibility = View.GONE
        binding.analysisLayoutTitle.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.noVip.visibility = View.GONE
        // The count goes to the subtitle, and new adapters replace the ones from any earlier bind.
        calculate?.invoke(cycle, showRecordType, true) { num, list ->
            binding.subTitle.text = "当前周期共记录${num}次"
            val progressAdapter = SymptomProgressAdapter(showRecordType)
            binding.progressRecycle.adapter = progressAdapter
            // The phases of the selected item; the first item is selected at the start.
            list.firstOrNull()?.let { progressAdapter.setData(it.itemList) }
            // Picking an item without an icon leaves the bars on the last selected item.
            binding.iconRecycle.adapter = SymptomIconAdapter(list) { position ->
                if (list[position].item.icon != null) progressAdapter.setData(list[position].itemList)
            }
            // The analysis waits for the statistics, because the request takes the card's list.
            showAnalysis(showRecordType, cycle, list)
        }
        // The header does not wait for the statistics and is set at once.
        showDisplayMode(cycle, showRecordType)
    }

    private fun showAnalysis(showRecordType: String, cycle: MenstrualCycle, list: ArrayList<CycleAnalysisData>) {
        // Only symptoms, mood and sex get an analysis; other types leave the part hidden as onBind
        // set it.
        val type = when (showRecordType) {
            "SYMPTOMS" -> 57
            "MOOD" -> 58
            "SEXUALLY" -> 59
            else -> return
        }
        // Mode 1 (all cycles) shows no analysis.
        if (displayMode == 1) return
        binding.analysisLayoutTitle.visibility = View.VISIBLE
        // A missing user counts as not VIP, the same as a false flag. Non-VIP users see the sample
        // text with no questions and no click handler.
        if (LoginCache.getUser()?.normalVipBoolean != true) {
            binding.analysisLayout.visibility = View.VISIBLE
            binding.noVip.visibility = View.VISIBLE
            binding.analysisTextRecycle.adapter = SymptomAnalysisTextAdapter(
                CycleAnalysisDefault.get(showRecordType).map { CycleSymptomAnalysis(it.subText, it.title) }
            )
            binding.analysisQuestionRecycle.adapter = SymptomAnalysisQuestionAdapter(emptyList(), null)
            return
        }
        // The loading view is shown before the request and hidden again when a result comes in.
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.initViews()
        requestAnalysis?.invoke(cycle, type, list, {
            binding.loadingView.visibility = View.GONE
            // No records, or nothing the analysis has to say, hides the part.
            if (it == null || it.symptomAnalysis.isEmpty()) {
                binding.analysisLayoutTitle.visibility = View.GONE
            } else {
                binding.analysisLayout.visibility = View.VISIBLE
                binding.analysisTextRecycle.adapter = SymptomAnalysisTextAdapter(it.symptomAnalysis)
                // Missing details give an empty question list, and tapping a question passes it to
                // QuestionClick.
                binding.analysisQuestionRecycle.adapter = SymptomAnalysisQuestionAdapter(it.details ?: emptyList(), QuestionClick)
            }
        }, {
            // On failure the loading view stays visible in its failed state in place of the
            // analysis.
            binding.loadingView.visibility = View.VISIBLE
            binding.loadingView.faild()
        })
    }

    @SuppressLint("SetTextI18n")
    fun showDisplayMode(cycle: MenstrualCycle, showRecordType: String) {
        // Modes 1 and 2 swap the normal header for a date-range title; any other mode shows the
        // normal header.
        if (displayMode == 1 || displayMode == 2) {
            binding.allListModeTitle.visibility = View.VISIBLE
            binding.normalModeTitle.visibility = View.GONE
            // The single-analysis button shows only in mode 1.
            binding.btnCycleAnalysis.visibility = if (displayMode == 2) View.GONE else View.VISIBLE
            binding.btnCycleAnalysis.setOnClickListener { onClickSingleAnalysis?.invoke(showRecordType, cycle) }
            val start = cycle.startDate ?: 0L
            // The end is the cycle's last day, the start moved on by its length less one, so a
            // 28-day cycle shows its first and its 28th day.
            val end = Utils.getSumMillis(start, (cycle.cycle ?: LoginCache.getUserCycle()) - 1)
            binding.titleText.text = "${Utils.getDateFromTimeMillis5(start)}-${Utils.getDateFromTimeMillis5(end)}"
        } else {
            binding.allListModeTitle.visibility = View.GONE
            binding.normalModeTitle.visibility = View.VISIBLE
        }
    }
}
