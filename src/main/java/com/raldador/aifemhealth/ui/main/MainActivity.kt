/*
 * Hosts the app's four-page main screen: a ViewPager2 whose swiping is turned off, so pages change
 * only from the bottom bar, plus full-screen guide and description overlays drawn above it.
 * HomeFragment is given callbacks in initViews and decides when each overlay appears. Overlay
 * buttons get a click listener built from this activity and a number, and the companion's
 * handlers, which take the activity explicitly, step between overlays or start the chat flow. At
 * startup it syncs reminder data off the main thread, then asks for calendar permission and writes
 * calendar events. EventBus registration runs from initViews to onDestroy.
 */
package com.raldador.aifemhealth.ui.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.BaseVMActivity
import com.raldador.aifemhealth.base.BaseVMFragment
import com.raldador.aifemhealth.base.BaseViewModel
import com.raldador.aifemhealth.base.MyApplication
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.dao.AppDatabase
import com.raldador.aifemhealth.databinding.ActivityMainBinding
import com.raldador.aifemhealth.eventbus.BotGuideFinishEvent
import com.raldador.aifemhealth.net.BizEvent
import com.raldador.aifemhealth.ui.ai_role.AiRoleGuideActivity
import com.raldador.aifemhealth.ui.chat.ChatActivity
import com.raldador.aifemhealth.ui.login.LoginActivity
import com.raldador.aifemhealth.ui.main.find.FindFragment
import com.raldador.aifemhealth.ui.main.home.HomeFragment
import com.raldador.aifemhealth.ui.main.mine.MineFragment
import com.raldador.aifemhealth.ui.record.RecordAllActivity
import com.raldador.aifemhealth.ui.record.RecordFragment
import com.raldador.aifemhealth.ui.views.MyClickSpan
import com.raldador.aifemhealth.ui.views.PermissionDialog
import com.raldador.aifemhealth.user.AIRoleInfoCache
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.user.LoginCache
import com.raldador.aifemhealth.user.SyncDataHelper
import com.raldador.aifemhealth.utils.AnimateHelper
import com.raldador.aifemhealth.utils.ChannelUtil
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.NoticeUtils
import com.raldador.aifemhealth.utils.Utils
import com.raldador.aifemhealth.utils.checkCalendarPermission
import com.raldador.aifemhealth.utils.shouldShowCalendarRequestPermissionRationale
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import eventbus.EventBusHelper

class MainActivity : BaseVMActivity<ActivityMainBinding, MainVM>() {

    /**
     * Kept as fields so later code can find these pages in the list by identity or class.
     */
    private val findFragment = FindFragment()
    private val recordFragment = RecordFragment()

    /**
     * List order is page order: index 0 must stay HomeFragment because getDetailFragment reads
     * only that slot, and the bottom bar's positions map straight onto these indices.
     */
    private val mFragmentList: List<BaseVMFragment<out ViewBinding, out BaseViewModel>> =
        listOf(HomeFragment(), recordFragment, findFragment, MineFragment())

