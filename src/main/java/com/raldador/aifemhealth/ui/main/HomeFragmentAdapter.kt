/*
 * Supplies a ViewPager2 with a fixed list of fragments, returning the instance stored at each
 * position instead of building a new one.
 */
package com.raldador.aifemhealth.ui.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragmentAdapter(
    activity: MainActivity,
    val fragmentList: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
