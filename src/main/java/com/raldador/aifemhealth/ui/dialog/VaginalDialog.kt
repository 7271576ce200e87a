/*
 * Shows a bottom-sheet single-choice list of vaginal symptom options and reports the chosen one.
 * In init, the option list and heading come from the JSON stored in Configs under "symptomList",
 * and any earlier choice arrives as JSON in the "groupList" argument and is preselected by title.
 * On the right title button, setListeners sends onConfirm a map from the heading to the selected
 * item, then dismisses. That handler reads mAdapter and key, which init fills.
 */
package com.raldador.aifemhealth.ui.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.DialogVaginalBinding
import com.raldador.aifemhealth.utils.Configs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class VaginalDialog : BaseDialogFragment<DialogVaginalBinding>() {
    var mAdapter: VaginalAdapter? = null
    var groupList: String? = null
    /**
     * Heading of the config group. It becomes the single map key sent to onConfirm.
     */
    var key: String? = null
    val list = ArrayList<MenstrualConfigItem>()
    var onConfirm: ((MutableMap<String, MenstrualConfigItem>) -> Unit)? = null
    override fun getInflate(): (LayoutInflater) -> DialogVaginalBinding {
        return DialogVaginalBinding::inflate
    }

    override fun init() {
        arguments?.let {
            groupList = it.getString("groupList")
        }
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        val string = Configs.getInstance().getString("symptomList")
        val menstrualConfig: MenstrualNet? = Gson().fromJson(string, object : TypeToken<MenstrualNet>() {}.type)
        // Only the first group's first entry is used; its items become the selectable options.
        val menstrualConfigGroup = menstrualConfig?.vaginal?.firstOrNull()?.items?.firstOrNull()
        if (menstrualConfigGroup != null) {
            key = menstrualConfigGroup.title
            binding.title.text = menstrualConfigGroup.title
        }
        list.clear()
        // The list is cleared first so that a repeated init does not duplicate options.
        menstrualConfigGroup?.items?.let { list.addAll(it) }
        mAdapter = VaginalAdapter(requireActivity).apply {
            list = this@VaginalDialog.list
        }
        // The previous choice is the first item of the first group in the argument JSON, or null
        // when nothing was passed.
        val selectItem = if (!TextUtils.isEmpty(groupList)) {
            val list: ArrayList<MenstrualConfigGroup>? =
                Gson().fromJson<ArrayList<MenstrualConfigGroup>>(groupList, object : TypeToken<ArrayList<MenstrualConfigGroup>>() {}.type)
            list?.firstOrNull()?.items?.firstOrNull()
        } else {
            null
        }
        if(selectItem != null){
            // The first option whose title matches the previous choice is selected; if none
            // matches, selectIndex is left as the adapter set it.
            for (index in list.indices) {
                if(selectItem.title == list[index].title){
                    mAdapter?.selectIndex = index
                    break
                }
            }
        }
        binding.recycler.adapter = mAdapter
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onClick(v: View?) {
    }

    override fun setListeners() {
        binding.tvTitle.leftClickListener = { dismiss() }
        binding.tvTitle.rightClickListener = {
            val map = HashMap<String, MenstrualConfigItem>()
            if ((mAdapter?.selectIndex  ?: -1) >= 0 && list.size > (mAdapter?.selectIndex  ?: -1) && !TextUtils.isEmpty(key)) {
                map[key!!] = list[mAdapter?.selectIndex  ?: 0]
            }
            onConfirm?.invoke(map)
            dismiss()
        }
    }
}
