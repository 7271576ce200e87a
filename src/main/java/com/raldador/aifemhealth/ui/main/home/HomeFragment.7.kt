package com.raldador.aifemhealth.ui.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.bean.CustomContentSwitchEvent
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.bean.db.Menstrual
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.databinding.FragmentHomeBinding
import com.raldador.aifemhealth.eventbus.GuideFinishEvent
import com.raldador.aifemhealth.ui.analysis.CycleAnalysisActivity
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.edit_cycle.EditCycleActivity
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.ui.record.RecordAllActivity
import com.raldador.aifemhealth.ui.views.LoadingAlertDialog
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeDetailVM>() {
    private var firstGuide= false
    lateinit var newSymptomsCardAdapter: NewSymptomsCardAdapter
    lateinit var homeCycleStatisticsAdapter: HomeCycleStatisticsAdapter

    private var intentActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    var mAdapter: RecordCardAdapter? = null
    var mLifeAdapter: LifeRecordCardAdapter? = null
    var mHomeDayAdapter: HomeDayAdapter? = null
    var showMainGuidePage: (() -> Unit)? = null
    var showModeGuidePage: (() -> Unit)? = null
    var showRecordGuidePage: (() -> Unit)? = null
    var showMainDescPage: (() -> Unit)? = null
    var showChatGuidePage: (() -> Unit)? = null
    var loadingDialog: WeakReference<LoadingAlertDialog>? = null

    private var isActive = true
    var size: Int = 0
    var content: String? = null
    var content2 = "受孕率为"

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        Log.d(
            "->>>",
            resources.displayMetrics.widthPixels.toString() + "  " + resources.displayMetrics.heightPixels + " " + resources.displayMetrics.densityDpi
        )
        firstGuide = Configs.getInstance().getBoolean("showGuidePage")
        homeCycleStatisticsAdapter = HomeCycleStatisticsAdapter(
            onItemClick = { cycle ->
                startActivity(
                    Intent(
                        requireContext(),
                        EditCycleActivity::class.java
                    )
                )
            },
            onClickChart = { cycle ->
                val startDate = cycle?.startDate ?: System.currentTimeMillis()
                CycleAnalysisActivity.start(requireContext(), startDate)
            }
        )
        binding.cycleStatisticsRv.adapter = homeCycleStatisticsAdapter
        // Database and cycle setup run on IO in this order: the cycle list and cycle backups are
        // read before awaitPrepareCycleUtil, and the age card is refreshed on Main only after all
        // of them finish.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                vm.loadDatabase()
                vm.changeAgeGroupData()
                // The cast assumes the DAO returns an ArrayList; any other List type throws
                // ClassCastException here.
                vm.toDayMenstrualList = vm.database.getMenstrualDao()
                    .getMenstrualPeriodByDate(vm.serverTime) as ArrayList<Menstrual>
                vm.cycleManager.setMenstrualConfigGroupData()
                vm.changeTodayRecord()
                vm.changeTodayTag()
                vm.getAllCycleList(isFirst = true)
                vm.menstrualCycleBacks = vm.database.getMenstrualCycleDao().getMenstrualCycles()
                vm.awaitPrepareCycleUtil(vm.serverTime)
                // postValue is used because this runs off the main thread; setValue would throw
                // here.
                vm.hotListLD.postValue(vm.database.getRecordDao().getHotList())

                // Views may only be touched on Main, so updateAgeCard is switched back from the IO
                // block.
                withContext(Dispatchers.Main) {
                    updateAgeCard()
                }
            }
        }
        isActive = true
        // Guarded because initViews can run again for the same instance, and registering twice
        // throws in EventBus; the matching unregister is in onDestroy.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        // Must be registered during initViews, before the fragment is started; registering later
        // throws.
        intentActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // 获取返回的数据 (可选)
                val selectedTime = result.data?.getLongExtra("selectedTime", 0L) ?: 0L
                // A missing extra yields 0, so only a positive time moves the selected date.
                if (selectedTime > 0) {
                    vm.updateSelectTime(selectedTime)
                }
            }
        }
        newSymptomsCardAdapter = NewSymptomsCardAdapter().apply {
            setOnAdd {
                // When isCanClick is false the selected date is in the future and only a toast is
                // shown.
                if (vm.isCanClick) {
                    val mainActivity = activity
                    // Launching goes through the host's launcher, so nothing happens when the host
                    // is not MainActivity.
                    if (mainActivity is MainActivity) {
                        val intent = Intent(this@HomeFragment.context, RecordAllActivity::class.java)
                        intent.putExtra("params_select_time", vm.selectTime)
                        mainActivity.activityLanuch.launch(intent)
                    }
                } else {
                    toast("当前定位在未来日期，到时候再来记录吧")
                }
            }
        }
        binding.recordRv.adapter = newSymptomsCardAdapter
        binding.lookTodayBtn.setOnClickListener(
            HomeFragmentClickListener(
                this,
                8
            )
        )
        binding.menstrualNoData.setOnClickListener(
            HomeFragmentClickListener(
                this,
                9
            )
        )
        initTodayRecord()
        recyclerSymptoms()
        initHonWeekCalendar()
        initListener()
        initLiveData()
        vm.getBookList()
        setupScrollListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread; isActive stops ChatActivity from opening while this fragment
     * is paused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuideFinishEvent) {
        if (isActive) {
            ChatActivity.start(requireContext(), vm.selectTime, event.enum)
        }
    }

    override fun onPause() {
        // Cleared before super so events arriving during pause are ignored.
        isActive = false
        super.onPause()
    }

    /**
     * 刷新本界面
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        // Set before super.onResume so events delivered during resume are handled.
        isActive = true
        super.onResume()
        updateAgeCard()
        checkShowSupportDialog()
        binding.aiTipsName.text = "Hi, " + AIRoleInfoCache.roleNameMe
        if (AIRoleInfoCache.icon != null) {
            Utils.glideLoadImage(requireContext(), AIRoleInfoCache.icon, binding.aiAvatarImg, 0)
        } else {
            binding.aiAvatarImg.setImageResource(R.drawable.icon_ai)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCustomContentSwitchEvent(event: CustomContentSwitchEvent) {
        vm.getAllCycleList(true)
    }

    fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * The "current day" shortcut and the next-cycle countdown show only when timeMillis is not
     * today and is today respectively.
     */
    private fun updateUi(timeMillis: Long) {
        binding.currentDay.visibility = if (Utils.isSameDay(
                timeMillis,
                vm.serverTime
            )
        ) View.GONE else View.VISIBLE
        binding.titleDate.text = Utils.getDateFromTimeMillis1(timeMillis).toString()
        // The countdown shows when a cycle list is loaded and at least one of its three parts or a
        // stored next-cycle preview exists; any other case hides it.
        if (Utils.isSameDay(timeMillis, vm.serverTime)) {
            if (vm.cycleListLD.value != null) {
                val json2 = Configs.getInstance().getString("preview2")
                val previewCycleList: PreviewCycleList? =
                    Gson().fromJson(json2, object : TypeToken<PreviewCycleList?>() {}.type)
                val showNextContent = previewCycleList?.nextCycle != null
                val nextContent = previewCycleList?.nextCycle
                val data = vm.cycleListLD.value
                if (!showNextContent && data?.second == null && data?.third == null && data?.first == null) {
                    binding.distanceCycleDayContainer.visibility = View.GONE
                } else {
                    binding.distanceCycleDayContainer.visibility = View.VISIBLE
                }
            } else {
                binding.distanceCycleDayContainer.visibility = View.GONE
            }
        } else {
            binding.distanceCycleDayContainer.visibility = View.GONE
        }
    }

    fun findOverlappingPositions(
        list1: ArrayList<MenstrualConfigGroup>,
        list2: ArrayList<MenstrualConfigGroup>
    ): Map<Int, ArrayList<Int>> {
        val positionsMap =
            mutableMapOf<Int, java.util.ArrayList<Int>>() // Key: position in list1, Value: List of positions where duplication occurs
        // For each list1 group, only the first list2 group with the same title is used (break
        // below); groups with no title match get no key.
        list1.forEachIndexed { index, dataGroup ->
            for (dataGroup2 in list2) {
                if (dataGroup.title == dataGroup2.title) {
                    val overlappingPositions = java.util.ArrayList<Int>()
                    if (!dataGroup.items.isNullOrEmpty() && !dataGroup2.items.isNullOrEmpty()) {
                        dataGroup.items!!.forEachIndexed { itemIndex, menstrualConfigItem ->
                            // Check for duplication and record the position
                            dataGroup2.items!!.forEach { dataItem ->
                                if (menstrualConfigItem.title == dataItem.title) {
                                    // An item index is added once per matching list2 item, so
                                    // duplicate titles in list2 give repeated indexes, e.g. two
                                    // "A" entries yield [0, 0].
                                    overlappingPositions.add(itemIndex)
                                }
                            }
                        }
                    }
                    // A title match always gets an entry, even an empty list when either side has
                    // no items.
                    positionsMap[index] = overlappingPositions
                    break
                }
            }
        }
        return positionsMap
    }

    /**
     * These public forwarders let other code in the package reach the private helpers with this
     * fragment passed in.
     */
    fun onAgeSelected(fragment: HomeFragment, selectedAgeItem: Int) {
        selectAgeItem(fragment, selectedAgeItem)
    }

    fun onInitViewsClick(fragment: HomeFragment, view: View) {
        initViewsClick(fragment, view)
    }

    fun onFirstListenerClick(fragment: HomeFragment, view: View) {
        firstListenerClick(fragment, view)
    }

    fun onCycleItemSelected(currentCycle: MenstrualCycle, fragment: HomeFragment, i: Int) {
        updateCycleContainerItem(currentCycle, fragment, i)
    }

    fun onSecondListenerClick(fragment: HomeFragment, view: View) {
        secondListenerClick(fragment, view)
    }
}
