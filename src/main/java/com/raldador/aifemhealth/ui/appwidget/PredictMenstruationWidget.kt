/*
 * Shows a countdown for the current phase of the menstrual cycle in a home-screen widget. The
 * system update callback and the public companion method each cancel their own previous coroutine
 * job, start a new one on the main thread and call updateSingleWidget for every widget id. That
 * method loads the current cycle off the main thread and works out when the menstrual, follicular
 * and luteal phases end. It then writes the matching day count and caption, adds a tap action that
 * opens MainActivity, and pushes the views to AppWidgetManager.
 */
package com.raldador.aifemhealth.ui.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.bean.PreviewCycleList
import com.raldador.aifemhealth.ui.main.MainActivity
import com.raldador.aifemhealth.utils.Configs
import com.raldador.aifemhealth.utils.CycleEditUtils
import com.raldador.aifemhealth.utils.DateUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.utils.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PredictMenstruationWidget : AppWidgetProvider() {

    /**
     * Job of this instance's last onUpdate refresh, cancelled before a new one starts so two
     * refresh loops from this instance do not overlap.
     */
    private var updateJob: Job? = null

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        updateJob?.cancel()
        // Runs on Main because updateSingleWidget moves the loading work to IO itself. An
        // exception for one id ends the loop, so the remaining ids are skipped, and it is only
        // logged.
        updateJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                appWidgetIds.forEach { appWidgetId ->
                    updateSingleWidget(context, appWidgetManager, appWidgetId)
                }
            } catch (E: Exception) {
                Log.e(TAG, "更新 Widget 失败 " + E.message)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // super is called first so AppWidgetProvider still routes update, delete and disable
        // broadcasts to the callbacks here.
        Log.d("lumen", "PredictMenstruationWidget")
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    companion object {
        private const val TAG = "PredictMenstruationWidget"

        /**
         * Created lazily on first use and shared by both refresh paths.
         */
        private val cycleEditUtils by lazy { CycleEditUtils() }

        // 定义一个新的 Job 对象
        private var updateJob2: Job? = null

        // 提供一个公开方法来更新 Widget
        fun updateApplicationWidget(context: Context) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Ids of every placed instance of this provider. An empty array makes the loop below
            // do nothing.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    PredictMenstruationWidget::class.java
                )
            )
            // Separate from the instance field updateJob, so a call here only cancels the previous
            // call to this method.
            updateJob2?.cancel()
            updateJob2 = CoroutineScope(Dispatchers.Main).launch {
                try {
                    appWidgetIds.forEach { appWidgetId ->
                        updateSingleWidget(context, appWidgetManager, appWidgetId)
                    }
                } catch (E: Exception) {
                    android.util.Log.e("app", "更新 Widget 失败 " + E.message)
                }
            }
        }

        internal suspend fun updateSingleWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            // Set on every refresh, even when no cycle is found.
            Configs.getInstance().putBoolean("isWidgetSet", true)
            val time = System.currentTimeMillis()
            // Only the first element of the pair is used.
            val pair = withContext(Dispatchers.IO) { cycleEditUtils.getCyclePair(time) }
            val cycle = pair.first
            // With no current cycle, updateAppWidget is never called and the widget keeps its
            // previous content.
            if (cycle != null) {
                //构造RemoteViews，因为上面写的widget布局会在响应对应widgetId上显示
                val views = RemoteViews(context.packageName, R.layout.widget_predict_menstruation_layout)
                // 未设置下次经期时间时跳过点击事件，但仍更新 widget
                run setViews@{
                    // Made visible up front so that only the ovulation-day case hides the caption.
                    views.setViewVisibility(R.id.timeDescTv, View.VISIBLE)
                    Log.d(TAG, "Cycle data: $cycle")
                    // 计算月经期间
                    var cycleMenstrualEndDate: Long? = null // 月经结束时间 起始时间 + 月经时间
                    var cycleFollicularEndDate: Long? = null // 卵泡期结束时间 起始时间 + 卵泡期时间 + 一天
                    var cycleLutealEndDate: Long? = null // 结束时间 卵泡期结束时间 + 黄体期时间（到该周期结束）
                    cycle.startDate?.let { startDate ->
                        cycleMenstrualEndDate = startDate + (cycle.menstrual?.toLong() ?: 0) * 86399000
                        // One extra 86399000 is added, so follicular = 14 gives startDate + 15 ×
                        // 86399000.
                        cycleFollicularEndDate = startDate + (cycle.follicular?.toLong() ?: 0) * 86399000 +
                                86399000
                        // The luteal end is measured from the follicular end, not from startDate.
                        cycleLutealEndDate = cycleFollicularEndDate!! + (cycle.luteal?.toLong() ?: 0) * 86399000
                        Log.d(TAG, "月经结束时间: $cycleMenstrualEndDate")
                        Log.d(TAG, "卵泡期结束时间: $cycleFollicularEndDate")
                        Log.d(TAG, "黄体期结束时间: $cycleLutealEndDate")
                        // return@let leaves only this phase block. The tap action is still set and
                        // the views are pushed with the layout's default text.
                        if (time < startDate) { return@let Log.d(TAG, "不在周期内") }
                        // The inclusive check runs first, so the menstrual phase wins at its
                        // boundary. The +1 counts today, so a daysBetween of 2 shows "3天".
                        if (cycleMenstrualEndDate!! >= time ) {
                            //月经期到下个卵泡期
                            val daysBetween = DateUtil.daysBetween(time, cycleMenstrualEndDate!!)
                            views.setTextViewText(R.id.timeTv, (daysBetween + 1).toString() + "天")
                            views.setTextViewText(
                                R.id.timeDescTv,
                                context.applicationContext.getString(R.string.predict_menstruation_title_launcher_widget_desc_menstruation_finish_title)
                            )
                        } else if (cycleFollicularEndDate!! > time) {
                            //卵泡期
                            val daysBetween = DateUtil.daysBetween(time, cycleFollicularEndDate!!)
                            Log.d(TAG, "卵泡期剩余天数: ${daysBetween}")
                            // When the follicular end falls within a day of now, as isWithinDay
                            // decides, the ovulation label replaces the count and the caption is
                            // hidden.
                            if (DateUtil.isWithinDay(cycleFollicularEndDate!!, time)) {
                                views.setTextViewText(
                                    R.id.timeTv,
                                    context.applicationContext.getString(R.string.predict_menstruation_title_launcher_widget_cur_ovulation)
                                )
                                views.setViewVisibility(R.id.timeDescTv, View.GONE)
                            } else {
                                views.setTextViewText(R.id.timeTv, (daysBetween + 1).toString() + "天")
                                views.setTextViewText(
                                    R.id.timeDescTv,
                                    context.applicationContext.getString(R.string.predict_menstruation_title_launcher_widget_desc_ovulation)
                                )
                            }
                        } else if (cycleLutealEndDate!! > time) {
                            //黄体期
                            val nextCycleJson = Configs.getInstance().getString("preview2")
                            // The luteal phase counts down to the next cycle's start, read from
                            // the JSON stored under "preview2".
                            val type = object : TypeToken<PreviewCycleList>() {}.type
                            val allCycle: PreviewCycleList? = Gson().fromJson(nextCycleJson, type)
                            // A missing JSON string, list, nextCycle or startDate all give 0.
                            val nextCycleTime = allCycle?.nextCycle?.startDate ?: 0
                            // 确保下一次经期时间已设置
                            if (nextCycleTime == 0L) {
                                // return@setViews also skips the tap-action setup below. The views
                                // are still pushed without a click handler.
                                return@setViews Log.e(TAG, "下次经期时间未设置")
                            }
                            val daysBetween = DateUtil.daysBetween(time, nextCycleTime)
                            views.setTextViewText(R.id.timeTv, (daysBetween + 1).toString() + "天")
                            views.setTextViewText(
                                R.id.timeDescTv,
                                context.applicationContext.getString(R.string.predict_menstruation_title_launcher_widget_desc)
                            )
                        } else {
                            // Past the luteal end, the time texts are left as the layout defaults.
                            Log.d(TAG, "已超过黄体期")
                        }
                    }
                    //应用的点击跳转事件,模仿桌面图标的跳转
                    val intent = Intent(context, MainActivity::class.java)
                    // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one
                    // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 or
                    // newer.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Tapping anywhere on the root view opens the app, like the launcher icon.
                    views.setOnClickPendingIntent(R.id.root, pendingIntent)
                }
                //直接调用AppWidgetManager的updateAppWidget方法更新widget，不需要作其它调用
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

}
