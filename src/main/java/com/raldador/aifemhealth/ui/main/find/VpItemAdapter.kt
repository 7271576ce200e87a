/*
 * Supplies one FindTabItemFragment for each entry of list to a ViewPager2 and passes that tab's id
 * as the "id" argument.
 */
package com.raldador.aifemhealth.ui.main.find

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldador.aifemhealth.bean.FindTabListItem

class VpItemAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var list: List<FindTabListItem> = ArrayList()
    var map: MutableMap<Int, FindTabItemFragment> = LinkedHashMap()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Fragments are cached by position, so a position that is asked for again gets the same
        // instance.
        if (map.containsKey(position)) {
            return map[position]!!
        }

        val fragment = FindTabItemFragment()
        map[position] = fragment
        val bundle = Bundle()
        // A tab without an id is given -1.
        bundle.putLong("id", list[position].id ?: -1L)
        fragment.arguments = bundle

        return fragment
    }
}
