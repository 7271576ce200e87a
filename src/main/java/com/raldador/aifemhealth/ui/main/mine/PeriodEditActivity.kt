/*
 * Screen for editing period length, cycle length, height and weight, which also shows a BMI
 * computed from height and weight. Each button opens a picker dialog seeded from the shared
 * GuideVM. Confirming a value that differs from the current one asks the view model to save it; an
 * unchanged value is not sent. LiveData observers redraw the fields after login info changes, show
 * a success text after a save and turn errors into toasts. Leaving through either back path sets
 * result code 997 if any save event reported true.
 */
package com.raldador.aifemhealth.ui.main.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.databinding.ActivityPeriodEditBinding
import com.raldador.aifemhealth.ui.dialog.BmiDescribeDialog
import com.raldador.aifemhealth.ui.dialog.DaySelectDialog
import com.raldador.aifemhealth.ui.dialog.HeightSelectDialog
import com.raldador.aifemhealth.ui.dialog.WeightSelectDialog
import com.raldador.aifemhealth.ui.guide.GuideVM
import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.ToastUtils
import java.lang.ref.WeakReference

class PeriodEditActivity : BaseVMActivity<ActivityPeriodEditBinding, GuideVM>() {

    /**
     * Weak references let each show method tell whether its last dialog is still on screen without
     * the activity keeping that dialog alive.
     */
    private var bmiDialogWeakReference: WeakReference<BmiDescribeDialog>? = null

    private var weightDialogWeakReference: WeakReference<WeightSelectDialog>? = null
    private var heightDialogWeakReference: WeakReference<HeightSelectDialog>? = null
    private var cycleDialogWeakReference: WeakReference<DaySelectDialog>? = null
    private var menstruaDialogWeakReference: WeakReference<DaySelectDialog>? = null
    private var isChange = false


    private fun showBMI() {
        // Returns early while the previous BMI dialog is showing, so repeated taps do not stack
        // copies; once the dialog is collected, get() yields null and a new one is created.
        if (bmiDialogWeakReference?.get()?.isShowing == true) return
        var dialog = BmiDescribeDialog()
        bmiDialogWeakReference = WeakReference(dialog)
        bmiDialogWeakReference!!.get()?.show(supportFragmentManager)
    }

    /**
     * 显示周期选择窗
     */
    private fun showCycleSelectDialog() {
        if (cycleDialogWeakReference?.get()?.isShowing == true) return
        // The picker allows 17 to 60 days and starts at the stored cycle.
        var dialog = DaySelectDialog.newInstance(
            "选择周期天数",
            17,
            60,
            vm.cycle
        )
        dialog.onConfirm = {
            if (vm.cycle != it) {
                // configSave always takes both lengths as strings, so the current menstrual length
                // is passed back unchanged alongside the new cycle.
                vm.configSave(it.toString(), vm.menstrual.toString())
            }
        }
        cycleDialogWeakReference = WeakReference(dialog)
        cycleDialogWeakReference!!.get()?.show(supportFragmentManager)
    }

    private fun showHeightSelectDialog() {
        if (heightDialogWeakReference?.get()?.isShowing == true) return
        // The dialog starts from vm.height, so the user edits from the saved value.
        var dialog = HeightSelectDialog.newInstance(
            vm.height,
        )
        dialog.onConfirm = {
            if (vm.height != it) {
                vm.configSaveHeight(it)
            }
        }
        heightDialogWeakReference = WeakReference(dialog)
        heightDialogWeakReference!!.get()?.show(supportFragmentManager)
    }

    private fun showWeightSelectDialog() {
        if (weightDialogWeakReference?.get()?.isShowing == true) return
        var dialog = WeightSelectDialog.newInstance(
            vm.weight,
        )
        dialog.onConfirm = {
            if (vm.weight != it) {
                vm.configSaveWeight(it)
            }
        }
        weightDialogWeakReference = WeakReference(dialog)
        weightDialogWeakReference!!.get()?.show(supportFragmentManager)
    }

