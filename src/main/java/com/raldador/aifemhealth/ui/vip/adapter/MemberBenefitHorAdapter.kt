/*
 * Supplies each tab of a TabLayout with a custom view showing one benefit's icon and name, for use
 * with TabLayoutMediator. The tab at a given position takes its icon and name from the entry at
 * that same position in benefitList. By default the list is the same default benefit list whose
 * size sets the page count in MemberCardFragmentHorAdapter.
 */
package com.raldador.aifemhealth.ui.vip.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.ui.views.FontTextView
import com.raldador.aifemhealth.ui.vip.BenefitInfo
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MemberBenefitHorAdapter(var context: Context, val benefitList: ArrayList<BenefitInfo> = BenefitInfo.defaultBenefitList()) : TabLayoutMediator.TabConfigurationStrategy{


    @SuppressLint("MissingInflatedId")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // With a null parent, any layout parameters set on the root of the item layout are not
        // applied.
        val v = LayoutInflater.from(context).inflate(R.layout.item_dlg_member_benefit, null)
        val tabIcon = v.findViewById<ImageView>(R.id.ivTabIcon)!!
        val tabName = v.findViewById<FontTextView>(R.id.tv_tab_name)!!
        // Each tab's name is set to grey here, whatever the tab's position.
        tabName.setTextColor(ContextCompat.getColor(context ,R.color.grey_999))
        // The position must be less than benefitList's size, or indexing throws
        // IndexOutOfBoundsException.
        tabIcon.setImageResource(benefitList[position].imgResId)
        tabName.text = benefitList[position].name
        tab.customView = v
    }


}
