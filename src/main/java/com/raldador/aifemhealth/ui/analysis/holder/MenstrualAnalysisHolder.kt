/*
 * Binds one menstrual cycle into a list row made of a chart, a title block and, for VIP users
 * outside display mode 1, a fetched analysis section. onBind first resets every view to a loading
 * state and wires the chart and click callbacks. It then either hides the analysis, shows the VIP
 * prompt, or calls reload. reload hands the cycle to the requestAnalysis callback and fills the
 * row from the ChatCycleAnalysisBean that comes back. showDisplayMode runs last on every bind and
 * switches the title area between a date-range header and the normal title. Fetching is left to
 * the caller; the holder only sets views from the callback results.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.IBind
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.MenstrualAdapterAnalysisItemBinding
import com.raldador.aifemhealth.databinding.MenstrualCycleanalysisDetailsfxItemBinding
import com.raldador.aifemhealth.databinding.MenstrualCycleanalysisFxItemBinding
import com.raldador.aifemhealth.ui.detail.CustomLineHeightSpan
import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBean
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisDetail
import com.raldador.aifemhealth.ui.views.chart.menstrual.initByRender
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils

/**
 * All callbacks are nullable and are skipped when absent. requestAnalysis receives the cycle, a
 * number, a list, a success callback and a failure callback. A displayMode of 1 or 2 selects the
 * list-style title.
 */
