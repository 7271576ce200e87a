/*
 * Shows one analysis card per record-type string in mShowRecordTypeList, all for the single cycle
 * held in mCycle. getItemViewType folds each string into one of six view types, and
 * onCreateViewHolder builds the matching holder, handing it the constructor callbacks plus lambdas
 * that forward to vm. onBindViewHolder then gives every IBind holder the position's type string
 * and the current mCycle, so replacing mCycle or the list only shows up on cards bound afterwards.
 */
package com.raldador.aifemhealth.ui.analysis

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
import com.raldador.aifemhealth.ui.detail.model.CycleAnalysisDetail
import com.raldador.aifemhealth.ui.record.adapter.RecordSimpleHolder

/**
 * The nullable callbacks and displayMode are passed unchanged to the holders; only the cards built
 * in onCreateViewHolder decide whether and when to call them.
 */
class CycleAnalysisAdapter(
    private val activity: Activity,
    val mShowRecordTypeList: ArrayList<String>,
    var mCycle: MenstrualCycle,
    val onMoreClick: ((type: String) -> Unit)?,
    val onAddRecord: ((type: String, cycle: MenstrualCycle, date: Long) -> Unit)?,
    val onVipBuy: ((Unit) -> Unit)?,
    val onRemindClick: ((type: String) -> Unit)?,
    val lifecycleScope: LifecycleCoroutineScope,
    val vm: CycleAnalysisVM,
    val QuestionClick: ((data: CycleAnalysisDetail) -> Unit)?,
    val displayMode: Int,
) : BaseAdapter<RecyclerView.ViewHolder>(activity) {

    /**
     * These values must stay distinct because onCreateViewHolder's when takes the first matching
     * branch, so two equal constants would send both types to the earlier holder.
     */
    var TYPE_MENSTRUAL = 0
        private set
    val TYPE_VAGINAL = 1
    val TYPE_SYMPTOMS = 2
    val TYPE_TEMPERATURE = 3
    val TYPE_WEIGHT = 4
    val TYPE_WATER = 5

    /**
     * One card per list entry, so a type listed twice yields two cards for the same cycle.
     */
    override fun getItemCount(): Int {
        return mShowRecordTypeList.size
    }

    /**
     * Six record types share TYPE_SYMPTOMS and therefore one holder class, which tells them apart
     * by the string passed in onBind; for example "MOOD" maps to 2 and gets a
     * SymptomAnalysisHolder, while "WATER" maps to 5. Strings not listed here also become symptom
     * cards.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mShowRecordTypeList[position]) {
            "SEXUALLY" -> TYPE_SYMPTOMS
            "SYMPTOMS" -> TYPE_SYMPTOMS
            "EXERCISE" -> TYPE_SYMPTOMS
            "MEDICINE" -> TYPE_SYMPTOMS
            "DIET" -> TYPE_SYMPTOMS
            "MOOD" -> TYPE_SYMPTOMS
            "VAGINAL" -> TYPE_VAGINAL
            "MENSTRUAL" -> TYPE_MENSTRUAL
            "TEMPERATURE" -> TYPE_TEMPERATURE
            "WEIGHT" -> TYPE_WEIGHT
            "WATER" -> TYPE_WATER

            else -> TYPE_SYMPTOMS
        }

    }

    /**
     * The type string is read again by position rather than cached in the holder, so a recycled
     * holder is always rebound to the entry it now shows. A holder that is not an IBind is left as
     * created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = mShowRecordTypeList[position]
        if (holder is IBind) {
            holder.onBind(type, mCycle)
        }
    }

    /**
     * Holders differ in what they receive: menstrual, vaginal and symptom cards get
     * vm.requestAnalysis, vaginal and symptom cards also get vm.calculateAllRecord, and
     * temperature, weight and water cards get only the scope and callbacks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MENSTRUAL -> {
                // Inflating with parent and attachToRoot false gives the item view the
                // RecyclerView's layout params while leaving attachment to the RecyclerView. The
                // requestAnalysis lambda passes its five arguments to vm in the same order, so the
                // holder needs only that function shape, not the view model.
                MenstrualAnalysisHolder(
                    MenstrualAdapterAnalysisItemBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    ),
                    onMoreClick,
                    lifecycleScope,
                    requestAnalysis = { cycle, cycleDays, dateList, success, failure ->
                        vm.requestAnalysis(
                            cycle,
                            cycleDays,
                            dateList,
                            success,
                            failure
                        )
                    },
                    QuestionClick,
                    onVipBuy,
                    onAddRecord,
                    displayMode
                )
            }

            TYPE_VAGINAL -> {
                // Besides requestAnalysis, this card gets calculateAllRecord, whose showRecordType
                // and isNeedNextCycle arguments reach vm unchanged.
                VaginalAnalysisHolder(
                    VaginalAdapterAnalysisItemBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    ),
                    onMoreClick,
                    lifecycleScope,
                    requestAnalysis = { cycle, cycleDays, dateList, success, failure ->
                        vm.requestAnalysis(
                            cycle,
                            cycleDays,
                            dateList,
                            success,
                            failure
                        )
                    },
                    calculateAllRecord = { cycle, showRecordType, isNeedNextCycle, block ->
                        vm.calculateAllRecord(
                            cycle,
                            showRecordType,
                            isNeedNextCycle,
                            block
                        )
                    },
                    QuestionClick,
                    onVipBuy,
                    onAddRecord,
                    displayMode
                )
            }

            TYPE_SYMPTOMS -> {
                // Unlike the menstrual and vaginal cards, this one receives no lifecycleScope but
                // does get onRemindClick; calculateAllRecord is passed under the parameter name
                // calculate.
                SymptomAnalysisHolder(
                    ItemCycleAnalysisSymptomBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    ),
                    onMoreClick,
                    requestAnalysis = { cycle, cycleDays, dateList, success, failure ->
                        vm.requestAnalysis(
                            cycle,
                            cycleDays,
                            dateList,
                            success,
                            failure
                        )
                    },
                    calculate = { cycle, showRecordType, isNeedNextCycle, block ->
                        vm.calculateAllRecord(
                            cycle,
                            showRecordType,
                            isNeedNextCycle,
                            block
                        )
                    },
                    QuestionClick,
                    onVipBuy,
                    onRemindClick,
                    onAddRecord,
                    displayMode
                )

            }

            TYPE_TEMPERATURE -> {
                // Temperature, weight and water cards are built the same way, with the scope,
                // onAddRecord and onRemindClick and without any vm function.
                TemperatureAnalysisHolder(
                    TemperatureAdapterAnalysisItemBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    ),
                    onMoreClick,
                    lifecycleScope,
                    onAddRecord,
                    onRemindClick,
                    displayMode
                )

            }

            TYPE_WEIGHT -> {
                // Same argument set as the temperature card, differing only in binding and holder
                // class.
                WeightAnalysisHolder(
                    WeightAdapterAnalysisItemBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    ),
                    onMoreClick,
                    lifecycleScope,
                    onAddRecord,
                    onRemindClick,
                    displayMode
                )

            }

            TYPE_WATER -> {
                // Same argument set as the temperature card, differing only in binding and holder
                // class.
                WaterAnalysisHolder(
                    WaterAdapterAnalysisItemBinding.inflate(
                        activity.layoutInflater,
                        parent,
                        false
                    ),
                    onMoreClick,
                    lifecycleScope,
                    onAddRecord,
                    onRemindClick,
                    displayMode
                )

            }

            else -> {
                // Built with an empty trailing lambda, so anything the holder triggers through it
                // does nothing, and it gets none of the adapter's callbacks or displayMode.
                RecordSimpleHolder(ItemRecordSimpleBinding.inflate(activity.layoutInflater, parent, false)){}
            }
        }
    }

}
