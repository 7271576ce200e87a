/*
 * Renders one list item for a MenstrualCycle: two leucorrhea charts plus an analysis section whose
 * content comes from host-supplied callbacks. The holder itself only shows results. onBind first
 * resets every view to a loading state, because recycled holders keep the previous item's
 * visibility. It then chooses one of three paths: hide the section when displayMode is 1, show the
 * upgrade prompt for users who are not VIP, or call calculateAllRecord, whose callback runs
 * reload. reload passes the records to requestAnalysis and fills two containers on success, or
 * puts the loading view into its failed state. Tapping that view runs the same pipeline again as a
 * retry.
 */
package com.raldador.aifemhealth.ui.analysis.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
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
import com.raldador.aifemhealth.databinding.MenstrualCycleanalysisDetailsfxItemBinding
import com.raldador.aifemhealth.databinding.MenstrualCycleanalysisFxItemBinding
import com.raldador.aifemhealth.databinding.VaginalAdapterAnalysisItemBinding
import com.raldador.aifemhealth.ui.detail.CustomLineHeightSpan
import com.raldador.aifemhealth.ui.detail.model.ChatCycleAnalysisBean
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisDetail
import com.raldador.aifemhealth.ui.views.chart.leucorrhea.initLeucorrheaByRender
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils

/**
 * 白带分析
 */
