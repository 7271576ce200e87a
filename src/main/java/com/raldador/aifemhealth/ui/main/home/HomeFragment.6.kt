package com.raldador.aifemhealth.ui.main.home

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.MenstrualNet
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.databinding.LayoutCustomToastBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.detail.DetailActivity
import com.raldador.aifemhealth.ui.dialog.SexListDialog
import com.raldador.aifemhealth.ui.dialog.SymptomDialog
import com.raldador.aifemhealth.ui.dialog.VaginalDialog
import com.raldador.aifemhealth.ui.dialog.WeightDialog
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import kotlin.collections.firstOrNull

/**
 * Home screen fragment that opens the record dialogs (sex, symptom, vaginal, weight) and sends
 * each confirmed result to the view model.
 */
class HomeFragment: BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {

    //方案详情的数据
    private var content: String? = null
    /**
     * Passed to DetailActivity together with content when the detail page is opened.
     */
    private var content2: String = "受孕率为"

    //性行为记录弹窗
    private var sexListDialogWeakReference: WeakReference<SexListDialog>? = null
    //症状记录。
    private var symptomsDialogWeakReference: WeakReference<SymptomDialog>? = null
    //阴道记录。
    private var vaginalDialogWeakReference: WeakReference<VaginalDialog>? = null
    //体重记录。
    private var weightDialogWeakReference: WeakReference<WeightDialog>? = null


    private fun showSexListDialog(sexList: ArrayList<MenstrualConfigGroup>) {
        // Returns early while a previous dialog is still showing, so repeated taps cannot stack
        // copies. The weak reference does not keep a dismissed dialog alive.
        if (sexListDialogWeakReference?.get()?.isShowing == true){
            return
        }
        sexListDialogWeakReference = WeakReference(SexListDialog.newInstance(sexList).apply {
            setOnItemClick { item, _ ->
                showSexDialog(item, false)
            }
            setOnAdd {
                showSexDialog()
            }
            setOnDelete {item ->
                //这里删除
                vm.deleteSexRecord(item)
            }
            setOnFinish {
                checkShowSupportDialog()
            }
        })
        // When the fragment is detached there is no activity, so the dialog is built but never
        // shown.
        activity?.supportFragmentManager?.let { sexListDialogWeakReference?.get()?.show(it) }
    }

    private fun showSymptomsDialog(sympList: ArrayList<MenstrualConfigGroup>?, selectData: Map<Int, ArrayList<Int>>? = null) {
        if (symptomsDialogWeakReference?.get()?.isShowing == true){
            return
        }
        // The view model receives the selection before the dialog is built, so later updates start
        // from it.
        vm.setMSelectSymptomlist(sympList)

        //获取本地数据。
        var localItems = vm.loadMenstrualConfigItems("symptomMoreList")
        val jsonData = Configs.getInstance().getString("symptomList")
        // The config is parsed again on every call. The "more" group added below therefore goes
        // into a fresh list and is not appended again on each opening.
        var jsonList = Gson().fromJson<MenstrualNet>(jsonData, object : TypeToken<MenstrualNet>() {}.type)
        //jsonList里面的症状 list 只取第一个；
        var symptomGroup = jsonList?.symptom?.firstOrNull {
            it.title == "症状"
        }
        var symptomItems = symptomGroup?.items
        var dialog: SymptomDialog? = null
        if (symptomGroup != null && symptomItems != null){
            val moreList = arrayListOf<MenstrualConfigItem>()
            if (!localItems.isNullOrEmpty()) {
                moreList.addAll(localItems)
            }
            // The "add" entry always goes last, after any locally saved custom symptoms.
            moreList.add(MenstrualConfigItem("添加症状", "", "/ftp/womens/jh.png"))
            // The extra group changes symptomItems, which is inside symptomGroup, so the dialog
            // shows it.
            symptomItems.add(MenstrualConfigGroup("更多症状", moreList))

            //只显示已经选择的数据
            var cacheDatas = if (sympList == null) mutableMapOf() else findOverlappingPositions(symptomItems, sympList) ?: mutableMapOf()

            // An explicit selectData replaces the selection computed from sympList.
            dialog = SymptomDialog.newInstance(symptomGroup, selectData ?: cacheDatas, true)
        }
        dialog?.apply {
            setOnAddClick {
                val cacheDatas = this.adapter?.selectedPositions
                // The current selections go to the input step before this dialog is dismissed, so
                // the user's choices are carried into that step.
                showInput(cacheDatas)
                this.dismiss()
            }
        }
        dialog?.setOnConfirm {
            BizEvent.send("zz_record")
            vm.updateSymptomsRecord(it)
        }
        symptomsDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let { symptomsDialogWeakReference?.get()?.show(it) }
    }


    private fun showToast() {
        toast("", 0) { toast, _, _ ->
            val binding = LayoutCustomToastBinding.inflate(layoutInflater)
            toast.setGravity(Gravity.CENTER, 0 , 30)
            toast.view = binding.root
            toast
        }
    }

