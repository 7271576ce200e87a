/*
 * A bottom sheet that lists the exercise entries of one MenstrualRecord and shows their total
 * calories. It lets the user open the chat screen to add an entry, tap a row to edit it, or
 * long-press a row to delete it. The host must set record before the dialog starts. Edits and
 * deletions change the record's nested exercise items in place, mark the record for sync and pass
 * it to onUpdate or onDelete. The row list and total are then rebuilt from the record.
 */
package com.raldador.aifemhealth.ui.dialog.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.databinding.DialogRecordSportsEditBinding
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference

class RecordSportsDialog : BaseDialogFragment<DialogRecordSportsEditBinding>() {
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    var mSelectTime = 0L
    private var editDialogWeakReference: WeakReference<SportEditDialog>? = null
    lateinit var recordSportAdapter: RecordSportAdapter
    lateinit var record: MenstrualRecord
    var onDelete: ((MenstrualRecord) -> Unit)? = null

    var onUpdate: ((MenstrualRecord) -> Unit)? = null

    private lateinit var itemList: ArrayList<MenstrualConfigItem>

    override fun getInflate(): (LayoutInflater) -> DialogRecordSportsEditBinding {
        return { DialogRecordSportsEditBinding.inflate(it) }
    }

    override fun init() {
        // Without a record there is nothing to list, so the dialog closes at once.
        if (!::record.isInitialized) {
            dismiss()
            return
        }
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.tvTitle.setTitleText("运动")
        binding.tvTitle.leftClickListener = {
            dismiss()
        }
        binding.btnAddRecord.setOnClickListener {
            // Opens the chat screen with mSelectTime and the exercise-recording tip, then closes
            // this sheet.
            ChatActivity.start(
                requireContext(),
                mSelectTime,
                LifeRecordCardQuickTipsBeanEnum.RECORD_EXERCISE
            )
            dismiss()
        }

        recordSportAdapter = RecordSportAdapter()
        recordSportAdapter.itemClickListener = {
            showEditDialog(it)
        }
        recordSportAdapter.itemLongClickListener = {
            showDeleteConfirmDialog(it)
        }
        binding.rv.adapter = recordSportAdapter
        itemList = arrayListOf()
        // Fills itemList from Utils.getAllItems over the record's exercise list. A null or empty
        // list leaves no rows and a total of 0.
        if (!record.exerciseList.isNullOrEmpty()) {
            itemList.addAll(Utils.getAllItems(record.exerciseList!!))
        }
        recordSportAdapter.list = itemList
        // Sums the absolute amounts and drops the fraction. Entries of 120.5 and -80 give 200.5,
        // shown as "200", and a null amount counts as 0.
        var count = 0f
        itemList.forEach {
            count =
                count.plus(kotlin.math.abs(it.amount ?: 0f))
        }
        binding.numText.text = "${count.toInt()}"

    }

    /**
     * Repeats the list and total steps of init, so the sheet matches the record after it has been
     * changed in place.
     */
    private fun refresh() {
        itemList.clear()

        if (!record.exerciseList.isNullOrEmpty()) {
            itemList.addAll(Utils.getAllItems(record.exerciseList!!))
        }
        recordSportAdapter.list = itemList
        var count = 0f
        itemList.forEach {
            count =
                count.plus(kotlin.math.abs(it.amount ?: 0f))
        }
        binding.numText.text = "${count.toInt()}"
    }

    private fun showDeleteConfirmDialog(item: MenstrualConfigItem) {
        // While an earlier dialog is still showing, no second copy opens. The weak reference lets
        // a closed dialog be collected.
        if (confirmDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val dialog = ConfirmDialog()
        val args = Bundle()
        args.putString("content", "确认要删除吗？")
        args.putString("sureText", "确认")
        args.putString("cancelText", "取消")
        dialog.arguments = args
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onSure() {
                // Only the first matching entry across all groups is removed. The labeled return
                // leaves every loop right after the removal, so iteration does not go on over the
                // list that was just changed.
                run breaking@{
                    record.exerciseList?.forEach {
                        it.items?.let { items ->
                            items.forEach {
                                if (it == item) {
                                    items.remove(it)
                                    record.isSync = true
                                    onDelete?.invoke(record)
                                    refresh()
                                    return@breaking
                                }
                            }
                        }
                    }
                }

                // Reached whether or not a match was found.
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        }
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }


    private fun showEditDialog(item: MenstrualConfigItem) {
        if (editDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val dialog = SportEditDialog.newInstance(item)
        // As with deletion, only the first matching entry is handled. After that, the record is
        // flagged for sync, handed to onUpdate, and the rows are rebuilt.
        dialog.onUpdate = { newItem ->
            run breaking@{
                record.exerciseList?.forEach {
                    it.items?.let { items ->
                        items.forEach {
                            if (it == item) {
                                it.set(item)
                                record.isSync = true
                                onUpdate?.invoke(record)
                                refresh()
                                return@breaking
                            }
                        }
                    }
                }
            }
        }

        editDialogWeakReference = WeakReference(dialog)
        editDialogWeakReference?.get()?.show(childFragmentManager)
    }

    override fun setListeners() {

    }

    override fun onClick(v: View?) {

    }

    override val isRatioHeight: Boolean get() {
        return true
    }


}
