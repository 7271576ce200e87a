/*
 * Refreshes adapter position 0 on the fragment, and does nothing if the adapter is null.
 */
package com.raldador.aifemhealth.ui.main.home

internal class MenstrualInquireNotifySecond(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mAdapter?.notifyItemChanged(0)
    }

}
