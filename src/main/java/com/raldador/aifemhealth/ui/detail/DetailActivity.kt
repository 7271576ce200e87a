/*
 * Shows one of two reports, a daily report or a cycle analysis, picked by an integer type that
 * arrives through the launching Intent, and hosts the matching fragment in a container view.
 * Loading states from the view model drive an overlay with a timer-based progress bar and rotating
 * tips. Errors swap in a retry layout and remove the fragment. The screen registers on an event
 * bus in initViews, unregisters in onDestroy, and closes itself when a FinishCyclePage event
 * arrives.
 */
package com.raldador.aifemhealth.ui.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.bean.FinishCyclePage
import com.raldador.aifemhealth.bean.db.MenstrualConfigGroup
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem
import com.raldador.aifemhealth.databinding.ActivityDetailBinding
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.main.home.SymptomsCardAdapter
import com.raldador.aifemhealth.utils.toast
import java.util.Timer
import java.util.TimerTask
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

class DetailActivity : BaseVMActivity<ActivityDetailBinding, DetailVM>() {
    companion object {
        /**
         * Refuses to open the screen when cycleId is null or empty and shows a toast instead. All
         * other extras may be null, and currentTime defaults to the moment of the call. A type of
         * 0 means the daily report, and any other value means cycle analysis.
         */
        fun start(
            context: Context,
            type: Int,
            cycleId: String?,
            currentTime: Long = System.currentTimeMillis(),
            recordId: String? = null,
            content: String? = null,
            content2: String? = null
        ) {
            if (TextUtils.isEmpty(cycleId)) {
                toast("当日记录信息为空，没有分析数据哦~")
                return
            }
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("cycleId", cycleId)
            intent.putExtra("recordId", recordId)
            intent.putExtra("currentTime", currentTime)
            intent.putExtra("content", content)
            intent.putExtra("content2", content2)
            context.startActivity(intent)
        }
    }

    /**
     * Filled from the Intent extras in initViews. Type 0 selects the daily report and every other
     * value selects cycle analysis.
     */
    var type = 0
    var recordId: String? = null
    var cycleId: String? = null
    var content: String? = null
    var content2: String? = null
    var mSymptomsAdapter: SymptomsCardAdapter? = null
    /**
     * Each fragment is created lazily once and reused, so retry after an error re-attaches the
     * same instance that the error handler removed.
     */
    private val userDailyReportFragment by lazy { UserDailyReportFragment() }
    private val cycleAnalysisReportFragment by lazy { CycleAnalysisReportFragment() }
    /**
     * The timer and its task are always cancelled and nulled as a pair, in showLoading, hideLoad
     * and onDestroy.
     */
    private var mLoadingTimer: Timer? = null
    private var mLoadingTimerTask: TimerTask? = null
    var currentTime: Long = System.currentTimeMillis()

