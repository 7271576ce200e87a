/*
 * Builds a tab bar over a swipe-disabled ViewPager2 from a tab list fetched by FindVM, and asks
 * the page under the selected tab to load its data. onResume fetches the list only while the pager
 * has no adapter. Each list emission installs the adapter, links tabs to pages with custom title
 * views, then selects tab 0 on the next layout pass. All selection events go through one listener,
 * which finds the page in the adapter's map by position.
 */
package com.raldador.aifemhealth.ui.main.find

import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.FindTabListItem
import com.raldador.aifemhealth.databinding.FragmentFindBinding
import com.raldador.aifemhealth.databinding.ItemFindOperaTextBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FindFragment : BaseVMFragment<FragmentFindBinding, FindVM>() {

    /**
     * Created in initViews and removed in onDestroy; being lateinit, it must be set before either
     * runs.
     */
    private lateinit var mCustomTabSelectedListener: CustomTabSelectedListener

    private val mAdapter: VpItemAdapter by lazy { VpItemAdapter(this) }

    override fun initViews() {
        mCustomTabSelectedListener = CustomTabSelectedListener()
        // Swiping is disabled, so pages change only through the tab bar.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.offscreenPageLimit = 1
        binding.tabLayout.addOnTabSelectedListener(mCustomTabSelectedListener)
        // Each emission swaps in the new list, reattaches adapter and mediator, and requests data
        // for the first tab.
        vm.currentTabList.observe(this) { list ->
            mAdapter.list = list
            binding.vp2.adapter = mAdapter
            val customTabConfigurationStrategy = CustomTabConfigurationStrategy(list)
            TabLayoutMediator(
                binding.tabLayout, binding.vp2, customTabConfigurationStrategy
            ).attach()
            // 选中第一个 Tab 并请求数据
            binding.tabLayout.post {
                // Posted so the tabs the mediator just created exist; a missing tab 0 yields null
                // and no request.
                mCustomTabSelectedListener.changeTab(true, binding.tabLayout.getTabAt(0))
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        binding.tabLayout.removeOnTabSelectedListener(mCustomTabSelectedListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but request fetches only while no adapter is set.
        request()
    }

    fun request() {
        //第一次打开这个页面，或者被销毁了，重新请求
        if (null == binding.vp2.adapter) {
            vm.getTabList()
        }
    }

    inner class CustomTabConfigurationStrategy(val list: List<FindTabListItem>) :
        TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            val itemBinding = ItemFindOperaTextBinding.inflate(layoutInflater, null, false)
            // Titles are read from the same list handed to the adapter, so tab positions match
            // page positions.
            val item = list[position]
            itemBinding.text.text = item.title
            tab.customView = itemBinding.root
        }
    }

    inner class CustomTabSelectedListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            changeTab(true, tab)
        }

        /**
         * isSelect is not read. A null tab, or a position with no entry in the adapter's map,
         * requests nothing.
         */
        fun changeTab(isSelect: Boolean, tab: TabLayout.Tab?) {
            tab?.apply {
                //请求
                mAdapter.map[position]?.requestData()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }
}
