/*
 * A centred, cancelable dialog offering two actions: the support button tries to open an app
 * market and, if that fails, shows a ChooseMarketDialog; the suggest button opens
 * FeedbackActivity. Both paths, and a tap on the root view, dismiss this dialog.
 */
package com.raldador.aifemhealth.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.DialogSupportBinding
import com.raldador.aifemhealth.ui.feedback.FeedbackActivity
import com.raldador.aifemhealth.ui.views.ChooseMarketDialog
import com.raldador.aifemhealth.utils.MarketUtils
import java.lang.ref.WeakReference

class SupportDialog : BaseDialogFragment<DialogSupportBinding>() {

    /**
     * Held weakly and checked before reuse, so a second failed market launch does not stack
     * another chooser while one is still showing.
     */
    private var chooseMarketDialog: WeakReference<ChooseMarketDialog>? = null

    override fun getInflate(): (LayoutInflater) -> DialogSupportBinding = { DialogSupportBinding.inflate(it) }

    override fun init() {
        gravity = Gravity.CENTER
        dialogCancelable = true
        windowAnimations=R.style.dialog_anim_center_scale
        binding.btnSupport.setOnClickListener {
            startMarket()
        }
        binding.btnSuggest.setOnClickListener {
            FeedbackActivity.start(context)
            dismiss()
        }
        binding.root.setOnClickListener {
            dismiss()
        }

    }

    override fun setListeners() {
    }


    override fun onClick(v: View?) {
    }

    private fun startMarket() {
        // The chooser is only needed when MarketUtils reports it could not start a market.
        if (!MarketUtils.startMarket(requireContext())) {
            if (chooseMarketDialog?.get()?.isShowing == true) {
                return
            }
            chooseMarketDialog = WeakReference(ChooseMarketDialog())
            chooseMarketDialog?.get()?.let {
                it.show(requireActivity().supportFragmentManager)
            }
        }
        // Runs on both paths, so this dialog closes whether the market opened or the chooser took
        // over.
        dismiss()
    }

}
