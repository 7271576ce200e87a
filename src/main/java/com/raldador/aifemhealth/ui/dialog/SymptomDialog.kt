/*
 * Shows a bottom sheet that lists symptom groups, lets the user pick items from them, and reports
 * the picks keyed by group title. newInstance stores the category's groups, the preselected
 * positions and the multi-choice flag in fields. init then hands these to SymptomConfigAdapter,
 * which owns the live selection. The right title button reads the adapter's selectedPositions,
 * maps the indices back to items, passes the map to onConfirm and dismisses. The left button
 * dismisses without a result.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.SymptomDialogBinding
import com.raldador.aifemhealth.utils.Utils

/**
 * 打卡症状弹窗
 */
class SymptomDialog : BaseDialogFragment<SymptomDialogBinding>(){

    var mTitle: String? = null

    /**
     * Set through setConfigGroups before init runs; without it, as when the system recreates the
     * dialog, init closes the dialog. Indices
     * in defaultSelectedPositions and in the adapter's selection refer to this list.
     */
    private lateinit var configGroups: ArrayList<MenstrualConfigGroup>
    /**
     * Keys are group indices and values are item indices within that group. The map is read once
     * in init, so changing it after the dialog is shown has no effect.
     */
    var defaultSelectedPositions: Map<Int, ArrayList<Int>> = mutableMapOf()

    /**
     * Receives a LinkedHashMap from group title to the chosen items, in the order in which the
     * adapter's selectedPositions are iterated.
     */
    var onConfirm: ((Map<String, ArrayList<MenstrualConfigItem>>) -> Unit)? = null

    var onAddClick: (() -> Unit)? = null

    var canMultipleChoose = false

    lateinit var adapter: SymptomConfigAdapter

    override fun getInflate(): (LayoutInflater) -> SymptomDialogBinding = SymptomDialogBinding::inflate

    fun setConfigGroups(configGroups: ArrayList<MenstrualConfigGroup>) {
        this.configGroups = configGroups
    }

    private fun setTitle(title: String) {
        mTitle = title
    }

    private fun setMultipleChoose(canMultipleChoose: Boolean) {
        this.canMultipleChoose = canMultipleChoose
    }

    private fun setDefaultPositions(defaultPositions: Map<Int, ArrayList<Int>>) {
        defaultSelectedPositions = defaultPositions
    }

    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }

    companion object {
        fun newInstance(
            configGroups: MenstrualConfigCategory?,
            defaultPositions: Map<Int, ArrayList<Int>>,
            canMultipleChoose: Boolean
        ): SymptomDialog {
            // A null category or title is skipped, so the dialog keeps its default title; a null
            // item list gives an empty list.
            return SymptomDialog().apply {
                configGroups?.title?.let {
                    setTitle(it)
                }
                setConfigGroups(configGroups?.items ?: arrayListOf())
                setDefaultPositions(defaultPositions)
                setMultipleChoose(canMultipleChoose)
            }
        }
    }

    override fun init() {
        // The fields live only in this instance and not in a Bundle. A recreated fragment
        // therefore reaches init without groups and closes at once instead of showing an empty
        // list.
        if (!::configGroups.isInitialized) {
            dismiss()
            return
        }
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        adapter = SymptomConfigAdapter(configGroups, defaultSelectedPositions, canMultipleChoose)
        adapter.onAddClick = {
            onAddClick?.invoke()
        }
        binding.rvMenstrualList.addItemDecoration(LineItemDecoration(Utils.dp2px(8F)))
        binding.rvMenstrualList.layoutManager = LinearLayoutManager(context)
        binding.rvMenstrualList.adapter = adapter

        binding.tvTitle.setTitleText(mTitle ?: "")
        binding.tvTitle.leftClickListener = {
            dismiss()
        }

        // Each entry in selectedPositions becomes one result entry, even when its list is null or
        // empty. For example, {0:[1,3], 2:[]} gives {title0:[items[1], items[3]], title2:[]}. An
        // index beyond the group's items throws. A null items list adds nothing.
        binding.tvTitle.rightClickListener = {
            var result = LinkedHashMap<String, ArrayList<MenstrualConfigItem>>()
            this.adapter.selectedPositions.map { item ->
                val configGroup = configGroups[item.key]
                val configGroupList = arrayListOf<MenstrualConfigItem>()
                item.value?.let {
                    if (it.isNotEmpty()) {
                        it.map { it1->
                            configGroup.items?.get(it1)?.let {
                                configGroupList.add(it)
                            }
                        }
                    }
                }
                // A null group title throws here. Two groups with the same title share one key, so
                // the later group replaces the earlier one.
                result[configGroup.title!!] = configGroupList
            }
            onConfirm?.invoke(result)
            dismiss()
        }
    }
}