    private fun showVaginalDialog(groupList: ArrayList<MenstrualConfigGroup>) {
        if (vaginalDialogWeakReference?.get()?.isShowing == true){
            return
        }
        val vaginalDialog = VaginalDialog()
        val bundle = Bundle()
        bundle.putString("groupList", Gson().toJson(groupList))
        vaginalDialog.arguments = bundle
        vaginalDialog.setOnConfirm {
            BizEvent.send("bd_record")
            vm.updateVaginalRecord(it)
        }
        vaginalDialogWeakReference = WeakReference(vaginalDialog)
        // This dialog is shown on parentFragmentManager. The other dialogs use the activity's
        // manager.
        vaginalDialogWeakReference?.get()?.show(parentFragmentManager)
    }

    private fun showWeightDialog(weightEntryData: ArrayList<MenstrualConfigGroup>?) {
        if (weightDialogWeakReference?.get()?.isShowing == true){
            return
        }
        //获取本地数据。
        val jsonData = Configs.getInstance().getString("symptomList")
        var jsonList = Gson().fromJson<MenstrualNet>(jsonData, object : TypeToken<MenstrualNet>() {}.type)
        var dialog: WeightDialog? = null
        var chooseItem: MenstrualConfigItem? = null
        // An existing record's first item is edited. Otherwise a blank item is built, using only
        // the icon from the first weight entry in the config.
        if (!weightEntryData.isNullOrEmpty() && weightEntryData[0].items?.isNotEmpty() == true){
            chooseItem = weightEntryData[0].items?.firstOrNull()
            dialog = WeightDialog.newInstance(chooseItem)
        }else{
            val weightCategory = jsonList?.weightList?.firstOrNull {
                it.title == "体重"
            }
            if (weightCategory != null) {
                var weightData = weightCategory.items?.firstOrNull()
                var icon = weightData?.items?.firstOrNull()?.icon ?: ""
                dialog = WeightDialog.newInstance(MenstrualConfigItem("", "", "$icon"))
            }
        }
        dialog?.setOnConfirm {
            BizEvent.send("tz_record")
            vm.updateWeightRecord(it)
            // 体重为空或选中的是今天时，保存本次体重
            if (vm.weight.isNullOrEmpty() || Utils.isToday(vm.selectTime)) {
                vm.configSaveWeight(it["体重"]?.title)
            }
        }
        weightDialogWeakReference = WeakReference(dialog)
        activity?.supportFragmentManager?.let { weightDialogWeakReference?.get()?.show(it) }
    }

    private fun showZeroAnalysis() {
        binding.detail2.visibility = View.VISIBLE
    }

    private fun updateAgeCard() {
        var ageText = vm.birthDay
        var clickNoAge = com.raldador.aifemhealth.utils.Configs.getInstance().getBoolean("clickNoAge", false)
        if ((ageText == "未设置" || ageText.isEmpty()) && !clickNoAge) {
            var ageCardText = getString(R.string.tip_add_age)
            var spanStr = SpannableString(ageCardText)
            // The span offsets are fixed character positions in tip_add_age. If that string
            // changes, the ranges must be updated, or setSpan can throw when an index is out of
            // bounds.
            spanStr.setSpan(AgeCardSpan1(ContextCompat.getColor(requireContext(),R.color.red_ff7)), 2, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(AgeCardSpan2(ContextCompat.getColor(requireContext(),R.color.red_ff7)), 19, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(AgeCardSpan3(ContextCompat.getColor(requireContext(),R.color.red_ff7)), 22, 28, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(AgeCardSpan4(ContextCompat.getColor(requireContext(),R.color.red_ff7)), 29, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun updateCurCycleContainerContent(currentCycle: MenstrualCycle, currentDay: Int) {
        val cycle = currentCycle.cycle ?: LoginCache.getUserCycle()
        // When the cycle has no luteal length, 14 days is assumed.
        val luteal = currentCycle.luteal ?: 14
        val barStart = binding.bgCurrentCycle.x
        val barMiddle = binding.bgCurrentCycle.width * 0.5f + barStart
        val halfTodayWidth = binding.currentCycleToday.width / 2
        // Both ends are inset by 5dp, so the marker stays inside the bar.
        val p1 = binding.bgCurrentCycle.x + Utils.dp2px(5f)
        val p2 = binding.bgCurrentCycle.x + binding.bgCurrentCycle.width - Utils.dp2px(5f)

        // This is the ovulation day, which maps to the bar's middle. midDay and luteal must be
        // positive, because they are used as divisors.
        val midDay = (cycle - luteal)
        if (currentDay == midDay){
            //排卵日最特殊
            binding.currentCycleToday.x = barMiddle - halfTodayWidth

        }
        else if(currentDay < midDay){
            //排卵日前除以前差
            binding.currentCycleToday.x = p1 + (barMiddle - p1) * currentDay / midDay - halfTodayWidth
        }else{
            // After ovulation, the marker is placed linearly from the middle to p2. With the same
            // numbers, day 21 lands halfway between the middle and p2.
            binding.currentCycleToday.x = barMiddle + (p2 - barMiddle) * (currentDay - midDay) / luteal - halfTodayWidth
        }
    }

    private fun startDetailDialog() {
        val context = requireContext()
        // Missing cycle or record values are passed through as null.
        var curCycleId = vm.cycleListLD.value?.second?.uuidString
        var selectTimeText = vm.selectTime
        var curRecordId = vm.currentRecordListLD.value?.uuidString
        DetailActivity.start(context, 0, curCycleId, selectTimeText, curRecordId, content, content2)
    }
}
