/*
 * Shows one record's water entries in a bottom sheet, with a running total, and lets the user add,
 * edit or delete entries. The record's water groups are flattened into sortedItems by
 * getWaterList, and that list feeds both the adapter and the total. Each change mutates mRecord,
 * fires onUpdate or onDelete, then rebuilds or trims sortedItems and refreshes the adapter and
 * total. Child dialogs sit behind weak references, so a second one doesn't open while one is
 * showing.
 */
package com.raldador.aifemhealth.ui.water

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.databinding.WaterListDialogBinding
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.utils.Utils
import java.lang.ref.WeakReference

class WaterListDialog : BaseDialogFragment<WaterListDialogBinding>() {

    private var mSelectTime: Long = 0
    private lateinit var mRecord: MenstrualRecord

    /**
     * Each reference is checked before its dialog is created, so repeated taps open only one
     * dialog of each kind.
     */
    private var waterEditDialog: WeakReference<WaterEditDialog>? = null
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    private var waterRecordDialog: WeakReference<WaterRecordDialog>? = null

    /**
     * Holds every item from all of mRecord's groups, flattened and sorted. It stays null until
     * getWaterList runs, and the non-null assertions below depend on that call having happened.
     */
    private var sortedItems: ArrayList<MenstrualConfigItem>? = null

    var onDelete: ((MenstrualRecord) -> Unit)? = null
    var onUpdate: ((MenstrualRecord) -> Unit)? = null

    private lateinit var adapter: WaterListAdapter

    override fun setListeners() {
    }

