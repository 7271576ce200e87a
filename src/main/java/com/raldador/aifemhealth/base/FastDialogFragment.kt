/*
 * Gives AbstractDialogFragment empty hooks, so it can be used with just a binding type.
 */
package com.raldador.aifemhealth.base

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * 灵活使用DialogFragment
 */
class FastDialogFragment<B: ViewBinding>: AbstractDialogFragment<B>() {
    override fun init() {
    }

    override fun setListeners() {
    }

    override fun onClick(v: View?) {

    }
}
