package com.raldador.aifemhealth.ui.main.home

import android.view.View
import androidx.core.os.bundleOf
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.dialog.ConfirmDialog
import com.raldador.aifemhealth.ui.dialog.MenstrualDialog
import com.raldador.aifemhealth.ui.dialog.SexDialog
import com.raldador.aifemhealth.ui.dialog.SexListDialog
import com.raldador.aifemhealth.ui.dialog.SymptomInputDialog
import com.raldador.aifemhealth.ui.dialog.sports.RecordSportsDialog
import com.raldador.aifemhealth.ui.diet.DietListDialog
import com.raldador.aifemhealth.ui.views.LoadingAlertDialog
import com.raldador.aifemhealth.ui.water.WaterListDialog
import com.raldador.aifemhealth.utils.Configs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {

    /**
     * These listeners are named classes holding the dialog and the fragment, instead of lambdas,
     * so each can dismiss its own dialog and call back into the fragment.
     */
    private class NoRecordListener(
        private val dialog: ConfirmDialog,
        private val fragment: HomeFragment,
    ) : ConfirmDialog.Listener {
        override fun onConfirm(isCheck: Boolean) {
            // skipNext runs before the dialog is dismissed; the cancel button only dismisses.
            fragment.skipNext.invoke()
            dialog.dismiss()
        }

        override fun onCancel() {
            dialog.dismiss()
        }
    }

    private class ConfirmListener(private val dialog: ConfirmDialog) : ConfirmDialog.Listener {
        override fun onConfirm(isCheck: Boolean) = dialog.dismiss()
        override fun onCancel() = dialog.dismiss()
    }

    private class DietDeleteListener(
        private val dialog: DietListDialog,
        private val fragment: HomeFragment,
    ) : DietListDialog.OnDelete {
        override fun onDelete(item: MenstrualConfigItem) {
            // The list dialog is dismissed and the detail view shown before the record is removed
            // from the view model.
            dialog.dismiss()
            fragment.showDetail()
            fragment.vm.removeMenstrualRecord(item)
        }
    }

    private class DietUpdateListener(
        private val dialog: DietListDialog,
        private val fragment: HomeFragment,
    ) : DietListDialog.OnUpdate {
        override fun onUpdate(item: MenstrualConfigItem, isAdd: Boolean) {
            dialog.dismiss()
            // The item is highlighted against the view model's currently selected data; isAdd is
            // passed through as received.
            fragment.showHighlight(fragment.vm.findSelectData(), item, isAdd)
        }
    }

    private class SportsDeleteListener(
        private val dialog: RecordSportsDialog,
        private val fragment: HomeFragment,
    ) : RecordSportsDialog.OnDelete {
        override fun onDelete(item: MenstrualConfigItem) {
            dialog.dismiss()
            fragment.showDetail()
            fragment.vm.removeMenstrualRecord(item)
        }
    }

    private class SportsUpdateListener(
        private val dialog: RecordSportsDialog,
        private val fragment: HomeFragment,
    ) : RecordSportsDialog.OnUpdate {
        override fun onUpdate(item: MenstrualConfigItem, isAdd: Boolean) {
            dialog.dismiss()
            fragment.showHighlight(fragment.vm.findSelectData(), item, isAdd)
        }
    }

    private class WaterDeleteListener(
        private val dialog: WaterListDialog,
        private val fragment: HomeFragment,
    ) : WaterListDialog.OnDelete {
        override fun onDelete(item: MenstrualConfigItem) {
            dialog.dismiss()
            fragment.showDetail()
            fragment.vm.removeMenstrualRecord(item)
        }
    }

    private class WaterUpdateListener(
        private val dialog: WaterListDialog,
        private val fragment: HomeFragment,
    ) : WaterListDialog.OnUpdate {
        override fun onUpdate(item: MenstrualConfigItem, isAdd: Boolean) {
            dialog.dismiss()
            fragment.showHighlight(fragment.vm.findSelectData(), item, isAdd)
        }
    }

    private var recordDietDialogWeakReference: WeakReference<DietListDialog>? = null
    private var recordSportsDialogWeakReference: WeakReference<RecordSportsDialog>? = null
    private var recordWaterDialogWeakReference: WeakReference<WaterListDialog>? = null
    private var loadingDialog: WeakReference<LoadingAlertDialog>? = null
    private var confirmDialogWeakReference: WeakReference<ConfirmDialog>? = null
    private var symptomsInputDialogWeakReference: WeakReference<SymptomInputDialog>? = null
    private var sexListDialogWeakReference: WeakReference<SexListDialog>? = null
    private var showMainDescPage: (() -> Unit)? = null

    private fun showConfirmDialog2(content:String) {
        // This duplicate guard shares its reference with showNoRecordDialog, so only one of the
        // two confirm dialogs can be open at a time.
        if (confirmDialogWeakReference?.get()?.isShowing() == true) {
            return
        }
        val dialog = ConfirmDialog().apply {
            // With the cancel button hidden, this dialog offers a single "我知道了" button, and both
            // of its callbacks only dismiss it.
            arguments = bundleOf("content" to content,"sureText" to "我知道了").apply {
                putBoolean("isHideCancel",true)
            }
            setListener(ConfirmListener(this))
        }
        // The dialog is held only weakly; once it is collected, get() returns null and the guard
        // above lets a new one through.
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    private fun showInput(selectedPositions: Map<Int, ArrayList<Int>>){
        var dialog = SymptomInputDialog.newInstance().apply {
            setOnConfirm {
                // Extra symptoms typed by the user are appended to the stored "symptomMoreList"
                // and saved back, and then the symptom dialog is reopened with the same selected
                // positions.
                val detailList = vm.loadMenstrualConfigItems("symptomMoreList")
                detailList.addAll(it)
                vm.saveMenstrualConfigItems("symptomMoreList",detailList)
                val groupList = vm.mSelectSymptomlist
                showSymptomsDialog(groupList,selectedPositions)
            }
        }
        symptomsInputDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.apply {
            symptomsInputDialogWeakReference?.get()?.show(this)
        }
    }

    internal fun showLoadingDialog() {
        if (loadingDialog?.get()?.isShowing() == true) {
            return
        }
        loadingDialog = WeakReference(LoadingAlertDialog())
        loadingDialog?.get()?.show(parentFragmentManager)
    }





    private var menstrualDialogWeakReference: WeakReference<MenstrualDialog?>? = null
    internal fun showMenstrualDialog(symptomList: ArrayList<MenstrualConfigGroup>?) {
        if (menstrualDialogWeakReference?.get()?.isShowing() == true) {
            return
        }
        // The category config is read from the stored "symptomList" JSON each time the dialog
        // opens, so a changed config is picked up on the next open.
        val symptom = Configs.getInstance().getString("symptomList")
        val menstrualNet: MenstrualNet? =
            Gson().fromJson(symptom, object : TypeToken<MenstrualNet>() {}.type)
        // Preselection needs both the "经期" category items and the passed symptom list; if either
        // is null, the dialog opens with an empty selection map.
        val selectData = menstrualNet?.menstrual?.find { it.title == "经期" }?.items?.let {
            symptomList?.let { groupList -> findOverlappingPositions(it, groupList) }
        }
        // The dialog is only built when the category has items
        val dialog = menstrualNet?.menstrual?.find { it.title == "经期" }?.takeIf { it.items != null }?.let {
            MenstrualDialog.newInstance(
                it,
                selectData ?: mutableMapOf(),
                false
            )
        }
        dialog?.setOnConfirm {
            BizEvent.send("jq_record")
            vm.updateMenstrualRecord(it)
        }
        menstrualDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.run {
            menstrualDialogWeakReference?.get()?.show(this)
        }
    }

    private var moodDialogWeakReference: WeakReference<MenstrualDialog?>? = null
    internal fun showMoodDialog(symptomList: ArrayList<MenstrualConfigGroup>?) {
        if (moodDialogWeakReference?.get()?.isShowing() == true) {
            return
        }
        val symptom = Configs.getInstance().getString("symptomList")
        val menstrualNet: MenstrualNet? =
            Gson().fromJson(symptom, object : TypeToken<MenstrualNet>() {}.type)
        val selectData = menstrualNet?.mood?.find { it.title == "心情" }?.items?.let {
            symptomList?.let { groupList -> findOverlappingPositions(it, groupList) }
        }
        // The dialog is only built when the category has items
        val dialog = menstrualNet?.mood?.find { it.title == "心情" }?.takeIf { it.items != null }?.let {
            MenstrualDialog.newInstance(
                it,
                selectData ?: mutableMapOf(),
                true
            )
        }
        dialog?.setOnConfirm {
            vm.updateMoodRecord(it)
        }
        moodDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.run {
            moodDialogWeakReference?.get()?.show(this)
        }
    }

    private var sexDialogWeakReference: WeakReference<SexDialog?>? = null

    private fun showSexDialog(item: MenstrualConfigItem? = null,
                              isAdd: Boolean = true) {
        if (sexDialogWeakReference?.get()?.isShowing() == true) {
            return
        }
        val symptom = Configs.getInstance().getString("symptomList")
        val menstrualNet: MenstrualNet? =
            Gson().fromJson(symptom, object : TypeToken<MenstrualNet>() {}.type)
        // Unlike the other dialogs, this is built whenever the "爱爱" category exists, even if its
        // items are null.
        val dialog = menstrualNet?.sexually?.find { it.title == "爱爱" }?.let {
            SexDialog.newInstance(
                it,item
            )
        }
        // The record is updated in the view model before the local config groups are refreshed
        // with the same result.
        dialog?.setOnConfirm {
            BizEvent.send("aa_record")
            vm.updateSexRecord(it,item,isAdd)
            freshConfigGroups(it, item, isAdd)
            // Only when the sex list dialog exists and is known to be hidden does the support
            // check run; if that reference is null or cleared, the comparison with false fails and
            // the toast is shown instead.
            if (sexListDialogWeakReference?.get()?.isShowing() == false) {
                // When checkShowSupportDialog returns true nothing else happens here, so the toast
                // is skipped.
                if (checkShowSupportDialog()) {

                } else {
                    showToast()
                }
            } else {
                showToast()
            }
        }
        sexDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.run {
            sexDialogWeakReference?.get()?.show(this)
        }
    }


    internal fun showRecordSportsDialog(groups: ArrayList<MenstrualConfigGroup>) {
        if (recordSportsDialogWeakReference?.get()?.isShowing() == true) {
            return
        }
        recordSportsDialogWeakReference =
            WeakReference(RecordSportsDialog().apply {
                // Fails with a NullPointerException if the current record list has not been loaded
                // yet; the water and diet dialogs have the same precondition.
                setRecord(vm.currentRecordListLD.value!!)
                setMSelectTime(vm.selectTime)
                setOnDelete(SportsDeleteListener(this,this@HomeFragment))
                setOnUpdate(SportsUpdateListener(this,this@HomeFragment))
            })
        // Shown on the child fragment manager, unlike the other dialogs, which use the parent or
        // activity manager, so it is tied to this fragment's lifecycle.
        recordSportsDialogWeakReference?.get()?.show(childFragmentManager,RecordSportsDialog::class.simpleName)
    }

    internal fun showRecordWaterDialog(groups: ArrayList<MenstrualConfigGroup>) {
        if (recordWaterDialogWeakReference?.get()?.isShowing() == true) {
            return
        }
        recordWaterDialogWeakReference =
            WeakReference(WaterListDialog.newInstance(vm.currentRecordListLD.value!!, vm.selectTime).apply {
                setOnDelete(WaterDeleteListener(this,this@HomeFragment))
                setOnUpdate(WaterUpdateListener(this,this@HomeFragment))
            })
        recordWaterDialogWeakReference?.get()?.show(childFragmentManager,WaterListDialog::class.simpleName)
    }

    private fun showDescPage() {
        // The count is raised before the page is shown, so the description page appears at most
        // once, even if showing it fails.
        val count = Configs.getInstance().getInt("showDescPageCount")
        if (count >= 1) {
            return
        }
        Configs.getInstance().putInt(count + 1,"showDescPageCount")
        binding.scrollView.scrollTo(0,0)
        showMainDescPage?.invoke()
    }

    private fun showNoCurrentAnalysis() {
        binding.detail2.visibility = View.GONE
    }

    private fun showNoRecordDialog() {
        if (confirmDialogWeakReference?.get()?.isShowing() == true) {
            return
        }
        val dialog = ConfirmDialog().apply {
            // The confirm button "去记录" runs skipNext, and the cancel button "直接查看" only closes the
            // dialog.
            arguments = bundleOf("content" to "目前您没有记录任何当日信息，记录完整后分析内容更准确哦～","sureText" to "去记录").apply {
                putString("cancelText","直接查看")
            }
            setListener(NoRecordListener(this,this@HomeFragment))
        }
        confirmDialogWeakReference = WeakReference(dialog)
        confirmDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    internal fun showRecordDietDialog(groups: ArrayList<MenstrualConfigGroup>) {
        if (recordDietDialogWeakReference?.get()?.isShowing() == true) {
            return
        }
        recordDietDialogWeakReference =
            WeakReference(DietListDialog.newInstance(vm.currentRecordListLD.value!!,
                vm.selectTime).apply {
                setOnDelete(DietDeleteListener(this,this@HomeFragment))
                setOnUpdate(DietUpdateListener(this,this@HomeFragment))
            })
        recordDietDialogWeakReference?.get()?.show(childFragmentManager,DietListDialog::class.simpleName)
    }
}
