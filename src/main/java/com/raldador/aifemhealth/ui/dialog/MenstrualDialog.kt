/*
 * Shows a bottom-sheet dialog that lists a category's option groups and reports which items the
 * user picked when the title bar's right action is tapped. newInstance copies the category title,
 * its groups, the default picks and the multiple-choice flag into fields. init hands these fields
 * to MenstrualConfigAdapter. On confirm, the adapter's selectedPositions map of group index to
 * item indexes is turned into a map from group title to chosen items. That map goes to onConfirm
 * just before the dialog closes.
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
import com.raldador.aifemhealth.databinding.MenstrualDialogBinding
import com.raldador.aifemhealth.utils.Utils

class MenstrualDialog : BaseDialogFragment<MenstrualDialogBinding>() {

    /**
     * Shown in the title bar; init puts an empty string there when this is null.
     */
    var mTitle: String? = null
    /**
     * Only newInstance sets this, and only when the category's items are non-null. Without it, as
     * when the system recreates the dialog, init closes the dialog.
     */
    private lateinit var configGroups: ArrayList<MenstrualConfigGroup>
    private lateinit var adapter: MenstrualConfigAdapter

    // 外部传入默认选择项的下标，key是分组下标，value是分组中所选项下标
    var defaultSelectedPositions: MutableMap<Int, ArrayList<Int>> = mutableMapOf()

    // 是否多选
    var canMultipleChoose = false

    // 选择数据回调
    var onConfirm: ((Map<String, ArrayList<MenstrualConfigItem>>) -> Unit)? = null

    companion object {

        /**
         * A null category leaves the title and groups unset, and so do a null title or null items.
         * Without items, init dismisses at once. The defaults map is stored as the same object,
         * not a copy, so later caller changes reach init.
         */
        fun newInstance(configGroups: MenstrualConfigCategory?, defaultPositions: MutableMap<Int, ArrayList<Int>>, canMultipleChoose: Boolean): MenstrualDialog {
            val dialog = MenstrualDialog()
            configGroups?.title?.let {
                dialog.setTitle(it)
            }
            configGroups?.items?.let {
                dialog.setConfigGroups(it)
            }
            dialog.setDefaultPositions(defaultPositions)
            dialog.setMultipleChoose(canMultipleChoose)
            return dialog
        }
    }

    private fun setConfigGroups(configGroups: ArrayList<MenstrualConfigGroup>) {
        this.configGroups = configGroups
    }

    private fun setDefaultPositions(defaultPositions: MutableMap<Int, ArrayList<Int>>) {
        defaultSelectedPositions = defaultPositions
    }

    private fun setMultipleChoose(canMultipleChoose: Boolean) {
        this.canMultipleChoose = canMultipleChoose
    }

    private fun setTitle(title: String) {
        mTitle = title
    }

    override fun getInflate(): (LayoutInflater) -> MenstrualDialogBinding = MenstrualDialogBinding::inflate

    override fun init() {
        // Reading an unset lateinit property throws UninitializedPropertyAccessException, so this
        // check must stay before any use of configGroups.
        if (!::configGroups.isInitialized) {
            dismiss()
            return
        }
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        adapter = MenstrualConfigAdapter(configGroups, defaultSelectedPositions, canMultipleChoose)
        // Calculate spacing on the fly
        val spaceByPixel = Utils.dp2px(8f)
        binding.rvMenstrualList.addItemDecoration(LineItemDecoration(spaceByPixel))
        binding.rvMenstrualList.layoutManager = LinearLayoutManager(context)
        binding.rvMenstrualList.adapter = adapter
        binding.tvTitle.setTitleText(mTitle ?: "")
        binding.tvTitle.leftClickListener = {
            dismiss()
        }

        binding.tvTitle.rightClickListener = {
            // Collect the selected items of each group, keyed by the group title
            val selectedItems = mutableMapOf<String, ArrayList<MenstrualConfigItem>>()
            val selectedPositions = adapter.selectedPositions
            selectedPositions.forEach { (index, items) ->
                val configItems = configGroups[index]
                val selectedTitles = ArrayList<MenstrualConfigItem>()
                if (!items.isNullOrEmpty()) {
                    // mapNotNull drops picks whose item is null or has a null or empty title. It
                    // drops all picks when the group's items list is null. For example, picks [0,
                    // 2] where item 2 has an empty title give one item. An index past the list's
                    // end throws instead.
                    selectedTitles.addAll(items.mapNotNull { i ->
                        configItems.items?.get(i)?.takeIf { !it.title.isNullOrEmpty() }
                    })
                }
                // Groups with no picks still get an empty list. A null group title throws here. If
                // two groups share a title, the one visited last wins.
                selectedItems[configItems.title!!] = selectedTitles
            }
            onConfirm?.invoke(selectedItems)
            dismiss()
        }
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }
}
