/*
 * Observer that scrolls viewPager to the pair's second value; the first value is ignored.
 */
package com.raldador.aifemhealth.ui.main.home

class ScrollPositionObserver(private val fragment: HomeFragment) : (Pair<Int, Int>) -> Unit {
    override fun invoke(pair: Pair<Int, Int>) {
        // Posting defers the scroll until the view's queued work has run.
        fragment.binding.viewPager.post {
            fragment.binding.viewPager.scrollToPosition(pair.second)
        }
    }
}
