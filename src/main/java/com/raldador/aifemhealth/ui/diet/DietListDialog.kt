/*
 * Lists one day's diet entries from a menstrual record, lets the user edit or delete each entry or
 * open the chat screen to add one, and compares calories eaten with a daily target. newInstance
 * must supply the record before init runs. init builds sortedItems from the record's diet groups;
 * the adapter shows that list and the calorie summary sums it. Edits and deletions change the
 * shared record object in place, pass it to onUpdate or onDelete, and refresh the list and the
 * summary. Weak references to the two child dialogs stop a second tap from opening another copy
 * while one is showing.
 */
package com.raldador.aifemhealth.ui.diet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualRecord
import com.raldador.aifemhealth.databinding.DietListDialogBinding
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.chat.adapter.LifeRecordCardQuickTipsBeanEnum
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.getCurrentWeight
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DietListDialog : BaseDialogFragment<DietListDialogBinding>() {

    private lateinit var mRecord: MenstrualRecord
    private var mSelectTime: Long = 0
    private lateinit var adapter: DietListAdapter
    private var sortedItems: ArrayList<MenstrualConfigItem>? = null

    companion object {

        /**
         * A null record leaves the record field unset, and init then closes the dialog, as it does
         * when the system recreates it.
         */
        fun newInstance(record: MenstrualRecord?, selectTime: Long): DietListDialog {
            return DietListDialog().apply {
                record?.let {
                    mRecord = it
                }
                this.mSelectTime = selectTime
            }
        }
    }

    override fun getInflate(): (LayoutInflater) -> DietListDialogBinding = DietListDialogBinding::inflate

    override fun setListeners() {
    }

    /**
     * The isInitialized check keeps every later use of mRecord from throwing when no record was
     * set.
     */
    override fun init() {
        if (!::mRecord.isInitialized) {
            dismiss()
            return
        }
        binding.btnBack.setOnClickListener(onBackClick)
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.btnAddRecord.setOnClickListener(onAddRecordClick)
        // With no diet groups the list starts empty, so the calories eaten come to 0.
        sortedItems = if (!mRecord.dietList.isNullOrEmpty()) {
            Utils.getAllItems(mRecord.dietList!!)
        } else {
            arrayListOf()
        }
        // The adapter gets the same list object as sortedItems, so removals from sortedItems reach
        // the adapter once it is notified.
        adapter = DietListAdapter(sortedItems!!, onRecordEdit, onRecordDelete)
        binding.dietList.adapter = adapter
        showInfo()
    }

    val onBackClick = View.OnClickListener {
        dismiss()
    }

    private val onRecordEdit = fun(item: MenstrualConfigItem) {
        showEditDialog(item)
    }

    private val onRecordDelete = fun(item: MenstrualConfigItem) {
        showDeleteConfirmDialog(item)
    }

    val onAddRecordClick = View.OnClickListener {
        // The selected time and the diet tip are passed on so the chat opens on the same day. This
        // dialog closes because its list would not show the new entry.
        ChatActivity.start(requireContext(), mSelectTime, LifeRecordCardQuickTipsBeanEnum.RECORD_DIET)
        dismiss()
    }

    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null

    private fun showDeleteConfirmDialog(item: MenstrualConfigItem) {
        val dialog: ConfirmDialog
        val weakReference = confirmDialogWeakReference
        // If the earlier confirm dialog is still on screen, the tap does nothing.
        if (weakReference != null && weakReference.get()?.isShowing == true) return
        dialog = ConfirmDialog()
        val arguments = Bundle()
        arguments.putString("content", "确认要删除吗？")
        arguments.putString("sureText", "确认")
        arguments.putString("cancelText", "取消")
        dialog.arguments = arguments
        dialog.listener = object : ConfirmDialog.ConfirmListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onSure() {
                dialog.dismiss()
                deleteItem(item)
            }
        }
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    /**
     * Only the first group that holds the item loses it. A group left empty is removed from
     * dietList. The break stops the loop right after any change to that list, so iteration never
     * continues over a list that was just modified.
     */
    private fun deleteItem(item: MenstrualConfigItem) {
        for (i in mRecord.dietList!!) {
            if (i.items!!.contains(item)) {
                i.items!!.remove(item)
                if (i.items!!.size == 0) {
                    mRecord.dietList!!.remove(i)
                }
                break
            }
        }
        onDelete?.invoke(mRecord)
        // Once the last entry is deleted the dialog closes instead of showing an empty list.
        // Otherwise the list and the totals are redrawn.
        if (sortedItems?.contains(item) == true) {
            sortedItems!!.remove(item)
            if (sortedItems!!.size == 0) {
                dismiss()
            } else {
                adapter.notifyDataSetChanged()
                showInfo()
            }
        }
    }

    private var dietEditDialog: WeakReference<DietEditDialog>? = null

    private fun showEditDialog(item: MenstrualConfigItem) {
        val dialog: DietEditDialog
        val weakReference = dietEditDialog
        if (weakReference != null && weakReference.get()?.isShowing == true) return
        dialog = DietEditDialog.newInstance(item)
        // After an edit the same record is reported, and the totals and the list are recomputed
        // from the current items.
        dialog.onUpdate = {
            onUpdate?.invoke(mRecord)
            showInfo()
            adapter.notifyDataSetChanged()
        }
        dietEditDialog = WeakReference(dialog)
        dietEditDialog?.get()?.show(requireActivity().supportFragmentManager)
    }

    var onUpdate: ((MenstrualRecord) -> Unit)? = null
    var onDelete: ((MenstrualRecord) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    private fun showInfo() {
        // The totals run on the IO dispatcher because getTotalNeedKcal suspends and reads the
        // login cache. Views are only touched back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val totalGainKcal = getTotalGainKcal()
            val totalNeedKcal = getTotalNeedKcal()
            val totalSportKcal = getTotalSportKcal()
            withContext(Dispatchers.Main) {
                // Example: a target of 1389, 300 burned and 1000 eaten give 689 still to eat.
                // Eating 1900 instead gives -211, and the "overate" layout shows 211.
                val needEat = totalNeedKcal + totalSportKcal - totalGainKcal
                binding.todayGetKcal.text = "$totalGainKcal"
                if (needEat < 0) {
                    binding.needEat.visibility = View.GONE
                    binding.noNeedEat.visibility = View.VISIBLE
                    binding.needDesc.text = "多吃了${-needEat}"
                    binding.formula.text = "多吃了=代谢+运动-已吃千卡"
                } else if (needEat == 0) {
                    binding.needEat.visibility = View.GONE
                    binding.noNeedEat.visibility = View.VISIBLE
                    binding.needDesc.text = "今日摄入已达标"
                    binding.formula.text = "多吃了=代谢+运动-已吃千卡"
                } else {
                    binding.needEat.visibility = View.VISIBLE
                    binding.noNeedEat.visibility = View.GONE
                    binding.needKcal.text = "$needEat"
                    binding.needDesc.text = "还要吃$needEat"
                    binding.formula.text = "还要吃=代谢+运动-已吃千卡"
                }
                // The bar shows eaten as a percentage of target plus exercise, so 1000 / 1689
                // gives about 59.2. Over 100 means overeating. A zero denominator gives Infinity
                // or NaN under float division.
                binding.progressBar.mProgress =
                    totalGainKcal.toFloat() / (totalNeedKcal + totalSportKcal).toFloat() * 100
            }
        }
    }

    /**
     * Each exercise group's amounts are summed as calories burned; a day without exercise burns 0.
     */
    private fun getTotalSportKcal(): Int {
        // Amounts add up as floats and are truncated only at the end, so 120.6 + 80.7 returns 201.
        var kcal = 0f
        for (i in mRecord.exerciseList.orEmpty()) {
            for (j in i.items!!) {
                kcal += j.amount!!
            }
        }
        return kcal.toInt()
    }

    /**
     * The daily target uses weight and the user's height only. For 55 kg and 160 cm it is 550 +
     * 1000 - 161 = 1389. A missing user or height counts as 0 cm.
     */
    private suspend fun getTotalNeedKcal(): Int {
        val weight = mRecord.getCurrentWeight()
        val userInfo = LoginCache.getUser()
        val height : Float = userInfo?.height?.toFloat() ?: 0f
        if (!userInfo?.birthDay.isNullOrEmpty()) {
            // 年龄结果不参与下面的计算
            Utils.getAgeFromBirthDayToRecordTime(userInfo!!.birthDay!!, mRecord.recordTime)
        }
        // 确保所有计算都在浮点数范围内，避免中间结果的整数转换
        val bmr : Float = 10 * weight + 6.25f * height - 161
        return bmr.toInt()
    }

    /**
     * Calories eaten are the truncated sum of every listed entry's amount. Any entry with a null
     * amount throws.
     */
    private fun getTotalGainKcal(): Int {
        var kcal = 0f
        for (item in sortedItems!!) {
            kcal += item.amount!!
        }
        return kcal.toInt()
    }

    override val isRatioHeight: Boolean get() = true

    override fun onClick(v: View?) {
    }
}
