/*
 * Shows one row per menstrual cycle in a RecyclerView, with every row rendering the same record
 * category given by mShowRecordType. getItemViewType turns that category string into one view
 * type. onCreateViewHolder inflates the matching layout and builds the analysis holder, passing in
 * the add-record and single-analysis callbacks, the lifecycle scope and, for some holders, a
 * bridge to AllCycleVM. onBindViewHolder then hands each holder the category string and the cycle
 * at its position. mCycleList is the only data source for row count and binding.
 */
package com.raldador.aifemhealth.ui.analysis.all_cycle

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.raldador.aifemhealth.base.BaseAdapter
import com.raldador.aifemhealth.base.IBind
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.ItemCycleAnalysisSymptomBinding
import com.raldador.aifemhealth.databinding.ItemRecordSimpleBinding
import com.raldador.aifemhealth.databinding.MenstrualAdapterAnalysisItemBinding
import com.raldador.aifemhealth.databinding.TemperatureAdapterAnalysisItemBinding
import com.raldador.aifemhealth.databinding.VaginalAdapterAnalysisItemBinding
import com.raldador.aifemhealth.databinding.WaterAdapterAnalysisItemBinding
import com.raldador.aifemhealth.databinding.WeightAdapterAnalysisItemBinding
import com.raldador.aifemhealth.ui.analysis.holder.MenstrualAnalysisHolder
import com.raldador.aifemhealth.ui.analysis.holder.SymptomAnalysisHolder
import com.raldador.aifemhealth.ui.analysis.holder.TemperatureAnalysisHolder
import com.raldador.aifemhealth.ui.analysis.holder.VaginalAnalysisHolder
import com.raldador.aifemhealth.ui.analysis.holder.WaterAnalysisHolder
import com.raldador.aifemhealth.ui.analysis.holder.WeightAnalysisHolder
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder

/**
 * 列表所有周期
 */
class AllCycleAdapter constructor(
    private val activity: Activity,
    val mShowRecordType: String,
    var mCycleList: ArrayList<MenstrualCycle>,
    val onAddRecord: ((String, MenstrualCycle, Long) -> Unit)?,
    val onClickSingleAnalysis: ((String, MenstrualCycle) -> Unit)?,
    val lifecycleScope: LifecycleCoroutineScope,
    val vm: AllCycleVM
) : BaseAdapter<RecyclerView.ViewHolder>(activity) {

    /**
     * View-type ids that onCreateViewHolder compares against, so each value must stay distinct;
     * TYPE_MENSTRUAL is not reassigned anywhere in this class and stays 0.
     */
    var TYPE_MENSTRUAL = 0
        private set
    val TYPE_VAGINAL = 1
    val TYPE_SYMPTOMS = 2
    val TYPE_TEMPERATURE = 3
    val TYPE_WEIGHT = 4
    val TYPE_WATER = 5
    /**
     * The result depends only on mShowRecordType and never on position, so every row in one
     * adapter uses the same holder class; for example "WATER" gives 5 for every row, and each row
     * gets a WaterAnalysisHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mShowRecordType) {
            "MENSTRUAL" -> {
                TYPE_MENSTRUAL
            }

            "VAGINAL" -> {
                TYPE_VAGINAL
            }

            "SYMPTOMS",
            "SEXUALLY",
            "MEDICINE",
            "EXERCISE",
            "DIET",
            "MOOD" -> {
                // Six record categories share the symptom layout and holder, and the holder
                // receives the original string in onBind to tell them apart.
                TYPE_SYMPTOMS
            }

            "TEMPERATURE" -> {
                TYPE_TEMPERATURE
            }

            "WEIGHT" -> {
                TYPE_WEIGHT
            }

            "WATER" -> {
                TYPE_WATER
            }

            else -> {
                // Any unrecognised category string also falls back to the symptom holder instead
                // of failing.
                TYPE_SYMPTOMS
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position indexes mCycleList directly, so the list must not shrink without the
        // RecyclerView being notified, or this lookup goes out of bounds.
        val data = mCycleList[position]
        // Only holders implementing IBind receive data; any other holder is left with whatever its
        // constructor set up.
        when (holder) {
            is IBind -> {
                holder.onBind(mShowRecordType, data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_MENSTRUAL) {
            val binding =
                MenstrualAdapterAnalysisItemBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
            // Menu, analysis-request, question and VIP callbacks are all null here, so only
            // add-record and single-analysis actions reach the caller; displayMode 1 is passed to
            // every analysis holder this adapter builds.
            MenstrualAnalysisHolder(
                binding,
                onMoreClick = null,
                lifecycleScope,
                requestAnalysis = null,
                QuestionClick = null,
                vipClick = null,
                onAddRecord = onAddRecord,
                displayMode = 1,
                onClickSingleAnalysis = onClickSingleAnalysis
            )
        } else if (viewType == TYPE_VAGINAL) {
            val binding =
                VaginalAdapterAnalysisItemBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
            VaginalAnalysisHolder(
                binding,
                onMoreClick = null,
                lifecycleScope,
                null, { cycle, recordType, refresh, block ->
                    vm.calculateAllRecord(
                        cycle,
                        recordType,
                        refresh,
                        block
                    )
                },
                QuestionClick = null,
                vipClick = null,
                onAddRecord,
                1,
                onClickSingleAnalysis
            )
        } else if (viewType == TYPE_SYMPTOMS) {
            val binding =
                ItemCycleAnalysisSymptomBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
            // The symptom holder gets no lifecycleScope, and it uses the same forwarding lambda to
            // AllCycleVM as the vaginal holder.
            SymptomAnalysisHolder(
                binding,
                onMoreClick = null,
                null,
                { cycle, recordType, refresh, block ->
                    vm.calculateAllRecord(
                        cycle,
                        recordType,
                        refresh,
                        block
                    )
                },
                QuestionClick = null,
                vipClick = null,
                onRemindClick = null,
                onAddRecord = onAddRecord,
                displayMode = 1,
                onClickSingleAnalysis = onClickSingleAnalysis,
            )
        } else if (viewType == TYPE_TEMPERATURE) {
            val binding =
                TemperatureAdapterAnalysisItemBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
            // Temperature, weight and water holders get the scope and onAddRecord but not
            // onClickSingleAnalysis, so their rows expose no single-analysis action.
            TemperatureAnalysisHolder(
                binding, onMoreClick = null,
                lifecycleScope,
                onAddRecord,
                onRemindClick = null,
                displayMode = 1
            )
        } else if (viewType == TYPE_WEIGHT) {
            val binding =
                WeightAdapterAnalysisItemBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
            WeightAnalysisHolder(binding, null, lifecycleScope, onAddRecord, null, 1)
        } else if (viewType == TYPE_WATER) {
            val binding =
                WaterAdapterAnalysisItemBinding.inflate(
                    activity.layoutInflater,
                    parent,
                    false
                )
            WaterAnalysisHolder(
                binding,
                onMoreClick = null,
                lifecycleScope, onAddRecord, null, 1
            )
        } else {
            // Fallback for view types outside the six ids; this row gets a simple record layout
            // with a null second argument.
            val binding = ItemRecordSimpleBinding.inflate(activity.layoutInflater, parent, false)
            RecordSimpleHolder(binding, null)
        }
    }

    /**
     * The count follows mCycleList, which is a public var, so code that replaces or edits it must
     * also notify the adapter.
     */
    override fun getItemCount() = mCycleList.size
}