    /**
     * Registered in a field initializer, so it exists before the activity is started, which
     * registerForActivityResult needs. onGuide2Click launches RecordAllActivity through it.
     */
    var activityLanuch: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback(this, 0))

    override fun initViews() {
        // Guarded so a second initViews call does not register twice; onDestroy undoes it the same
        // way.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this)
        }
        // With four pages, a limit of 3 keeps every page alive once created, so switching tabs
        // never recreates a fragment.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = HomeFragmentAdapter(this, mFragmentList)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.llBottomBar.changeBar(position)
            }
        })
        // Swiping is off; only the bottom bar listener below moves the pager.
        binding.viewPager.isUserInputEnabled = false
        binding.llBottomBar.changeBar(0)
        // The pager jumps without animation. Status bar icons switch to light only on the find
        // page (isAppearanceLightStatusBars false); every other page gets dark icons.
        binding.llBottomBar.setOnBarClickListener {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            binding.viewPager.setCurrentItem(it, false)
            if (mFragmentList[it].javaClass.getName().equals(findFragment.javaClass.getName())) {
                controller?.isAppearanceLightStatusBars = false
            } else {
                controller?.isAppearanceLightStatusBars = true
            }
        }
        binding.ivAudio.setOnClickListener(MainActivityClickListener(this, 2))
        binding.ivAudioStatic.setOnClickListener(MainActivityClickListener(this, 3))
        binding.imgHead.setOnClickListener(MainActivityClickListener(this, 4))
        // An empty listener makes the overlay consume taps so they don't fall through to the pages
        // beneath. The guide overlays below use the same trick.
        binding.imgDescView.setOnClickListener { }
        // 设置主界面引导页展示函数
        getDetailFragment()?.showMainDescPage = {
            showDescPage(0)
        }
        getDetailFragment()?.showMainGuidePage = {
            showGuide1()
        }
        getDetailFragment()?.showRecordGuidePage = {
            showGuide2()
        }
        getDetailFragment()?.showModeGuidePage = {
            showModeGuide()
        }
        getDetailFragment()?.showChatGuidePage = {
            showChatGuide()
        }

        NoticeUtils.updateCalendarSymptomsEvent( this)
        asyncCalendarData()
    }

    private fun asyncCalendarData() {
        // The outer withContext waits for its async child, so the whole sync finishes before the
        // launch ends. The sync is tied to lifecycleScope and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                async {
                    SyncDataHelper.syncUserRemindPushFromSeverData {
                        // A null list skips everything below, including the permission check. An
                        // empty list is first filled with default reminders, so calendar writing
                        // always sees reminder data.
                        AppDatabase.getDatabase().remindDao().getRemindList()?.let { remindList ->
                            if (remindList.isEmpty()) {
                                SyncDataHelper.writeDefaultRemindDataList()
                            }
                            withContext(Dispatchers.Main) {
                                //在写入完提醒数据之前，不写入补充提醒事件
                                if (!ConfigCache.isChatSupplementClose) {
                                    // 1008611 must match the branch in onRequestPermissionsResult,
                                    // which is where writing happens after the user grants.
                                    checkPermissions({  writeCalendar() } , 1008611)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The block runs only when permission is already held. After a fresh grant,
     * onRequestPermissionsResult calls writeCalendar directly and does not use the block.
     * isFirstRequest defaults to true and is cleared after the first answer for code 1008611.
     */
    fun checkPermissions(block: () -> Unit, code: Int) {
        val isFirstRequest = Configs.getInstance().getBoolean("isFirstRequest", true)
        if (!checkCalendarPermission(this)) {
            // No rationale on a first request means the system dialog has never been shown. The
            // explanation dialog is shown alongside the system request.
            if (!shouldShowCalendarRequestPermissionRationale(this) && isFirstRequest) {
                showCalendarPermissionDialog()
                ActivityCompat.requestPermissions(this,
                    arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"), code)
            } else if (shouldShowCalendarRequestPermissionRationale(this)) {
                if (ChannelUtil.isHuawei()) {
                    showRationaleDialog(-1)
                } else {
                    showCalendarPermissionDialog()
                    ActivityCompat.requestPermissions(this,
                        arrayOf("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"), code)
                }
            } else if (!shouldShowCalendarRequestPermissionRationale(this) && !isFirstRequest) {
                showRationaleDialog(-1)
            }
        } else {
            block()
        }
    }

    fun writeCalendar() {
        // Goes through NoticeUtils with this activity as the context.
        NoticeUtils.updateAllCalendarEvent(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BizEvent) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1008611 -> {
                // 如果请求被取消，则grantResults为空数组
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // 所有权限都被授予
                    writeCalendar()
                } else if (!shouldShowCalendarRequestPermissionRationale(this)){
                    // 当权限被拒绝且点击过“不再询问”时
                    if (ChannelUtil.isHuawei()) {
                        showRationaleDialog(-1)
                    }
                }
                // Set after every answer, granted or not, which moves later checkPermissions calls
                // out of the first-request branch.
                Configs.getInstance().putBoolean("isFirstRequest", false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the home page and the chat button each time the activity returns, for example
        // after ChatActivity or RecordAllActivity close.
        getDetailFragment()?.refresh()
        //刷新头像部分
        updateAudioBtnStatus()
    }

    private fun updateAudioBtnStatus() {
        if (AIRoleInfoCache.isDefaultBot) {
            binding.imgHeadLayout.visibility = View.GONE
            // The count grows in onStartChatCountClick. With 0 or 1 stored chat starts, the
            // animated button and lottie view show; from 2 onward only the static button shows.
            if (Configs.getInstance().getInt("startChatCount") >= 2) {
                binding.ivAudio.visibility = View.GONE
                binding.ivAudioStatic.visibility = View.VISIBLE
                binding.lottieView.visibility = View.GONE
            } else {
                binding.ivAudio.visibility = View.VISIBLE
                binding.ivAudioStatic.visibility = View.GONE
                binding.lottieView.visibility = View.VISIBLE
            }
        } else {
            // A non-default bot replaces both audio buttons with its avatar, loaded from
            // AIRoleInfoCache.icon, with icon_ai_img as the fallback image.
            binding.imgHeadLayout.visibility = View.VISIBLE
            binding.ivAudio.visibility = View.GONE
            binding.ivAudioStatic.visibility = View.GONE
            binding.lottieView.visibility = View.GONE
            Utils.glideLoadImage(this, AIRoleInfoCache.icon, binding.imgHead, R.mipmap.icon_ai_img)
        }
    }

    fun toFindPage() {
        if (!ConfigCache.isChatSupplementClose) {
            // The index is found by identity against findFragment and passed only to changeBar.
            // Nothing happens when isChatSupplementClose is set.
            mFragmentList.forEachIndexed { index, item ->
                if (item == findFragment) {
                    binding.llBottomBar.changeBar(index)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BotGuideFinishEvent) {
        ChatActivity.start(this)
    }

    private fun getDetailFragment() : HomeFragment? {
        // The list is fixed, so this returns the HomeFragment at index 0 unless the list order
        // changes.
        if (mFragmentList[0] is HomeFragment) {
            return mFragmentList[0] as HomeFragment
        }
        return null
    }

    private fun showDescPage(step: Int) {
        binding.imgDescView.visibility = View.VISIBLE
        // Steps 0 to 2 show "next" and step 3 shows "done"; each step gives btnDescNext a listener
        // with its own number. Other step values leave the overlay visible with its previous
        // image.
        when (step) {
            0 -> {
                binding.imgDesc.setImageResource(R.drawable.img_desc_follicular)
                binding.btnDescNext.text = "下一步"
                binding.btnDescNext.setOnClickListener(MainActivityClickListener(this, 5))
            }
            1 -> {
                binding.imgDesc.setImageResource(R.drawable.img_desc_day)
                binding.btnDescNext.text = "下一步"
                binding.btnDescNext.setOnClickListener(MainActivityClickListener(this, 6))
            }
            2 -> {
                binding.imgDesc.setImageResource(R.drawable.img_desc_luteal)
                binding.btnDescNext.text = "下一步"
                binding.btnDescNext.setOnClickListener(MainActivityClickListener(this, 7))
            }
            3 -> {
                binding.imgDesc.setImageResource(R.drawable.img_desc_menstrual)
                binding.btnDescNext.text = "完成"
                binding.btnDescNext.setOnClickListener(MainActivityClickListener(this, 8))
            }
        }
    }

    private fun hideDescPage() {
        binding.imgDescView.visibility = View.GONE
    }

    private fun showGuide1() {
        binding.guide1.visibility = View.VISIBLE
        binding.guide1.setOnClickListener { }
        binding.btnGuideNext.setOnClickListener(MainActivityClickListener(this, 10))
        // In this default text, characters 30 up to 39 are the phrase about future predictions and
        // suggestions. The span ends before the final tilde.
        var ss = "当您记录经期信息后，我们将在这里为您展示经期信息，并为您提供未来预测及各类建议～"
        var indexStart = 30
        var indexEnd = 39
        if (MyApplication.previewCycleList != null) {
            val rotationTimeBase = MyApplication.previewCycleList!!.nextCycle
            // Only a next cycle that starts in the future replaces the text. The prefix sentence
            // is 29 characters long, so the span covers exactly the bracketed date at the end; a
            // 10-character date gives 12 with brackets, so the span is 29 to 41.
            if (rotationTimeBase != null && rotationTimeBase.startDate!! > System.currentTimeMillis()) {
                val nextMenstrualStr = "【" + Utils.getDateFromTimeMillis5(rotationTimeBase.startDate) + "】"
                ss = "您可以随时通过轮盘查看周期相关情况，您的下次经期到来时间为" + nextMenstrualStr
                indexStart = 29
                indexEnd = nextMenstrualStr.length + 29
            }
        }
        val s1 = SpannableString(ss)
        s1.setSpan(object : MyClickSpan(ContextCompat.getColor(this, R.color.red_ff7), false) {
        }, indexStart, indexEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.guide1Text.setText(s1)
    }

    private fun showGuide2() {
        // 引导2展示后不再显示
        Configs.getInstance().putBoolean("showRecordGuidePage", true)
        // Hides the home page's middle guide and scrolls it to the record area that this overlay
        // points at.
        getDetailFragment()?.let {
            it.binding.guide1Middle.visibility = View.GONE
            it.scrollToRecord()
        }
        binding.guide2.visibility = View.VISIBLE
        binding.guide2.setOnClickListener { }
        // hideGuide2 scrolls the home page back to the top.
        binding.btnGuide2Over.setOnClickListener(MainActivityClickListener(this, 0))
    }

    private fun hideGuide2() {
        binding.guide2.visibility = View.GONE
        getDetailFragment()?.scrollToTop()
    }

    private fun showModeGuide() {
        // 模式引导展示后不再显示
        Configs.getInstance().putBoolean("showModeGuidePage", true)
        getDetailFragment()?.let {
            it.binding.guide1Middle.visibility = View.GONE
            it.scrollToRecord()
        }
        binding.guide1.visibility = View.GONE
        binding.guideMode.visibility = View.VISIBLE
        binding.guideMode.setOnClickListener { }
        // The button image depends on whether the home page is in NORMAL_TYPE mode.
        binding.btnGuideModeOver.setImageResource( if (ConfigCache.getHomeVisibleMode() == HomeVisibleType.NORMAL_TYPE) R.drawable.img_guide3_1 else R.drawable.img_guide3)
        binding.btnGuideModeOver.setOnClickListener(MainActivityClickListener(this, 1))
    }

    private fun hideModeGuide() {
        binding.guideMode.visibility = View.GONE
        getDetailFragment()?.scrollToTop()
    }

    private fun showChatGuide() {
        binding.guideChat.visibility = View.VISIBLE
        binding.guideChat.setOnClickListener { }
        binding.btnGuideChat.setOnClickListener(MainActivityClickListener(this, 9))
    }

    private fun startChat() {
        // Without a WX binding the user goes to login first. A bound user with the default bot and
        // the supplement still open is sent to role creation, with the "agent_create1" event sent,
        // instead of straight to chat.
        if (!LoginCache.isWXBind) {
            LoginActivity.start(this, false, true)
        } else {
            if (AIRoleInfoCache.isDefaultBot && !ConfigCache.isChatSupplementClose) {
                AiRoleGuideActivity.start(this, true)
                BizEvent.send("agent_create1")
            } else {
                ChatActivity.start(this)
            }
        }

    }

    override fun onBackPressed() {
        // 如果栈中有fragment, 则先处理fragment的返回
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            // 最小化应用
            minimizeApp()
        }
    }

    private fun minimizeApp() {
        // Starting the launcher's HOME intent puts this task in the background without destroying
        // it.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    private fun showRationaleDialog(code: Int) {
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI with this app's package name opens the system details page for this app.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showCalendarPermissionDialog() {
        // Returns early while a dialog is still showing, so repeated permission checks don't stack
        // dialogs. The weak reference does not keep the dialog alive itself.
        if (calendarPermissionDialog?.get()?.isShowing == true) {
            return
        }
        calendarPermissionDialog = WeakReference<PermissionDialog>(PermissionDialog().apply {
            arguments = Bundle().apply {
                putString("title", "读写日历权限使用说明：")
                putString("content", "用于设置经期提醒等场景")
            }
        })
        val dialog = calendarPermissionDialog?.get()
        dialog?.run {
            show(supportFragmentManager)
        }
    }

    private var calendarPermissionDialog: WeakReference<PermissionDialog>? = null

    companion object {
        @JvmStatic
        fun handleActivityResult(activity: MainActivity, result: ActivityResult) {
            // Only result codes 996 and 997 trigger an animated message, each with its own pair of
            // texts. Any other result shows nothing.
            if (result.resultCode == 996) {
                AnimateHelper.showBigText(activity, "数据保存并分析....", "分析报告已更新")
            } else if (result.resultCode == 997) {
                AnimateHelper.showBigText(activity, "正在更新数据", "数据已更新")
            }
        }

        @JvmStatic
        fun onStartChatCountClick(activity: MainActivity, it: View?) {
            // Read, add one, then store. Configs.putInt takes the value before the key.
            // updateAudioBtnStatus reads this count on resume.
            val count = Configs.getInstance().getInt("startChatCount") + 1
            Configs.getInstance().putInt(count, "startChatCount")
            activity.startChat()
        }

        @JvmStatic
        fun onStartChatNoCountClick(activity: MainActivity, it: View?) = activity.startChat()

        @JvmStatic
        fun onStartChatClick(activity: MainActivity, it: View?) = activity.startChat()

        @JvmStatic
        fun onDescStep1Click(activity: MainActivity, it: View?) = activity.showDescPage(1)

        @JvmStatic
        fun onDescStep2Click(activity: MainActivity, it: View?) = activity.showDescPage(2)

        @JvmStatic
        fun onDescStep3Click(activity: MainActivity, it: View?) = activity.showDescPage(3)

        @JvmStatic
        fun onDescCloseClick(activity: MainActivity, it: View?) = activity.hideDescPage()

        @JvmStatic
        fun onGuide1NextClick(activity: MainActivity, it: View?) = activity.showModeGuide()

        @JvmStatic
        fun onGuide2Click(activity: MainActivity, it: View?) {
            activity.hideGuide2()
            // The record screen opens with the current time as the selected time. It opens only
            // when the home fragment is found, and its result returns through activityLanuch.
            activity.getDetailFragment()?.let {
                val intent = Intent(activity, RecordAllActivity::class.java)
                intent.putExtra("params_select_time", System.currentTimeMillis())
                activity.activityLanuch.launch(intent)
            }
        }

        @JvmStatic
        fun onModeGuideOverClick(activity: MainActivity, it: View?) {
            activity.hideModeGuide()
            // Chains straight into the record guide unless showGuide2 has already stored its shown
            // flag.
            if (!Configs.getInstance().getBoolean("showRecordGuidePage")) {
                activity.showGuide2()
            }
        }

        @JvmStatic
        fun onChatGuideClick(activity: MainActivity, it: View?) {
            // The chat guide is hidden before chat starts, so it is gone when the user comes back.
            activity.binding.guideChat.visibility = View.GONE
            activity.startChat()
        }
    }
}