    override fun init() {
        if (!::mRecord.isInitialized) {
            dismiss()
            return
        }
        height = FrameLayout.LayoutParams.MATCH_PARENT
        // Repeats the most recent amount; without one, asks for a new amount
        binding.waterBtn.setOnClickListener {
            // The amount falls back to 0 when there are no entries or the last one has no amount.
            // Either case opens the manual entry dialog instead.
            val amount = sortedItems?.lastOrNull()?.amount ?: 0f
            if (amount == 0f) {
                showRecordWaterDialog()
            } else {
                // The float is turned into text and parsed back by generateWaterRecord, so 250f is
                // passed as "250.0".
                generateWaterRecord(mRecord, amount.toString())
                onUpdate?.invoke(mRecord)
                getWaterList()
                // getWaterList has just made a new list, so the adapter receives a list it doesn't
                // already hold.
                adapter.setData(sortedItems!!)
                showInfo()
            }
        }
        binding.btnBack.setOnClickListener { dismiss() }
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.btnAddRecord.setOnClickListener { showRecordWaterDialog() }
        // This has to run before the adapter is built, since the adapter's constructor asserts
        // that sortedItems is non-null.
        getWaterList()
        adapter =
            WaterListAdapter(sortedItems!!,
                itemClickListener = { showEditDialog(it) },
                itemLongClickListener = { showDeleteConfirmDialog(it) })
        binding.waterList.adapter = adapter
        binding.root.setOnClickListener { dismiss() }
        // Swallow clicks on the content so they don't reach the root
        binding.bg.setOnClickListener { }
        showInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun showInfo() {
        val totalGain: Int = getTotalGain()
        binding.todayGetWater.text = (totalGain).toString()
    }

    /**
     * Sums the float amounts and then truncates the total, so entries of 250.5 and 300 display as
     * 550. An entry with a null amount throws.
     */
    private fun getTotalGain(): Int {
        var totalGain = 0f
        for (item in sortedItems!!) {
            totalGain += item.amount!!
        }
        return totalGain.toInt()
    }

    private fun getWaterList() {
        // A null or empty group list gives an empty list without calling Utils.
        sortedItems = if (mRecord.waterList == null || mRecord.waterList!!.isEmpty()) {
            ArrayList()
        } else {
            Utils.sortItemsByTime(Utils.getAllItems(mRecord.waterList!!))
        }
    }

    private fun showRecordWaterDialog() {
        if (waterRecordDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = WaterRecordDialog()
        dialog.onSave = {
            generateWaterRecord(mRecord, it)
            onUpdate?.invoke(mRecord)
            getWaterList()
            adapter.setData(sortedItems!!)
            showInfo()
            dialog.dismiss()
        }
        waterRecordDialog = WeakReference(dialog)
        waterRecordDialog?.get()?.show(requireActivity().supportFragmentManager)
    }

    private fun showEditDialog(item: MenstrualConfigItem) {
        if (waterEditDialog?.get()?.isShowing == true) {
            return
        }
        val dialog = WaterEditDialog.newInstance(item)
        // The list isn't rebuilt here, so the adapter redraws its current items, and their order
        // is not recomputed after an edit.
        dialog.onUpdate = {
            onUpdate?.invoke(mRecord)
            showInfo()
            adapter.notifyDataSetChanged()
        }
        waterEditDialog = WeakReference(dialog)
        waterEditDialog?.get()?.show(requireActivity().supportFragmentManager)
    }

    private fun showDeleteConfirmDialog(item: MenstrualConfigItem) {
        if (confirmDialogWeakReference?.get()?.isShowing == true) {
            return
        }
        val dialog = ConfirmDialog()

        val bundle = Bundle().apply {
            putString("content", "确认要删除吗？")
            putString("sureText", "确认")
            putString("cancelText", "取消")
        }
        dialog.arguments = bundle
        dialog.listener = object : ConfirmDialog.ConfirmListener {
                override fun onSure() {
                    dialog.dismiss()
                    deleteItem(item)
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            }
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    /**
     * Removes the item from the first group that contains it, matched by equals. A group left
     * empty is dropped from the record. The break stops the loop, so the group list isn't iterated
     * again after it has been modified.
     */
    private fun deleteItem(item: MenstrualConfigItem) {
        for (waterList in mRecord.waterList!!) {
            if (waterList.items!!.contains(item)) {
                waterList.items!!.remove(item)
                if (waterList.items!!.size == 0) {
                    mRecord.waterList!!.remove(waterList)
                }
                break
            }
        }
        onDelete?.invoke(mRecord)
        // The displayed list is trimmed separately from the record. Removing the last entry closes
        // the dialog rather than showing an empty list.
        if (sortedItems?.contains(item) == true) {
            sortedItems!!.remove(item)
            if (sortedItems!!.size == 0) {
                this.dismiss()
            } else {
                // A copy, as sortedItems may be the adapter's own list, which setData clears.
                adapter.setData(ArrayList(sortedItems!!))
                showInfo()
            }
        }
    }

    override fun getInflate(): (LayoutInflater) -> WaterListDialogBinding = WaterListDialogBinding::inflate

    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * A null record leaves mRecord uninitialized, and init then closes the dialog, as it does
         * when the system recreates it.
         */
        fun newInstance(record: MenstrualRecord?, selectTime: Long) = WaterListDialog().apply {
            if (record != null) {
                this.mRecord = record
            }
            this.mSelectTime = selectTime
        }

        /**
         * Mutates the given record and returns that same instance. The new entry is stamped with
         * the current time, and num must parse as a float or toFloat throws.
         */
        fun generateWaterRecord(mRecord: MenstrualRecord, num: String): MenstrualRecord {
            val waterItem = MenstrualConfigItem(
                "饮水",
                "饮水",
                "/ftp/womens/yinshui/s.png",
                null,
                num.toFloat(),
                Utils.getDateFromTimeMillis7(System.currentTimeMillis())
            )
            // A null or empty group list gets a fresh list with one new group. Otherwise the entry
            // is always added to the first group, even when there are several.
            if (mRecord.waterList.isNullOrEmpty()) {
                mRecord.waterList = ArrayList()
                val group = MenstrualConfigGroup("饮水", ArrayList())
                val items = ArrayList<MenstrualConfigItem>()
                items.add(waterItem)
                group.items?.addAll(items)
                mRecord.waterList?.add(group)
            } else {
                mRecord.waterList!![0].items?.add(waterItem)
            }
            return mRecord
        }
    }
}
