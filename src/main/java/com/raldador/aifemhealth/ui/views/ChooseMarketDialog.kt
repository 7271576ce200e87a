/*
 * A dialog that init sets to sit at the bottom of the screen with a slide-up animation; its list
 * is filled from MarketUtils.getInstalledMarketPackageList.
 */
package com.raldador.aifemhealth.ui.views

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.LayoutMarketDialogBinding
import com.raldador.aifemhealth.utils.MarketUtils

/**
 * Lists the app stores installed on the device, for when no store could be opened directly; a
 * tap opens this app's page in the chosen store.
 */
class ChooseMarketDialog : BaseDialogFragment<LayoutMarketDialogBinding>() {

    override fun getInflate(): (LayoutInflater) -> LayoutMarketDialogBinding = LayoutMarketDialogBinding::inflate

    override fun init() {
        gravity = Gravity.BOTTOM
        windowAnimations = R.style.dialog_anim_bottom_up
        binding.title.text = "选择应用市场"
        // Passing dismiss as onChosen closes the dialog after every tap, including a tap on a
        // store that failed to open.
        binding.recycler.adapter = ChooseMarkAdapter(MarketUtils.getInstalledMarketPackageList(context)) { dismiss() }
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {
    }
}
