package com.raldador.aifemhealth.ui.dialog

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.databinding.DialogChangeCycleVisibleModeBinding
import com.raldador.aifemhealth.ui.main.find.ArticleDetailsDialog
import com.raldador.aifemhealth.ui.mode.SelectVisibleModeActivity
import com.raldador.aifemhealth.user.ConfigCache
import java.lang.ref.WeakReference

/**
 * Bottom sheet whose title, explanation text and image follow the home visible mode saved in
 * ConfigCache. Modes other than the two handled leave the layout as inflated.
 */
class ChangeCycleVisibleModeDialog() :
    BaseDialogFragment<DialogChangeCycleVisibleModeBinding>() {

    override fun getInflate(): (inflater: LayoutInflater) -> DialogChangeCycleVisibleModeBinding {
        return { inflater: LayoutInflater -> DialogChangeCycleVisibleModeBinding.inflate(inflater) }
    }

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up

        // The mode is read once, at init, so a change made while the sheet is open shows only
        // after it is recreated.
        val showMode = ConfigCache.getHomeVisibleMode()
        when (showMode) {
            HomeVisibleType.CYCLE_TYPE -> {
                binding.title.text = "卵巢周期"
                binding.changeModeText.text =
                    "黄体期：排卵后至下次月经前的阶段，由黄体主导。固定约\u00a014天（个体差异±2天）。"
                binding.changeModeImg.setBackgroundResource(R.drawable.shape_know_huangti_size9)
                // luanPao is shown only in the cycle mode and hidden in the normal mode.
                binding.luanPao.visibility = View.VISIBLE
            }

            HomeVisibleType.NORMAL_TYPE -> {
                binding.title.text = "通俗周期"
                binding.changeModeText.text =
                    "排卵期：育龄女性每月卵巢排出卵子的时期，一般在下次月经前\u00a014\u00a0天左右，排卵期内较易怀孕。"
                binding.changeModeImg.setBackgroundResource(R.drawable.shape_know_pailuannormal_size9)
                binding.luanPao.visibility = View.GONE
            }

            else -> {}
        }

        // Opens the mode picker when the dialog still has a context, and dismisses the sheet
        // either way.
        binding.btn.setOnClickListener {
            val activity = context
            if (activity != null) {
                val intent = Intent(activity, SelectVisibleModeActivity::class.java)
                activity.startActivity(intent)
            }
            dismiss()
        }
        binding.knowBtn.setOnClickListener {
            // Ignore taps while the article dialog is already on screen
            if (articleDetailsDialog?.get()?.isShowing == true) {
                return@setOnClickListener
            }
            // The reference is weak, so after the article dialog is collected, get() returns null
            // and the next tap opens a fresh one.
            articleDetailsDialog = WeakReference(ArticleDetailsDialog.newInstance(5001480))
            articleDetailsDialog?.get()?.show(childFragmentManager)
        }
    }

    private var articleDetailsDialog: WeakReference<ArticleDetailsDialog>? = null

    override fun onClick(v: View?) {

    }

    override fun setListeners() {
    }
}
