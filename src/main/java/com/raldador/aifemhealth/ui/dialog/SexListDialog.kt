/*
 * Shows a full-height dialog anchored to the bottom that lists sexual-activity records, gathered
 * from a list of MenstrualConfigGroup objects and sorted by time. newInstance hands in the groups.
 * init then sets up the window, builds the adapter and wires the taps that close the dialog.
 * Long-pressing a row opens a ConfirmDialog; confirming calls onDelete, then removes the item from
 * the sorted list and from its group, and closes the dialog once nothing remains. Callers push
 * edits or new days back in through the two freshConfigGroups overloads, which rebuild and re-sort
 * the list, so init must have created adapter before either runs.
 */
package com.raldador.aifemhealth.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.SexListDialogBinding
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference

/**
 * 性生活列表对话框
 */
class SexListDialog : BaseDialogFragment<SexListDialogBinding>() {
    companion object {
        fun newInstance(
            groupList: ArrayList<MenstrualConfigGroup>?
        ): SexListDialog {
            val dialog = SexListDialog()
            // Only a non-null list is assigned. With null, configGroups stays empty and
            // setupAdapter shows an empty list.
            groupList?.let { dialog.configGroups = it }
            return dialog
        }
    }

    /**
     * Source data for the list; deleteSex and both freshConfigGroups overloads change it in place.
     */
    private var configGroups: ArrayList<MenstrualConfigGroup> = arrayListOf()
    private lateinit var adapter: SexListAdapter
    /**
     * The same list instance given to the adapter at setup; deleteSex uses it to decide whether
     * any item remains.
     */
    private var sortedItems: ArrayList<MenstrualConfigItem>? = null
    /**
     * Held weakly so a dismissed confirm dialog can be collected, while showDeleteConfirmDialog
     * can still see one that is open.
     */
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    var onFinish: (() -> Unit)? = null
    var onAdd: (() -> Unit)? = null
    var onItemClick: ((MenstrualConfigItem, Int) -> Unit)? = null
    var onDelete: ((MenstrualConfigItem) -> Unit)? = null
    override fun getInflate(): (LayoutInflater) -> SexListDialogBinding = SexListDialogBinding::inflate

    override fun init() {
        // Full height lets the root view cover the screen, so taps around the content land on the
        // root listener.
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setupUI()
        setupAdapter()
        setupListeners()
    }

    private fun setupUI() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
    }

    private fun setupAdapter() {
        // With no groups the adapter gets an empty list and Utils is never called.
        val allItems = if (configGroups.isNotEmpty()) {
            val allSexualItems = Utils.getAllSexualItems(configGroups, "措施")
            // 确保按时间排序
            Utils.sortSexualItemsByTime(allSexualItems)
        } else {
            arrayListOf()
        }
        sortedItems = allItems
        adapter = SexListAdapter(
            items = allItems,
            footerClickListener = { onAdd?.invoke() },
            itemLongClickListener = { item -> showDeleteConfirmDialog(item) },
            itemClick = { item, position -> onItemClick?.invoke(item, position) }
        )

        // 添加分割线
        val spaceDecoration = LineItemDecoration(Utils.dp2px(8f))
        binding.rvMenstrualList.addItemDecoration(spaceDecoration)

        binding.rvMenstrualList.layoutManager = LinearLayoutManager(context)
        binding.rvMenstrualList.adapter = adapter
    }

    private fun setupListeners() {
        binding.tvTitle.leftClickListener = {
            dismiss()
            onFinish?.invoke()
        }
        // Tapping the area around the content closes the dialog and reports it the same way as the
        // title's left action.
        binding.root.setOnClickListener { v ->
            dismiss()
            onFinish?.invoke()
        }

        // Consumes taps on the content panel so they don't fall through to the root listener and
        // dismiss the dialog.
        binding.bg.setOnClickListener {  }
    }

    override fun onClick(view: View?) {
    }

    override fun setListeners() {
    }

    /**
     * 显示删除确认对话框
     */
    private fun showDeleteConfirmDialog(item: MenstrualConfigItem) {
        val weakRef = confirmDialogWeakReference
        // Repeated long presses while a confirm dialog is showing are ignored, so only one is ever
        // open at a time.
        if (weakRef?.get()?.isShowing == true) return

        val confirmDialog = ConfirmDialog()
        val bundle = Bundle().apply {
            putString("content","确认要删除吗？")
            putString("sureText","确认")
            putString("cancelText","取消")
        }
        confirmDialog.arguments = bundle

        confirmDialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onSure() {
                // 先关闭对话框
                confirmDialog.dismiss()
                // 执行删除操作
                deleteSex(item)
            }

            override fun onCancel() {
                // 取消按钮点击后关闭对话框
                confirmDialog.dismiss()
            }
        }
        // 使用弱引用保存对话框
        confirmDialogWeakReference = WeakReference(confirmDialog)
        confirmDialog.let {
            it.show(parentFragmentManager)
        }
    }

    /**
     * 删除性生活
     */
    private fun deleteSex(item: MenstrualConfigItem) {
        // 通知外部回调
        onDelete?.invoke(item)

        // 从sortedItems中删除项目
        sortedItems?.let { sortedItems ->
            if (sortedItems.contains(item)) {
                // 在sortedItems中删除项目
                sortedItems.remove(item)

                // 检查sortedItems是否为空
                if (sortedItems.isNotEmpty()) {
                    // 从configGroups中删除该项目
                    for (group in configGroups) {
                        // Assumes every group has a non-null items list; a null one throws here.
                        val groupItems = group.items!!
                        if (!groupItems.contains(item)) continue
                        groupItems.remove(item)
                        // A group that still has items is kept, and the search moves on to the
                        // next group.
                        if (groupItems.isNotEmpty()) continue
                        // 如果组中没有项目了，也删除这个组并退出循环
                        configGroups.remove(group)
                        // Leaving the loop right after configGroups.remove stops the for-each
                        // iterator from advancing over a list it no longer matches, which would
                        // throw ConcurrentModificationException.
                        break
                    }
                    // 通知adapter数据已更改
                    adapter.notifyDataSetChanged()
                } else {
                    // 如果sortedItems为空，关闭对话框
                    dismiss()
                }
            }
        }
    }

    /**
     * 更新列表数据
     */
    fun freshConfigGroups(item: MenstrualConfigItem, oldItem: MenstrualConfigItem) {
        // 更新configGroups中的对应项
        configGroups.forEach { group ->
            group.items?.forEach { groupItem ->
                if (groupItem == oldItem) {
                    // The matching entry is updated through set rather than replaced in the
                    // group's list.
                    groupItem.set(item)
                }
            }
        }
        // 重新设置adapter数据
        val allItems = Utils.getAllSexualItems(configGroups, "措施")
        // Times may have changed, so every item is collected again and re-sorted, letting an
        // edited item move to a new row.
        adapter.refreshData(Utils.sortSexualItemsByTime(allItems))
    }

    /**
     * 添加了一天数据
     */
    fun freshConfigGroups(configGroups: MenstrualConfigGroup) {
        // The new day's group is appended at the end; its position doesn't matter because the
        // items are re-sorted by time right after.
        this.configGroups.add(configGroups)
        val allItems = Utils.getAllSexualItems(this.configGroups, "措施")
        adapter.refreshData(Utils.sortSexualItemsByTime(allItems))
    }
}
