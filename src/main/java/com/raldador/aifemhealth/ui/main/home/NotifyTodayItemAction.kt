/*
 * Callable that redraws adapter item 0, and does nothing while mAdapter is null.
 */
package com.raldador.aifemhealth.ui.main.home

class NotifyTodayItemAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.mAdapter?.notifyItemChanged(0)
    }
}