class VaginalAnalysisHolder(
    val binding: VaginalAdapterAnalysisItemBinding,
    val onMoreClick: ((String) -> Unit)?,
    val lifecycleScope: LifecycleCoroutineScope,
    val requestAnalysis: ((MenstrualCycle, Int, ArrayList<CycleAnalysisData>, (ChatCycleAnalysisBean?) -> Unit, () -> Unit) -> Unit)?,
    val calculateAllRecord: ((MenstrualCycle, String, Boolean, (Int, ArrayList<CycleAnalysisData>) -> Unit) -> Unit)?,
    val QuestionClick: ((CycleAnalysisDetail) -> Unit)?,
    val vipClick: ((Unit) -> Unit)?,
    val onAddRecord: ((String, MenstrualCycle, Long) -> Unit)?,
    val displayMode: Int,
    val onClickSingleAnalysis: ((String, MenstrualCycle) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root), IBind {
    fun refresh() {

    }

    /**
     * The order matters here: the defaults set below are overridden by the mode and VIP branch,
     * and showDisplayMode always runs last, whatever branch was taken.
     */
    override fun onBind(showRecordType: String, cycle: MenstrualCycle) {
        binding.chart.initLeucorrheaByRender(binding.root.context, lifecycleScope, cycle) {
            // Taps on a chart point are forwarded only while the loading view is gone, so adding a
            // record is blocked while analysis is loading or showing failure.
            if (binding.loadingView.visibility == View.GONE) onAddRecord?.invoke(showRecordType, cycle, it.recordTime) }
        // The second chart gets a fixed label argument and no tap callback.
        binding.chart2.initLeucorrheaByRender(binding.root.context, lifecycleScope, cycle, "异常")
        binding.clickAll.setOnClickListener {
            onMoreClick?.invoke(showRecordType)
        }
        // Loading defaults: the header and loader are shown and the results container is hidden,
        // so nothing stale from a recycled item appears.
        binding.fontTextView17.visibility= View.VISIBLE
        binding.loadingView.visibility=View.VISIBLE
        binding.loadingView.initViews()
        binding.container.visibility= View.GONE
        binding.view5.visibility= View.VISIBLE
        binding.noVip.visibility= View.GONE
        // The background is cleared here; only the branch for users who are not VIP sets the
        // rounded white shape.
        binding.containerChild.setBackgroundResource(0)
        binding.noVip.setOnClickListener {
            vipClick?.invoke(Unit)
        }
        // This is the retry path after failure: records are recalculated and the loader is
        // restarted before reload runs again.
        binding.loadingView.setOnClickListener {
            calculateAllRecord?.invoke(cycle,showRecordType,true){i:Int, list:ArrayList<CycleAnalysisData> ->
                binding.loadingView.visibility= View.VISIBLE
                binding.loadingView.initViews()
                reload(list,cycle)
            }
        }
        // Mode 1 hides the whole analysis section and never calls calculateAllRecord.
        if(displayMode == 1){
            binding.fontTextView17.visibility= View.GONE
            binding.loadingView.visibility=View.GONE
            binding.container.visibility= View.GONE
            binding.view5.visibility= View.GONE
        }else if (LoginCache.getUser()?.normalVipBoolean == true){
            calculateAllRecord?.invoke(cycle,showRecordType,true){i:Int, list:ArrayList<CycleAnalysisData> ->
                reload(list,cycle)
            }
        }else{
            // For users who are not VIP, both containers are emptied and only the noVip prompt is
            // shown inside the container.
            binding.fontTextView17.visibility= View.GONE
            binding.loadingView.visibility=View.GONE
            binding.container.visibility= View.VISIBLE
            binding.noVip.visibility= View.VISIBLE
            binding.containerChild.removeAllViews()
            binding.detailsChild.removeAllViews()
            binding.containerChild.setBackgroundResource(R.drawable.shape_rect_white_radius16)
        }
        showDisplayMode(cycle,showRecordType)
    }

    @SuppressLint("SetTextI18n")
    fun showDisplayMode(cycle: MenstrualCycle,showRecordType: String) {
        // Modes 1 and 2 replace the normal title with a date range; mode 2 also hides the
        // single-analysis button.
        if(displayMode == 1 || displayMode == 2){
            binding.allListModeTitle.visibility=View.VISIBLE
            binding.normalModeTitle.visibility=View.GONE
            binding.imageView18.visibility=View.GONE
            binding.btnCycleAnalysis.visibility=if(displayMode==2)View.GONE else View.VISIBLE
            binding.btnCycleAnalysis.setOnClickListener {
                onClickSingleAnalysis?.invoke(showRecordType,cycle)
            }
            val start = cycle.startDate ?: 0L
            // A missing startDate falls back to 0, and a missing cycle length falls back to the
            // user's cycle setting. A 28-day cycle passes 27 as the offset, so the range ends on
            // the cycle's last day, not the day after.
            val end = Utils.getSumMillis(start,(cycle.cycle ?: LoginCache.getUserCycle())-1)
            binding.titleText.text="${Utils.getDateFromTimeMillis5(start)}-${Utils.getDateFromTimeMillis5(end)}"
        }else{
            binding.normalModeTitle.visibility=View.VISIBLE
            binding.imageView18.visibility=View.VISIBLE
            binding.allListModeTitle.visibility=View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun reload(list: ArrayList<CycleAnalysisData>, cycle: MenstrualCycle) {

        // requestAnalysis receives the cycle, the fixed value 56, the record list, a success
        // callback and a failure callback.
        requestAnalysis?.invoke(cycle,56,list,{
            // Both containers are cleared first, so that repeated reloads (retries, rebinds) do
            // not stack duplicate rows.
            binding.containerChild.removeAllViews()
            binding.detailsChild.removeAllViews()
            if (it != null){
                // An empty symptomAnalysis hides the whole section, including view5, instead of
                // showing an empty card.
                if(it.symptomAnalysis.isEmpty()){
                    binding.fontTextView17.visibility= View.GONE
                    binding.loadingView.visibility=View.GONE
                    binding.container.visibility= View.GONE
                    binding.noVip.visibility= View.GONE
                    binding.view5.visibility= View.GONE
                }else{
                    binding.fontTextView17.visibility= View.VISIBLE
                    binding.container.visibility= View.VISIBLE
                    binding.loadingView.visibility=View.GONE
                    binding.view5.visibility=View.VISIBLE
                    binding.noVip.visibility= View.GONE
                    it.symptomAnalysis.forEach { body ->
                        val fxItemBinding = MenstrualCycleanalysisFxItemBinding.inflate(LayoutInflater.from(binding.containerChild.context),binding.containerChild,true)

                        fxItemBinding.content.text = SpannedString(SpannableStringBuilder().apply {
                            // The bold span covers 0 to the current length, meaning the title plus
                            // the zero-alpha spacer only. For title "AB" and subText "cd", bold
                            // spans 0..3 and the line-height span spans 0..5.
                            append(body.title, ForegroundColorSpan(Color.parseColor("#FF66A1")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(" ",ForegroundColorSpan(Color.parseColor("#00000000")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD),0,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            append(body.subText,ForegroundColorSpan(Color.parseColor("#666666")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(CustomLineHeightSpan(Utils.dp2px(20f)),0,length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        })
                    }
                    // A null or empty details list adds no question rows; the symptom rows still
                    // show.
                    it.details?.let { it1 ->
                        if (it1.isNotEmpty()) {
                            for (i in it1.indices) {
                                val detail = it1[i]
                                val analysisDetailsItemBinding = MenstrualCycleanalysisDetailsfxItemBinding.inflate(LayoutInflater.from(binding.detailsChild.context),binding.detailsChild,true)
                                analysisDetailsItemBinding.root.setOnClickListener { QuestionClick?.invoke(detail) }
                                analysisDetailsItemBinding.content.text = "${detail.title} >>"
                                // Every row except the last shows a divider. With 3 details, rows
                                // 0 and 1 show it and row 2 hides it.
                                if(i!=it1.size-1){
                                    analysisDetailsItemBinding.diver.visibility = View.VISIBLE
                                }else{
                                    analysisDetailsItemBinding.diver.visibility = View.GONE
                                }
                            }

                        }
                    }


                }
            }else{
                // A null result hides the section, but view5 keeps the visibility onBind gave it.
                binding.fontTextView17.visibility= View.GONE
                binding.loadingView.visibility=View.GONE
                binding.container.visibility= View.GONE
                binding.noVip.visibility=View.GONE
            }
        },{
            // On failure the loader stays visible in its failed state, and its click listener from
            // onBind lets the user retry.
            binding.loadingView.visibility=View.VISIBLE
            binding.loadingView.faild()
        })
    }
}
