/*
 * Shows a bottom sheet where the user picks items for one record type ("VAGINAL", "MENSTRUAL",
 * "SYMPTOMS", "MEDICINE" or "MOOD") and returns the picks through onSure. create packs the type,
 * the earlier picks as JSON and an optional remark group into arguments, and init reads them back
 * and rebuilds the row list with fillInit from the cached symptom config. That list has a HEADER
 * row of favourite groups, one ITEM row per group and a FOOT row for the remark, and it sits in
 * RecordCommonAdapter beside selectList, which holds only the chosen items grouped by title. The
 * adapter's click callbacks change selectList or the header list, refresh the affected rows with
 * notifyItemChange, and call updateSaveBtn. The sure button turns selectList plus the remark into
 * a title-to-items map, stores the header and added symptoms in ConfigCache, then calls onFinish
 * and onSure before closing.
 */
package com.raldador.aifemhealth.ui.record.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import eventbus.EventBusHelper
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.base.BaseViewHolder
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.SelectItemBean
import com.raldador.aifemhealth.bean.db.MenstrualConfigCategory
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.AdapterRecordCommonFootBinding
import com.raldador.aifemhealth.databinding.AdapterRecordCommonHeaderBinding
import com.raldador.aifemhealth.databinding.AdapterRecordCommonItemBinding
import com.raldador.aifemhealth.databinding.DialogRecordCommonLayoutBinding
import com.raldador.aifemhealth.eventbus.RecordEvent
import com.raldador.aifemhealth.ui.dialog.SymptomInputDialog
import com.raldador.aifemhealth.ui.record.dialog.adapter.RecordCommonAdapter
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.LogUtil
import com.raldador.aifemhealth.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 症状选框
 */
class RecordCommonDialog : BaseDialogFragment<DialogRecordCommonLayoutBinding>() {
    //备注数据
    private var remarksGroup: MenstrualConfigGroup? = null
    // The remark as last typed, kept for when the footer row has scrolled out of view.
    private var remarkText: String? = null

