/*
 * Gives ViewPager2 one MemberBenefitCardFragment per entry in the default benefit list. Each page
 * receives, for its position, the large card image resource and description from BenefitInfo
 * through the fragment's arguments.
 */
package com.raldador.aifemhealth.ui.vip.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldador.aifemhealth.ui.vip.BenefitInfo
import com.raldador.aifemhealth.ui.vip.MemberBenefitCardFragment

class MemberCardFragmentHorAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * The count comes from the default list and not from any list handed to the tab strategy, so a
     * custom tab list must have at least this many entries.
     */
    override fun getItemCount(): Int = BenefitInfo.defaultBenefitList().size

    override fun createFragment(position: Int): Fragment {
        val memberBenefitCardFragment = MemberBenefitCardFragment()
        val bundle = Bundle()
        // Passing values as arguments, not through a constructor, lets them survive when the
        // system recreates the fragment.
        bundle.putInt("key_card_img_res", BenefitInfo.getBigImgRes(position))
        bundle.putString("key_card_desc_res", BenefitInfo.getBigImgDescRes(position))
        memberBenefitCardFragment.arguments = bundle
        return memberBenefitCardFragment
    }
}