class MenstrualAnalysisHolder(
    val binding: MenstrualAdapterAnalysisItemBinding,
    val onMoreClick: ((String) -> Unit)?,
    val lifecycleScope: LifecycleCoroutineScope,
    val requestAnalysis: ((MenstrualCycle,Int,ArrayList<CycleAnalysisData>,callback: (ChatCycleAnalysisBean?) -> Unit,faild:(() -> Unit)) -> Unit)?,
    val QuestionClick: ((CycleAnalysisDetail) -> Unit)?,
    val vipClick: ((Unit) -> Unit)?,
    val onAddRecord: ((String, MenstrualCycle, Long) -> Unit)?,
    val displayMode: Int,
    val onClickSingleAnalysis: ((String, MenstrualCycle) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root), IBind {


    override fun onBind(showRecordType: String, cycle: MenstrualCycle) {
        // Chart taps forward the tapped point's recordTime, but only once the loading view is
        // hidden, so no record is added while the analysis is loading or shown as failed.
        binding.chart.initByRender(lifecycleScope, cycle) {
            if (binding.loadingView.visibility == View.GONE) {
                onAddRecord?.invoke(showRecordType, cycle, it.recordTime)
            }
        }
        binding.clickAll.setOnClickListener {
            onMoreClick?.invoke(showRecordType)
        }
        // Holders are recycled, so every visibility and background is reset to the loading state
        // here before the mode and VIP checks below override it.
        binding.fontTextView17.visibility = View.VISIBLE
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.initViews()
        binding.container.visibility = View.GONE
        binding.view5.visibility = View.VISIBLE
        binding.containerChild.setBackgroundResource(0)
        binding.noVip.setOnClickListener {
            vipClick?.invoke(Unit)
        }

        // Tapping the loading view reruns the whole bind, which is how a failed request gets
        // retried.
        binding.loadingView.setOnClickListener {
            onBind(showRecordType,cycle)
        }
        // Mode 1 hides the analysis section and never requests it.
        if (displayMode == 1) {
            binding.fontTextView17.visibility = View.GONE
            binding.loadingView.visibility = View.GONE
            binding.container.visibility = View.GONE
            binding.view5.visibility = View.GONE
        } else {
            val userBean = LoginCache.getUser()
            // A missing user counts as non-VIP, since only an explicit true reaches reload.
            if (userBean?.normalVipBoolean == true) {
                reload(cycle)
            } else {
                binding.fontTextView17.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
                binding.container.visibility = View.GONE
                binding.noVip.visibility = View.VISIBLE
                // Non-VIP rows drop any analysis views left from an earlier bind and show the VIP
                // prompt on a rounded white card.
                binding.containerChild.removeAllViews()
                binding.detailsChild.removeAllViews()
                binding.containerChild.setBackgroundResource(R.drawable.shape_rect_white_radius16)
            }
        }
        // Runs whatever branch was taken above, so the title area always matches displayMode.
        showDisplayMode(cycle,showRecordType)
    }

    @SuppressLint("SetTextI18n")
    private fun reload(cycle: MenstrualCycle) {
        requestAnalysis?.invoke(
            cycle,
            55,
             arrayListOf(),
            {
                // Clearing first keeps repeated binds or retries from stacking duplicate rows.
                binding.containerChild.removeAllViews()
                binding.detailsChild.removeAllViews()
                if (it != null) {
                    // A result with no symptoms hides the whole section, including the VIP prompt.
                    if (it.symptomAnalysis.isEmpty()) {
                        binding.fontTextView17.visibility = View.GONE
                        binding.container.visibility = View.GONE
                        binding.loadingView.visibility = View.GONE
                        binding.view5.visibility = View.GONE
                        binding.noVip.visibility = View.GONE
                    } else {
                        binding.fontTextView17.visibility = View.VISIBLE
                        binding.container.visibility = View.VISIBLE
                        binding.loadingView.visibility = View.GONE
                        binding.noVip.visibility = View.GONE
                        binding.view5.visibility = View.VISIBLE
                        for (symptom in it.symptomAnalysis) {
                            // attachToRoot is true, so each inflated row is added to
                            // containerChild directly; inside this let, it is the row binding, not
                            // the result.
                            MenstrualCycleanalysisFxItemBinding.inflate(
                                LayoutInflater.from(binding.containerChild.context),
                                binding.containerChild,
                                true
                            ).let {
                                val spannableStringBuilder = SpannableStringBuilder()
                                spannableStringBuilder.append(
                                    symptom.title,
                                    ForegroundColorSpan(Color.parseColor("#FF66A1")),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Adds a separator space between title and subText, coloured fully
                                // transparent.
                                spannableStringBuilder.append(
                                    " ",
                                    ForegroundColorSpan(Color.parseColor("#00000000")),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // The span is set before subText is appended and has exclusive
                                // bounds, so bold covers only the title and its space; for a
                                // 6-letter title, that is the first 7 characters.
                                spannableStringBuilder.setSpan(
                                    StyleSpan(android.graphics.Typeface.BOLD),
                                    0,
                                    spannableStringBuilder.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                spannableStringBuilder.append(
                                    symptom.subText,
                                    ForegroundColorSpan(Color.parseColor("#666666")),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                // This line-height span is set after the last append, so it covers
                                // the full text.
                                spannableStringBuilder.setSpan(
                                    CustomLineHeightSpan(Utils.dp2px(20f)),
                                    0,
                                    spannableStringBuilder.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // SpannedString turns the builder into an immutable copy for the
                                // view.
                                it.content.text =
                                    SpannedString(spannableStringBuilder)
                            }
                        }

                        // Here the let parameter is named, so it still means the analysis result
                        // and it.details is that result's list.
                        if (it.details.isNullOrEmpty().not()) {
                            it.details.forEachIndexed { index, detail ->
                                MenstrualCycleanalysisDetailsfxItemBinding.inflate(
                                    LayoutInflater.from(binding.detailsChild.context),
                                    binding.detailsChild,
                                    true
                                ).let { detailsBinding ->
                                    detailsBinding.root.setOnClickListener {
                                        QuestionClick?.invoke(detail)
                                    }
                                    detailsBinding.content.text = detail.title + " >>"
                                    // Every entry but the last gets a divider: with 3 details,
                                    // indexes 0 and 1 show it and index 2 hides it.
                                    if (index != it.details.size - 1) {
                                        detailsBinding.diver.visibility = View.VISIBLE
                                    } else {
                                        detailsBinding.diver.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A null result hides the section; view5 keeps the visibility set in onBind.
                    binding.fontTextView17.visibility = View.GONE
                    binding.loadingView.visibility = View.GONE
                    binding.container.visibility = View.GONE
                    binding.noVip.visibility = View.GONE
                }
            },
            {
                // On failure the loading view stays visible in its failed state, and its click
                // handler from onBind retries.
                binding.loadingView.visibility = View.VISIBLE
                binding.loadingView.faild()
            })
    }

    @SuppressLint("SetTextI18n")
    fun showDisplayMode(cycle: MenstrualCycle,showRecordType: String) {
        // Modes 1 and 2 show the date-range header; the single-analysis button appears only in
        // mode 1.
        when (displayMode) {
            1,
            2 -> {
                binding.imageView18.visibility = View.GONE
                binding.allListModeTitle.visibility = View.VISIBLE
                binding.normalModeTitle.visibility = View.GONE


                binding.btnCycleAnalysis.visibility =
                    if (displayMode != 2) View.VISIBLE else View.GONE
                binding.btnCycleAnalysis.setOnClickListener {
                    onClickSingleAnalysis?.invoke(showRecordType, cycle)
                }

                // A missing startDate falls back to 0. The period length comes from the cycle or,
                // if that is null, from the user's stored value. Subtracting one counts the start
                // day itself, so a length of 5 passes 4 to getSumMillis.
                val startTime = cycle.startDate ?: 0L
                val endTime =
                    Utils.getSumMillis(startTime, (cycle.menstrual ?: LoginCache.getUserMenstrual()) - 1)

                binding.titleText.text =
                    Utils.getDateFromTimeMillis5(startTime) + "-" + Utils.getDateFromTimeMillis5(endTime)
            }

            else -> {
                binding.imageView18.visibility = View.VISIBLE
                binding.allListModeTitle.visibility = View.GONE
                binding.normalModeTitle.visibility = View.VISIBLE
            }
        }
    }

    fun refresh() {

    }

}
