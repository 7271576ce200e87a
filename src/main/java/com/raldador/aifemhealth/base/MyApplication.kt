/*
 * Starts the app process and keeps process-wide state in companion fields that screens read and
 * write directly. onCreate stores the instance, loads two shared typefaces, registers a process
 * lifecycle observer, initializes MMKV, then records channel, version code, version name and a
 * persistent UUID through Configs, and sets the home display mode. The observer refreshes the
 * prediction widget each time the app goes to the background. When the app returns to the
 * foreground and isFirst is false, it opens PasswordActivity unless checkPassword allows skipping.
 * getAppContext works only after onCreate has assigned app.
 */
package com.raldador.aifemhealth.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.raldador.aifemhealth.bean.HomeVisibleType
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.bean.db.MenstrualCycle
import com.raldador.aifemhealth.ui.appwidget.PredictMenstruationWidget
import com.raldador.aifemhealth.ui.calendar.bean.CalendarFlagData
import com.raldador.aifemhealth.ui.password_setting.PasswordActivity
import com.raldador.aifemhealth.user.ConfigCache
import com.raldador.aifemhealth.utils.ActivityManager
import com.raldador.aifemhealth.utils.ChannelUtil
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.ToastUtils
import com.raldador.aifemhealth.utils.UMengHelper
import com.tencent.mmkv.MMKV
import helper.ChannelReader
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class MyApplication : Application() {
    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: MyApplication
        var typefaceRegular: Typeface? = null
        var typefaceBold: Typeface? = null
        fun getAppContext(): Context? {
            return app.applicationContext
        }


        var previewCycleList: PreviewCycleList? = null

        var isPassword = false

        var cycleList: ArrayList<MenstrualCycle> = ArrayList()

        /**
         * Iterators read a snapshot, so other threads can iterate while the list is being changed
         * without a ConcurrentModificationException.
         */
        val calendarInfoFlagList = CopyOnWriteArrayList<CalendarFlagData>()
        val calendarInfoRecordFlagList = CopyOnWriteArrayList<CalendarFlagData>()

        var visibilityMode   = HomeVisibleType.NORMAL_TYPE

        /**
         * While this stays true, the foreground observer skips the password check.
         */
        var isFirst= true

        // The state of Home's period-start prompt: one of Configs.Menstrual_Record*, 0 for none
        var dialogShow = 0
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        typefaceRegular = Typeface.createFromAsset(assets, "fonts/alijiankangti45r1.ttf")
        typefaceBold = Typeface.createFromAsset(assets, "fonts/alijiankangti85b1.ttf")
        initAppLifeCycle()
        MMKV.initialize(this)
        initChannel()
        UMengHelper.preInitUMENG()
        initVersionCode()
        initVersionName()
        ToastUtils.init(applicationContext)
        initUUID()


        //首次使用处理
        if (Configs.getInstance().getInt(-1, "KEY_HOME_SHOW_VISIBILE_MODE") == -1) {
            // CYCLE_TYPE is stored only when the lookup returns -1; any other stored value is
            // kept.
            ConfigCache.setHomeVisibleMode(HomeVisibleType.CYCLE_TYPE)
        }
        // Kept in the companion so screens can read the mode without querying the store.
        visibilityMode = ConfigCache.getHomeVisibleMode()

    }


    /**
     * 检查密码状态
     */
    private fun checkPassword(): Boolean {
        // Returns true when the lock page can be skipped. Example: interval on and last check at
        // 100000 ms; at 200000 the gap is 100000 < 120000, so true; at 230000 the gap is 130000,
        // so false. With a password set and the switch off, it is always false.
        val password = Configs.getInstance().getString("password")
        val checkInterval = Configs.getInstance().getBoolean("checkInterval", false)
        val lastCheckTime = Configs.getInstance().getLong("lastCheckTime")
        // isEmpty treats both null and "" as no password.
        if (TextUtils.isEmpty(password)) {
            // 没有设置密码，无需校验通过
            return true
        }
        // 开关开启 并且距上次校验不足两分钟，无需校验通过
        return checkInterval && (System.currentTimeMillis() - lastCheckTime < 120000)
    }


    /**
     * 监听程序生命周期
     *
     */
    private fun initAppLifeCycle() {
        // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
        // after the last one stops, so these handlers run once per foreground or background
        // switch.
        val observer = object : LifecycleObserver {
            // Used only for logging; it is cleared on the first foreground event.
            var isCreate : Boolean = true
            // 应用程序在后台
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onBackGround() {
                android.util.Log.d("TAG", "ntlntl app 后台")
                // Runs on each trip to the background, so the widget shows data from the latest
                // session.
                PredictMenstruationWidget.updateApplicationWidget(this@MyApplication)
            }

            // 应用程序在前台
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onForeground() {
                android.util.Log.d("TAG", "ntlntl app 前台" + " isCreate=" + isCreate)
                isCreate = false
                if (!isFirst){
                    if (!checkPassword()) {
                        // 启动密码校验页
                        startPasswordActivity(false, false)
                    }
                }
            }
        }
        // Registered in onCreate so the first ON_START is observed as well.
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }


    private fun initChannel() {
        // The concatenation turns a null result into the text "null", which is why the next check
        // compares against it.
        var channel = "" + ChannelReader.readChannel(this)
        if (TextUtils.isEmpty(channel) || channel == "null") {
            channel = "empty"
        }
        ChannelUtil.saveChannel(channel)
    }

    /**
     * 生成UUID
     */
    private fun initUUID(): String {
        // A UUID is generated and saved once; later launches reuse the stored value.
        var uuid = Configs.getInstance().getString("uuid")
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString()
            Configs.getInstance().putString("uuid", uuid)
        } else {
            uuid = Configs.getInstance().getString("uuid")
        }
        return uuid!!
    }


    private fun initVersionCode() {
        val pm = packageManager
        try {
            val info = pm.getPackageInfo(packageName, 0)
            // Gives major and minor version code together as a long on every API level.
            val longVersionCode = PackageInfoCompat.getLongVersionCode(info)
            Configs.getInstance().putLong(longVersionCode, "versionCode")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun initVersionName() {
        val pm = packageManager
        try {
            val info = pm.getPackageInfo(packageName, 0)
            // versionName can be null and is saved as is.
            val versionName = info.versionName
            Configs.getInstance().putString("versionName", versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun startPasswordActivity(isSetPassword: Boolean, isShowAd: Boolean) {
        val intent = Intent(this@MyApplication, PasswordActivity::class.java)
        intent.putExtra("isSetPassword", isSetPassword)
        intent.putExtra("isShowAd", isShowAd)
        // With an activity on top, the page launches through that activity's result launcher when
        // it is a BaseActivity. No other kind of current activity gets a launch.
        val current = ActivityManager.currentActivity()
        if (current != null) {
            if (current is BaseActivity) {
                current.intentActivityResultLauncher.launch(intent)
            }
        } else {
            // Used only when no current activity is known.
            startActivity(intent)
        }
    }
}