    /**
     * 显示经期选择窗
     */
    private fun showMenstruaSelectDialog() {
        if (menstruaDialogWeakReference?.get()?.isShowing == true) return
        // The picker allows 3 to 15 days and starts at the stored period length.
        var dialog = DaySelectDialog.newInstance(
            "选择经期天数",
            3,
            15,
            vm.menstrual
        )
        dialog.onConfirm = {
            if (vm.menstrual != it) {
                // This mirrors the cycle dialog: the stored cycle is resent unchanged with the new
                // period length.
                vm.configSave(vm.cycle.toString(), it.toString())
            }
        }
        menstruaDialogWeakReference = WeakReference(dialog)
        menstruaDialogWeakReference!!.get()?.show(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    private fun showInfo() {
        binding.periodDays.text = "${vm.menstrual}天"
        binding.cycleDays.text = "${vm.cycle}天"
        var showText = "--"
        // A null or empty height shows a placeholder with no unit instead of "cm".
        if (vm.height.isNullOrEmpty()) {
            showText = "未设置"
            binding.userHeight.text = showText
        } else {
            binding.userHeight.text = "${vm.height}cm"
        }
        if (vm.weight.isNullOrEmpty()) {
            showText = "未设置"
            binding.userWeight.text = showText
        } else {
            binding.userWeight.text = "${vm.weight}kg"
        }
        val height =vm.height
        val weight=vm.weight

        // BMI appears only when both values are set; otherwise it shows "--".
        if (!height.isNullOrEmpty() && !weight.isNullOrEmpty()) {
            // Height is stored in centimetres, so it is converted to metres first. For example,
            // 165 and 55 give heightMeters = 1.65 and bmi = 55 / 2.7225 ≈ 20.2. A height or weight
            // that is not a number throws here.
            val heightMeters:Float=height.toFloat()/100
            val bmi:Float=weight.toFloat()/(heightMeters* heightMeters)
            // The result is rounded to one decimal, so 20.198 shows as 20.2; the default locale
            // decides the decimal separator.
            binding.userBmi.text = String.format("%.1f", bmi)
        } else {
            binding.userBmi.text = "--"
        }
    }

    override fun initViews() {
        binding.btnBack.setOnClickListener(this::onBackButtonClick)
        binding.btnPeriod.setOnClickListener(this::onPeriodButtonClick)
        binding.btnCycle.setOnClickListener(this::onCycleButtonClick)
        binding.btnHeight.setOnClickListener(this::onHeightButtonClick)
        binding.btnWeight.setOnClickListener(this::onWeightButtonClick)
        binding.btnBmi.setOnClickListener(this::onBmiButtonClick)

        vm.showUpdateAnimationLD.observe(this) {
            // isChange latches: once a true event arrives, later false events cannot clear it, so
            // the result code survives several saves.
            if (!isChange) isChange = it
            AnimateHelper.showSmallText(this, "保存成功")
        }
        // Any login-info update redraws every field, including the BMI.
        vm.loginInfoLD.observe(this) {
            showInfo()
        }
        vm.errorLD.observe(this) {
            ToastUtils.show(it.message)
        }

    }

    private fun onHeightButtonClick(view: View) {
        showHeightSelectDialog()
    }

    override fun onBackPressed() {
        if (this.isChange) {
            // The result is set before super.onBackPressed() so it is in place when the activity
            // finishes; a caller can watch for 997 to refresh.
            this.setResult(997)
        }
        super.onBackPressed()
    }

    /**
     * This path matches onBackPressed so both exits report changes the same way.
     */
    private fun onBackButtonClick(view: View) {
        if (this.isChange) {
            this.setResult(997)
        }
        this.finish()
    }

    private fun onWeightButtonClick(view: View) {
        showWeightSelectDialog()
    }

    private fun onBmiButtonClick(view: View) {
        showBMI()
    }

    private fun onCycleButtonClick(view: View) {
        showCycleSelectDialog()
    }

    private fun onPeriodButtonClick(view: View) {
        showMenstruaSelectDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Redrawing on every resume keeps the fields current even before loginInfoLD emits.
        showInfo()
    }

    companion object {
        /**
         * 启动该界面
         */
        fun start(context: Context?) {
            // A null context makes the call do nothing, with no error.
            if (context == null) return
            val starter = Intent(context, PeriodEditActivity::class.java)

            context.startActivity(starter)
        }
    }
}
