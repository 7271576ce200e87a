/*
 * A dialog fragment that only inflates MenstrualUnusualDialogBinding. Its init, setListeners and
 * onClick are empty, so it shows the layout with no handling of its own beyond BaseDialogFragment.
 */
package com.raldador.aifemhealth.ui.analysis

import android.view.LayoutInflater
import android.view.View
import com.raldador.aifemhealth.base.BaseDialogFragment
import com.raldador.aifemhealth.databinding.MenstrualUnusualDialogBinding

class MenstrualAnaylsisUnusualDialog : BaseDialogFragment<MenstrualUnusualDialogBinding>() {
    override fun init() {
    }

    override fun setListeners() {

    }

    override fun onClick(v: View?) {
    }

    override fun getInflate(): (inflater: LayoutInflater) -> MenstrualUnusualDialogBinding = MenstrualUnusualDialogBinding::inflate
}