    companion object {
        /**
         * Builds the dialog with its inputs in arguments, which init reads back; type picks the
         * data branch, and json holds the earlier picks as a JSON array of groups.
         */
        fun create(type: String, json: String, remarks: MenstrualConfigGroup?): RecordCommonDialog {
            val dialog = RecordCommonDialog()
            val bundle = Bundle()
            bundle.putString("type",type)
            bundle.putString("json", json)
            bundle.putParcelable("remarks", remarks)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Owns both the row list (list) and the picked items (selectList); every callback below reads
     * and changes these two.
     */
    internal val recordCommonAdapter = RecordCommonAdapter()
    private var type: String = ""
    private var json = ""
    /**
     * Called on close from the back button and the sure button, but not when a RecordEvent closes
     * the dialog.
     */
    var onFinish: (() -> Unit)? = null
    /**
     * Receives the picks keyed by group title, with the remark group also in the map under its own
     * title.
     */
    var onSure: ((selectMap: Map<String, ArrayList<MenstrualConfigItem>>, remarksGroup:MenstrualConfigGroup) -> Unit)? = null

    /**
     * Set to true by every selection, remark, header or added-symptom change.
     */
    internal var isChanged = false
    /**
     * Holds the symptom input dialog weakly, so this dialog keeps no strong reference to it after
     * it closes.
     */
    private var symptomsInputDialogWeakReference: WeakReference<SymptomInputDialog>? = null

    /**
     * Uses only the first category of fillData. If it is null or empty the adapter list is left as
     * it was, so the sure button finds no rows and only closes.
     */
    private fun fillInit(type: String, fillData: ArrayList<MenstrualConfigCategory>?) {
        val arrayList = arrayListOf<MultipleDataItem>()
        if (!fillData.isNullOrEmpty()) {
            // 常见
            val first = fillData[0]
            val parentTemp = arrayListOf<MenstrualConfigGroup>()
            // Favourite groups the user saved on an earlier confirm for this type; when present
            // they replace the server's common list.
            val cacheList = ConfigCache.getMenstrualConfigGroupList(type)

            if (cacheList.isNotEmpty()) {
                // 常见
                parentTemp.addAll(cacheList)
                // The header row's data is a list of groups, unlike ITEM rows, whose data is a
                // single group.
                arrayList.add(MultipleDataItem(parentTemp, RecordCommonAdapter.HEADER, "常用"))
            } else {
                // Without a cache, the header is built from commonSymptoms, and only when it has
                // items; otherwise no HEADER row is added at all.
                first.commonSymptoms?.takeIf { !it.items.isNullOrEmpty() }?.let {
                    val commonService = it
                    commonService.items?.forEach {
                        val commonSymptom = it
                        // 常见
                        first.items?.takeIf { it.isNotEmpty() }?.let {
                            // For each common symptom, every group is scanned and the first item
                            // with equal title and icon becomes a one-item group. The break leaves
                            // only the inner loop, so a symptom found in two groups adds two
                            // header entries. Example: common [A], groups G1 [A, B] and G2 [C]
                            // give the header [G1: [A]].
                            first.items!!.forEach {
                                val groupService = it
                                groupService.items?.takeIf { it.isNotEmpty() }
                                    ?.let { items ->
                                        val serviceItems = items.iterator()
                                        while (serviceItems.hasNext()) {
                                            val item = serviceItems.next()
                                            if (item.title == commonSymptom.title && item.icon == commonSymptom.icon) {
                                                parentTemp.add(
                                                    MenstrualConfigGroup(
                                                        groupService.title,
                                                        arrayListOf(item)
                                                    )
                                                )
                                                break
                                            }
                                        }
                                    }
                            }
                        }
                    }
                    Log.d("yu", "")
                    arrayList.add(MultipleDataItem(parentTemp, RecordCommonAdapter.HEADER, commonService.title))
                }
            }
            // 其他
            first.items?.forEach { group ->
                if (!group.items.isNullOrEmpty() && group.title != "备注") {
                    arrayList.add(MultipleDataItem(group, RecordCommonAdapter.ITEM))
                }
            }
            // 备注
            arrayList.add(MultipleDataItem(remarksGroup, RecordCommonAdapter.FOOT))

            // Resulting order for the example above: HEADER, ITEM G1, ITEM G2, FOOT.
            recordCommonAdapter.list = arrayList
        }
    }

    /**
     * 添加症状
     */
    private fun showInput(_group: MenstrualConfigGroup) {
        val dialog = SymptomInputDialog.newInstance()
        // The new entries go in at index 0, before the trailing "添加症状" entry, and only the first
        // row titled "更多症状" is refreshed, with _group as payload.
        dialog.onConfirm = {
            _group.items?.addAll(0, it)
            run breaking@{
                recordCommonAdapter.list.forEachIndexed { index, item ->
                    if (item.type == RecordCommonAdapter.ITEM) {
                        val group: MenstrualConfigGroup = item.data as MenstrualConfigGroup
                        if (group.title == "更多症状") {
                            recordCommonAdapter.notifyItemChanged(index, _group)
                            return@breaking
                        }
                    }
                }
            }
            isChanged = true
            updateSaveBtn()
        }
        symptomsInputDialogWeakReference = WeakReference(dialog)
        // The input dialog is shown only while this fragment is attached to an activity; otherwise
        // nothing appears.
        activity?.supportFragmentManager?.let {
            symptomsInputDialogWeakReference?.get()?.show(it)
        }
    }

    override fun onClick(v: View?) {

    }

    override fun getInflate(): (LayoutInflater) -> DialogRecordCommonLayoutBinding = DialogRecordCommonLayoutBinding::inflate

    /**
     * 底部高度占比重写
     */
    override fun coefficientProportion(): Float = 0.85f

    /**
     * Makes the base class size the sheet as a share of the screen height, using the 0.85 above.
     */
    override val isRatioHeight: Boolean get() = true

    override fun init() {
        // The check keeps the subscriber from being registered twice if init runs again on the
        // same instance.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }

        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        // The window does not resize for the keyboard; the insets callback below moves the list by
        // hand.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: List<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Called for each frame of the keyboard animation, so the list follows the
                    // keyboard; when it closes the IME inset is 0 and the list returns to place.
                    val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val navigationHeight =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // 列表随键盘高度上移
                    binding.rv.translationY = -imeHeight.toFloat()
                    return insets
                }
            }
        )
        binding.rv.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // A touch that starts anywhere in the list takes focus from the remark field and
                // hides the keyboard. Returning false still passes the touch on to the rows.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val view = rv.findFocus()
                    if (view is EditText) {
                        view.clearFocus()
                        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
                return false
            }
        })
        // With no item animator, the many notifyItemChanged calls rebind rows in place instead of
        // cross-fading them.
        binding.rv.itemAnimator = null
        binding.rv.apply {
            recordCommonAdapter.apply {
                // Scrolls toward the end of the list, where the footer remark field sits.
                onEditClick = {
                    binding.rv.scrollToPosition(recordCommonAdapter.list.size)
                }
                // Keeps the remark text, because the sure button can't read it once the footer row
                // has scrolled off and no holder is bound.
                onRemarkChanged = { remark ->
                    remarkText = remark
                    isChanged = true
                    updateSaveBtn()
                }
                // Picks are matched to a selectList group by title only. An existing group is
                // cleared first for single-choice cases, then given the new item; a missing group
                // is created holding just that item.
                onSelectClickItem = { _title, _item, _group ->
                    val selectList = recordCommonAdapter.selectList
                    val recordList = recordCommonAdapter.list
                    val group = selectList.firstOrNull { it.title == _group.title }

                    // 这里分情况 1.未选 2.选过
                    if (group != null) {
                        // 选过
                        // 每日记录症状/体征种的 状态、流量只能单选，每次点击需清除上次选择
                        if (type == "VAGINAL") {
                            // 白带的 状态，流量 只能单选
                            if (group?.title != "状态" && group?.title != "流量") {
                            } else {
                                // In "VAGINAL", only "状态" and "流量" allow one pick: the old choice
                                // is dropped and position 0 (the header, which fillInit places
                                // first) and the group's ITEM row are redrawn to show it as
                                // unselected.
                                group?.items?.clear()
                                recordList.firstOrNull { it.type == RecordCommonAdapter.HEADER }?.let {
                                    recordCommonAdapter.notifyItemChanged(0)
                                }
                                recordList.forEachIndexed { index, item ->
                                    if (item.type == RecordCommonAdapter.ITEM) {
                                        val group1: MenstrualConfigGroup = item.data as MenstrualConfigGroup
                                        if (group1.title == _group.title) {
                                            recordCommonAdapter.notifyItemChanged(index)
                                            // Inside forEachIndexed this label only ends the
                                            // current pass, so the scan goes on through the
                                            // remaining rows.
                                            return@forEachIndexed
                                        }
                                    }
                                }
                            }
                            group?.items?.add(_item)
                            notifyItemChange(recordList, _item, _group)
                        } else if (type == "MENSTRUAL") {
                            // 经期每组只能单选
                            group?.items?.clear()
                            recordList.firstOrNull { it.type == RecordCommonAdapter.HEADER }?.let {
                                recordCommonAdapter.notifyItemChanged(0)
                            }
                            run breaking@{
                                recordList.forEachIndexed { index, item ->
                                    if (item.type == RecordCommonAdapter.ITEM) {
                                        val group1: MenstrualConfigGroup = item.data as MenstrualConfigGroup
                                        if (group1.title == _group.title) {
                                            recordCommonAdapter.notifyItemChanged(index)
                                            return@forEachIndexed
                                        }
                                    }
                                }
                            }
                            group?.items?.add(_item)
                            notifyItemChange(recordList, _item, _group)
                        } else {
                            group?.items?.add(_item)
                            notifyItemChange(recordList, _item, _group)
                        }
                    } else {
                        // 未选
                        // 创建
                        val createGroup = MenstrualConfigGroup(_group.title, arrayListOf(), _group.remarks)
                        createGroup.apply { items!!.add(_item) }
                        selectList.add(createGroup)
                        notifyItemChange(recordList, _item, _group)
                    }
                    isChanged = true
                    updateSaveBtn()
                }
                // Removes the first equal item from the matching selectList group, and drops the
                // group once it is empty, so deselection never leaves empty groups behind.
                onUnSelectClickItem = { _title, _item, _group ->
                    val selectList = recordCommonAdapter.selectList
                    val recordList = recordCommonAdapter.list
                    val group = selectList.firstOrNull { it.title == _group.title }
                    if (group != null) {
                        val serviceItems = group?.items?.iterator()
                        if (serviceItems != null) {
                            while (serviceItems.hasNext()) {
                                val item = serviceItems.next()
                                if (item == _item) {
                                    group?.items?.remove(item)
                                    break
                                }
                            }
                        }
                        // The double-bang holds because the group was found just above and its
                        // iterator was non-null.
                        if (group!!.items!!.isEmpty()) {
                            recordCommonAdapter.selectList.remove(group)
                        }
                        notifyItemChange(recordList, _item, _group)
                    }
                    isChanged = true
                    updateSaveBtn()
                }
                // Called for the "添加症状" entry; opens free-text input for that group.
                onAddRecord = {
                    showInput(it)
                }
                // Entering or leaving edit mode changes how every row draws, so the whole list is
                // rebound.
                openEdit = {
                    recordCommonAdapter.notifyDataSetChanged()
                }
                // Removes an item from the first HEADER row only. The count checked is of groups,
                // not items, so the last remaining group can never be removed.
                onHeaderRemove = { _item, _group ->
                    val selectList = recordCommonAdapter.selectList
                    val recordList = recordCommonAdapter.list
                    run breaking@{
                        recordList.forEachIndexed { index, item ->
                            if (item.type == RecordCommonAdapter.HEADER) {
                                val currentMenstrualConfigGroupList = item.data as ArrayList<MenstrualConfigGroup>
                                // Example: header [G1: [A], G2: [B]]; removing B empties G2, which
                                // is dropped, giving [G1: [A]]; removing A after that is refused
                                // with a toast.
                                if (currentMenstrualConfigGroupList.size > 1) {
                                    run breaking@{
                                        currentMenstrualConfigGroupList.forEach {
                                            val group: MenstrualConfigGroup = it
                                            if (group.title == _group.title) {// 同组
                                                var found = false
                                                if (group.items?.isNotEmpty() == true) {
                                                    val serviceItems = group.items?.iterator()
                                                    if (serviceItems != null) {
                                                        while (serviceItems.hasNext()) {
                                                            val item = serviceItems.next()
                                                            if (item == _item) {
                                                                group.items?.remove(item)
                                                                if (group.items != null && group.items!!.isEmpty()) {
                                                                    currentMenstrualConfigGroupList.remove(group)
                                                                }
                                                                // The payload passes the updated group list, so the
                                                                // header row can refresh its content without a full
                                                                // rebind.
                                                                recordCommonAdapter.notifyItemChanged(index, currentMenstrualConfigGroupList)
                                                                found = true
                                                                break
                                                            }
                                                        }
                                                    }
                                                }
                                                if (found) {
                                                    // The other rows are redrawn too, since their items
                                                    // can show whether they are in the header.
                                                    recordList.forEachIndexed { innerIndex, item ->
                                                        if (item.type != RecordCommonAdapter.HEADER) {
                                                            recordCommonAdapter.notifyItemChanged(innerIndex)
                                                        }
                                                    }
                                                    isChanged = true
                                                    updateSaveBtn()
                                                    return@breaking
                                                }
                                            }
                                        }
                                    }

                                } else {
                                    ToastUtils.show("至少保留一个常用")
                                }
                                // This belongs to the outer run, so the scan stops after the first
                                // HEADER row, whether or not anything was removed.
                                return@breaking
                            }
                        }
                    }
                }

                // 新增到常用
                onItemAddHeader = { _item, _group ->
                    val recordList = recordCommonAdapter.list
                    var isExit = false
                    var item: MultipleDataItem? = null
                    if (recordList.isNotEmpty()) {
                        // Only the first row is checked for duplicates; fillInit puts the header
                        // there when one exists.
                        item = recordList.firstOrNull()
                    }

                    if (item != null) {
                        if (item.type == RecordCommonAdapter.HEADER) {
                            val currentMenstrualConfigGroupList = item.data as ArrayList<*>
                            run breaking@{
                                currentMenstrualConfigGroupList.forEach {
                                    val group: MenstrualConfigGroup = it as MenstrualConfigGroup
                                    if (group.title == _group.title) {
                                        val serviceItems = group.items?.iterator()
                                        if (serviceItems != null) {
                                            while (serviceItems.hasNext()) {
                                                val item = serviceItems.next()
                                                if (item == _item) {
                                                    isExit = true
                                                }
                                                // The duplicate check stops at the first match; the
                                                // item is still added only to the first HEADER row
                                                // below.
                                                if (isExit) {
                                                    return@breaking
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (!isExit) {
                        run breaking@{
                            recordList.forEachIndexed { index, item ->
                                if (item.type == RecordCommonAdapter.HEADER) {
                                    val currentMenstrualConfigGroupList = item.data as ArrayList<MenstrualConfigGroup>
                                    // A fresh group is appended even when the header already has a
                                    // group with this title, so one title can appear more than
                                    // once.
                                    val createGroup = MenstrualConfigGroup(_group.title, arrayListOf(), _group.remarks)
                                    createGroup.apply { items?.add(_item) }
                                    currentMenstrualConfigGroupList.add(createGroup)
                                    recordCommonAdapter.notifyItemChanged(index)
                                    recordList.forEachIndexed { indexV, item ->
                                        if (item.type != RecordCommonAdapter.HEADER) {
                                            recordCommonAdapter.notifyItemChanged(indexV)
                                        }
                                    }
                                    return@breaking
                                }
                            }
                        }
                        // Set even when the list has no HEADER row and nothing was added.
                        isChanged = true
                        updateSaveBtn()
                    } else {
                        ToastUtils.show("已添加过")
                    }
                }
            }
            adapter = recordCommonAdapter
        }
        // Keeps up to 10 rows that left the screen ready to reattach without rebinding.
        binding.rv.setItemViewCacheSize(10)

        type = arguments?.getString("type", "") ?: ""
        json = arguments?.getString("json", "") ?: ""
        // API 33 added the typed getParcelable; older releases only have the untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            remarksGroup = arguments?.getParcelable("remarks", MenstrualConfigGroup::class.java)
        } else {
            remarksGroup = arguments?.getParcelable("remarks")
        }


        // 本地存下来的数据
        val selectMap = arrayListOf<MenstrualConfigGroup>()
        // Earlier picks come in as a JSON array of groups; an empty string or an empty array
        // leaves the selection empty.
        if (json.isNotEmpty()) {
            val selectService: ArrayList<MenstrualConfigGroup>? = Gson().fromJson(json,
                    object : TypeToken<java.util.ArrayList<MenstrualConfigGroup>>() {}.type)
            if (selectService != null && selectService.isNotEmpty()) {
                selectMap.addAll(selectService)
            }
        }
        // The selection must be set before fillInit so the first bind already shows earlier picks.
        recordCommonAdapter.selectList = selectMap
        //获取本地数据
        val symptomListData = Configs.getInstance().getString("symptomList")
        val menstrualNet: MenstrualNet? = Gson().fromJson(symptomListData,
                object : TypeToken<MenstrualNet>() {}.type);
        // If no symptom list is cached, no rows are filled, and the sure button only closes the
        // dialog.
        if (menstrualNet != null) {
            // Each type sets the title and the maxCount handed to the adapter; "VAGINAL" and
            // "MENSTRUAL" also turn off editing. A type not listed fills no rows.
            when (type) {
                "VAGINAL" -> {
                    recordCommonAdapter.enableEdit = false
                    binding.title.text = "白带"
                    recordCommonAdapter.maxCount = 5
                    fillInit(type, menstrualNet.vaginal)
                }
                "MENSTRUAL" -> {
                    recordCommonAdapter.enableEdit = false
                    binding.title.text = "经期"
                    recordCommonAdapter.maxCount = 5
                    fillInit(type, menstrualNet.menstrual)
                }
                "SYMPTOMS" -> {
                    recordCommonAdapter.maxCount = 10
                    binding.title.text = "症状"
                    // Builds the "更多症状" group from symptoms the user typed before, then one "添加症状"
                    // entry that always stays last.
                    val symptomMoreList = ConfigCache.loadMenstrualConfigItems("symptomMoreList")
                    val morelist = arrayListOf<MenstrualConfigItem>()
                    if (!symptomMoreList.isNullOrEmpty()) {
                        morelist.addAll(symptomMoreList)
                    }
                    morelist.add(MenstrualConfigItem("添加症状", "", "/ftp/womens/jh.png"))
                    val group = MenstrualConfigGroup("更多症状", morelist)

                    menstrualNet.symptom?.let {
                        if (!it.isNullOrEmpty()) {
                            // Appending to the first category's groups makes fillInit show "更多症状"
                            // as an ordinary ITEM row; it is appended only when the category list
                            // is not empty.
                            menstrualNet.symptom!![0].items?.apply {
                                add(group)
                            }
                        }
                    }
                    fillInit(type, menstrualNet.symptom)
                }
                "MEDICINE" -> {
                    binding.title.text = "服药"
                    recordCommonAdapter.maxCount = 10
                    fillInit(type, menstrualNet.medicineList)
                }
                "MOOD" -> {
                    binding.title.text = "心情"
                    recordCommonAdapter.maxCount = 5
                    fillInit(type, menstrualNet.mood)
                }

            }

        }

        // Builds the result map from selectList, keyed by group title, so groups with the same
        // title would overwrite each other.
        binding.sure.setOnClickListener {
            val selectList = recordCommonAdapter.selectList
            val resultMap = mutableMapOf<String, ArrayList<MenstrualConfigItem>>()
            selectList.forEach {
                resultMap[it.title!!] = it.items!!
            }
            val recordList: List<MultipleDataItem> = recordCommonAdapter.list
            // The list is empty when fillInit got no category data or the type matched no branch;
            // then there is nothing to save and the dialog just closes.
            if (recordList.isEmpty()) {
                onFinish?.invoke()
                dismiss()
                return@setOnClickListener
            }
            val firstService = recordList.first()
            val lastService = recordList.last()
            val lastIndex = recordList.lastIndex
            // Saves the favourites header for this type, so the next fillInit loads it from the
            // cache instead of commonSymptoms.
            if (firstService.type == RecordCommonAdapter.HEADER) {
                val menstrualConfigGroupList = firstService.data as ArrayList<MenstrualConfigGroup>
                ConfigCache.setMenstrualConfigGroupList(type, menstrualConfigGroupList)
            }
            if (lastService.type == RecordCommonAdapter.FOOT) {
                // The remark is read from the bound footer view. If that row has scrolled out of
                // view, the holder is null, so the remark as last typed is saved; with none typed,
                // an existing remark is kept and a new one is blank.
                val headerBinding = binding.rv.findViewHolderForAdapterPosition(lastIndex)
                // A null remarksGroup means no remark came in through create, so a new "备注" group
                // is built here with one item carrying the text.
                if (remarksGroup == null) {
                    if (headerBinding != null) {
                        val footBinding = (headerBinding as BaseViewHolder<*>).binding as AdapterRecordCommonFootBinding
                        val remarkEdit = footBinding.remarkEdit
                        val remark: String = remarkEdit.text.toString()

                        val tempList = arrayListOf<MenstrualConfigItem>()
                        tempList.add(MenstrualConfigItem(null, null, null, remark, null, null))
                        remarksGroup = MenstrualConfigGroup("备注", tempList, remark)
                        Log.d("uy", "")
                    } else {
                        var tempList = arrayListOf<MenstrualConfigItem>()
                        tempList.add(MenstrualConfigItem(null, null, null, remarkText ?: "", null, null))
                        remarksGroup = MenstrualConfigGroup("备注", tempList, remarkText ?: "")
                    }
                } else {
                    // An existing remark group is changed in place: its items are replaced by one
                    // item with the current text. If there is no bound holder and nothing was
                    // typed, it is left unchanged.
                    if (headerBinding != null) {
                        val footBinding = (headerBinding as BaseViewHolder<*>).binding as AdapterRecordCommonFootBinding
                        val remarkEdit = footBinding.remarkEdit
                        val remark: String = remarkEdit.text.toString()
                        remarksGroup!!.apply {
                            val tempList = arrayListOf<MenstrualConfigItem>()
                            tempList.add(MenstrualConfigItem(null, null, null, remark, null, null))
                            remarksGroup!!.items = tempList
                            remarksGroup!!.remarks = remark
                        }
                    } else if (remarkText != null) {
                        remarksGroup!!.items = arrayListOf(MenstrualConfigItem(null, null, null, remarkText, null, null))
                        remarksGroup!!.remarks = remarkText
                    }
                }

                // The remark is added under its own title, next to the picked groups.
                if (remarksGroup != null) {
                    resultMap.put(remarksGroup!!.title!!, remarksGroup!!.items!!)
                }
            }
            // Only the first "更多症状" row matters; its typed symptoms, without the "添加症状" entry, are
            // saved for the next opening. If only that entry is left, nothing is saved and the
            // stored list stays as it was.
            run breaking@{
                recordList.forEach { data: MultipleDataItem ->
                    if (data.type == RecordCommonAdapter.ITEM) {
                        var group: MenstrualConfigGroup =  data.data as MenstrualConfigGroup
                        if (group.title == "更多症状") {
                            var recordResult: ArrayList<MenstrualConfigItem> = arrayListOf()
                            if (!group.items.isNullOrEmpty()) {
                                val iterator: Iterator<*> = group!!.items!!.iterator()
                                while (iterator.hasNext()) {
                                    val menstrualConfigItem = iterator.next() as MenstrualConfigItem
                                    if (menstrualConfigItem.title != "添加症状") {
                                        recordResult.add(menstrualConfigItem)
                                    }
                                }
                                if (recordResult.isNotEmpty()) {
                                    ConfigCache.saveMenstrualConfigItems("symptomMoreList", recordResult)
                                    return@breaking
                                } else {
                                    // Inside forEach this label skips to the next row; only
                                    // return@breaking stops the scan.
                                    return@forEach
                                }
                            } else {
                                return@forEach
                            }
                        } else {
                            return@forEach
                        }
                    }
                }
            }

            // onFinish runs before onSure, and both run before dismiss.
            onFinish?.invoke()
            onSure?.invoke(resultMap, remarksGroup!!)
            dismiss()
        }
    }

    override fun setListeners() {
        // Closes without calling onSure, so picks from this session are not sent back.
        binding.btnBack.setOnClickListener {
            dismiss()
            onFinish?.invoke()
        }
    }

    /**
     * Redraws every place _item from _group appears. In a bound ITEM row only the inner list cell
     * at the item's position is refreshed; when the row has no holder, the whole row is.
     */
    fun notifyItemChange(recordList: ArrayList<MultipleDataItem>, _item: MenstrualConfigItem, _group: MenstrualConfigGroup) {
        recordList.forEachIndexed { index, item ->
            if (item.type == RecordCommonAdapter.ITEM) {
                val lists: MenstrualConfigGroup = item.data as MenstrualConfigGroup
                val serviceItems: Iterator<*> = lists.items!!.iterator()
                // Counts positions over all items of the group, so i matches the item's index in
                // the row's inner adapter.
                var i = 0
                while (serviceItems.hasNext()) {
                    val menstrualConfigItem = serviceItems.next() as MenstrualConfigItem
                    if (menstrualConfigItem == _item && lists.title == _group.title) {
                        val holder = binding.rv.findViewHolderForAdapterPosition(index)
                        if (holder != null) {
                            val viewBinding = (holder as BaseViewHolder<*>).binding as AdapterRecordCommonItemBinding
                            viewBinding.rv.adapter?.notifyItemChanged(i)
                        } else {
                            recordCommonAdapter.notifyItemChanged(index)
                        }
                    }
                    i++
                }
            }

            // Each header group is shown by its first item, so indexk is the group's position.
            // Example: header [G1: [A], G2: [B]]; tapping B in G2 refreshes inner cell 1.
            if (item.type == RecordCommonAdapter.HEADER) {
                val lists = item.data as ArrayList<MenstrualConfigGroup>
                val newRecordList: ArrayList<SelectItemBean<MenstrualConfigItem>> = arrayListOf()
                for (group in lists!!) {
                    // group.items!![0] requires every header group to hold at least one item;
                    // onHeaderRemove drops groups once they are empty.
                    newRecordList.add(SelectItemBean(group.items!![0], group.title, group))
                }
                newRecordList.forEachIndexed { indexk, selectItemBean ->
                    val group = selectItemBean.data2 as MenstrualConfigGroup
                    if (group.title == _group.title && selectItemBean.data == _item) {
                        val holder = binding.rv.findViewHolderForAdapterPosition(index)
                        if (holder != null) {
                            val viewBinding = (holder as BaseViewHolder<*>).binding as AdapterRecordCommonHeaderBinding
                            viewBinding.rv.adapter?.notifyItemChanged(indexk)
                        } else {
                            recordCommonAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters here, matching the register in init, so no events reach the fragment after
        // it is destroyed.
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecordEvent) {
        //收到记录事件后关闭弹窗
        LogUtil.d("srh", msg = "RecordEvent")
        // Any RecordEvent, posted on the main thread, closes the sheet without calling onFinish or
        // onSure.
        this.dismiss()
    }

    /**
     * Marks the save button with the red background after any change; nothing here sets it back.
     */
    internal fun updateSaveBtn() {
        binding.sure.setBackgroundResource(R.drawable.shape_rect_solid_red_ff7_radius50)
    }
}