    @SuppressLint("CommitTransaction")
    override fun initViews() {
        // The isRegistered check keeps a repeated initViews from registering this subscriber a
        // second time.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }

        type = intent.getIntExtra("type", 0)
        recordId = intent.getStringExtra("recordId")
        // When the extra is absent, the time at which this line runs is used.
        currentTime = intent.getLongExtra("currentTime", System.currentTimeMillis())
        cycleId = intent.getStringExtra("cycleId")
        content = intent.getStringExtra("content")
        content2 = intent.getStringExtra("content2")

        // Title text and analytics event both follow type: 0 gives the daily report, anything else
        // gives cycle analysis.
        binding.titleLayout.setTitleText(if (type == 0) "当日报告" else "周期分析")
        if (type == 0) {
            BizEvent.send("today_report_scc")
        } else {
            BizEvent.send("zq_report_scc")
        }
        binding.titleLayout.leftClickListener = {
            finish()
        }

        // Undoes the error layout (shows container and holder, hides the retry view) and puts the
        // fragment for the current type back into the container.
        binding.btnRetry.setOnClickListener {
            binding.noNetLayout.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
            binding.holderLayout.visibility = View.VISIBLE
            if (type == 0) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, userDailyReportFragment).commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, cycleAnalysisReportFragment).commitAllowingStateLoss()
            }
        }

        mSymptomsAdapter = SymptomsCardAdapter(this)

        // On failure the current report fragment is removed, so retry adds it again and reloads.
        vm.errorLD.observe(this) {
            toast("加载失败:${it.message}")

            binding.noNetLayout.visibility = View.VISIBLE
            binding.holderLayout.visibility = View.GONE
            binding.container.visibility = View.GONE
            supportFragmentManager.beginTransaction()
                .remove(if (type == 0) userDailyReportFragment else cycleAnalysisReportFragment)
                .commitAllowingStateLoss()
        }

        // Only the daily report hides the holder layout at startup; cycle analysis leaves it in
        // its layout state.
        if (type == 0) {
            binding.holderLayout.visibility = View.GONE
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, userDailyReportFragment).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, cycleAnalysisReportFragment).commitAllowingStateLoss()
        }

        // A state of 0 shows the loading overlay; any other value hides it.
        vm.loadingDialogLD.observe(this) {
            loadAndFailLoading(it)
        }
    }

    /**
     * One tip is picked at random when loading starts, and a new one every three seconds while it
     * runs.
     */
    val mTipsArray = listOf(
        "经期适当运动可以促进血液循环哟",
        "经期不建议拔牙哦",
        "避免长时间久坐，定时起身活动促进血液循环哦",
        "内裤每天更换避免细菌滋生",
        "适量摄入橙子、坚果等富含维C维E的食物有助于抗氧化哦",
        "适量摄入鱼类、豆类等富含蛋白质的食物能增强免疫力",
        "长按手机桌面添加小组件，可快速查看经期哦",
        "点击 AI语音记录快速记录日常",
        "打开【我的-智能提醒】暖悦帮你避免小尴尬"
    )

    /**
     * Only 0 counts as loading. Every other value, including error states, stops the timer and
     * hides the holder layout.
     */
    fun loadAndFailLoading(loadingState: Int) {
        if (loadingState == 0) {
            binding.holderLayout.visibility = View.VISIBLE
            showLoading()
        } else {
            hideLoad()
            binding.holderLayout.visibility = View.GONE
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        // Cancelling the previous timer first stops repeated 0 states from stacking timers.
        // Because beginTime is reset below, progress starts again from 0.
        mLoadingTimerTask?.cancel()
        mLoadingTimerTask = null
        mLoadingTimer?.cancel()
        mLoadingTimer = null

        mLoadingTimer = Timer()
        val beginTime = System.currentTimeMillis()
        var showTextTime = beginTime
        // Random.nextInt(0, size) excludes the upper bound, so any index from 0 to size minus one
        // can be chosen.
        var showText = mTipsArray[Random.nextInt(0, mTipsArray.size)]

        // Progress advances 1% every 100 ms up to 99%; the tip text changes every 3 s
        mLoadingTimerTask = object : TimerTask() {
            @SuppressLint("SetTextI18n")
            override fun run() {
                // TimerTask.run executes on the Timer's background thread, so each tick launches a
                // main-dispatcher coroutine to touch views. The captured showText and showTextTime
                // are therefore only changed on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    val currentTime = System.currentTimeMillis()
                    // Elapsed milliseconds divided by 100 gives the percent. For example, 2,550 ms
                    // gives 25.5, shown as 25%. The value reaches 99 after 9.9 s and stays there
                    // until loading ends.
                    var progress = (currentTime - beginTime) / 100f
                    if (progress > 99f) {
                        progress = 99f
                    }

                    // After more than 3,000 ms since the last change, a fresh random tip is drawn,
                    // which may be the same one again, and the change time is reset.
                    if (currentTime - showTextTime > 3000) {
                        showText = mTipsArray[Random.nextInt(0, mTipsArray.size)]
                        showTextTime = currentTime
                    }

                    binding.loadingDesc.text = showText
                    binding.progressBar.progress = progress.toInt()
                    binding.loadingProgressPercent.text = "${progress.toInt()}%"
                }
            }
        }
        // Delay 0 runs the first tick at once, then repeats every 100 ms.
        mLoadingTimer?.schedule(mLoadingTimerTask, 0, 100)
    }

    private fun hideLoad() {
        binding.loading.visibility = View.GONE
        mLoadingTimerTask?.cancel()
        mLoadingTimerTask = null
        mLoadingTimer?.cancel()
        mLoadingTimer = null
    }

    private fun initLiveData() {
        // Collects items from seven record groups in a fixed order: menstrual, sexually, symptoms,
        // vaginal discharge, body temperature, weight and mood. attributedNum counts only the
        // groups that contributed at least one item. A null record gives an empty list and a count
        // of 0.
        vm.currentRecordLD.observe(this) {
            var attributedNum = 0
            val showList = arrayListOf<MenstrualConfigItem>()

            it?.menstrual?.takeIf { it.isNotEmpty() }?.let { menstrual ->
                val tempList = getAllItemList(menstrual)
                if (tempList.isNotEmpty()) {
                    showList.addAll(tempList)
                    attributedNum++
                }
            }

            it?.sexuallyList?.takeIf { it.isNotEmpty() }?.let { menstrual ->
                val tempList = getAllItemList(menstrual)
                if (tempList.isNotEmpty()) {
                    showList.addAll(tempList)
                    attributedNum++
                }
            }

            it?.symptoms?.takeIf { it.isNotEmpty() }?.let { menstrual ->
                val tempList = getAllItemList(menstrual)
                if (tempList.isNotEmpty()) {
                    showList.addAll(tempList)
                    attributedNum++
                }
            }

            it?.vaginalDischarge?.takeIf { it.isNotEmpty() }?.let { menstrual ->
                val tempList = getAllItemList(menstrual)
                if (tempList.isNotEmpty()) {
                    showList.addAll(tempList)
                    attributedNum++
                }
            }

            it?.bodyTemperature?.takeIf { it.isNotEmpty() }?.let { menstrual ->
                val tempList = getAllItemList(menstrual)
                if (tempList.isNotEmpty()) {
                    showList.addAll(tempList)
                    attributedNum++
                }
            }

            it?.weight?.takeIf { it.isNotEmpty() }?.let { menstrual ->
                val tempList = getAllItemList(menstrual)
                if (tempList.isNotEmpty()) {
                    showList.addAll(tempList)
                    attributedNum++
                }
            }

            it?.moodType?.takeIf { it.isNotEmpty() }?.let { menstrual ->
                val tempList = getAllItemList(menstrual)
                if (tempList.isNotEmpty()) {
                    showList.addAll(tempList)
                    attributedNum++
                }
            }

            showCurrentAnalysis(showList, attributedNum)
        }
    }

    /**
     * Flattens the items of each group in order and skips groups whose items are null or empty. An
     * empty input returns an empty list.
     */
    private fun getAllItemList(menstrual: ArrayList<MenstrualConfigGroup>): ArrayList<MenstrualConfigItem> {
        val menstrualAttachedFields = arrayListOf<MenstrualConfigItem>()
        menstrual.forEach {
            it.items?.takeIf { it.isNotEmpty() }?.let {
                it.forEach { item ->
                    menstrualAttachedFields.add(item)
                }
            }
        }
        return menstrualAttachedFields
    }

    /**
     * Replaces the adapter's list with the new one and redraws every row. Nothing happens while
     * the adapter is null.
     */
    private fun showCurrentAnalysis(
        menstrualAttachedFields: ArrayList<MenstrualConfigItem>,
        attributedNum: Int
    ) {
        mSymptomsAdapter?.list = menstrualAttachedFields
        mSymptomsAdapter?.notifyDataSetChanged()
    }

    /**
     * Delivered on the main thread. Any posted FinishCyclePage closes this screen, whichever
     * report it shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(e: FinishCyclePage) {
        finish()
    }

    /**
     * Unregisters from the bus and stops the loading timer before super.onDestroy, so no further
     * ticks post view updates from the timer thread.
     */
    override fun onDestroy() {
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }

        mLoadingTimerTask?.cancel()
        mLoadingTimerTask = null
        mLoadingTimer?.cancel()
        mLoadingTimer = null

        super.onDestroy()
    }
}
