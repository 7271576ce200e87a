/*
 * Scrolls the record pager to the pair's second value, and the first value is ignored. invoke
 * posts the scroll to the pager's message queue, so it runs later on the UI thread. scrollPagerTo
 * scrolls at once.
 */
package com.raldador.aifemhealth.ui.record

import android.view.View
import com.raldador.aifemhealth.databinding.ActivityRecordAllListBinding

class ScrollPagerAction(private val activity: RecordAllActivity) : (Pair<Int, Int>) -> Unit {
    override fun invoke(pair: Pair<Int, Int>) {
        val viewPager: View = activity.binding.viewPager
        viewPager.post(Runnable {
            scrollPagerTo(activity, pair)
        })
    }

    companion object {
        fun scrollPagerTo(activity: RecordAllActivity, pair: Pair<Int, Int>) {
            activity.binding.viewPager.scrollToPosition(pair.second)
        }
    }
}
