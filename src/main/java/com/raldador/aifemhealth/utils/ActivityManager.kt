/*
 * Tracks live activities in an in-memory list in the order they were added, and treats the last
 * entry as the current one. The list stays accurate only if each activity calls addActivity and
 * removeActivity at matching lifecycle points. The finish methods finish activities, but only
 * finishAllActivity empties the list itself.
 */
package com.raldador.aifemhealth.utils

import android.app.Activity

object ActivityManager {
    private val activityStack= mutableListOf<Activity>()

    //获取当前Activity
    fun currentActivity(): Activity? {
        return if (activityStack.isEmpty()) {
            null
        } else activityStack.last()
    }

    //添加到管理器
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    //从管理器中移除
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    // 根据class关闭对应的Activity
    fun finishActivity(cls: Class<*>) {
        // This matches the exact runtime class, so subclasses of cls are not finished; filter
        // builds a new list, so the loop does not iterate activityStack directly.
        activityStack.filter { it.javaClass == cls }.forEach { activity ->
            finishActivity(activity)
        }
    }

    // 关闭指定的Activity
    fun finishActivity(activity: Activity) {
        // Skipping activities that are already finishing avoids calling finish on them twice.
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    //关闭所有Activity
    fun finishAllActivity() {
        activityStack.forEach { activity ->

            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // The list is cleared right after finishing, so entries are dropped before each activity's
        // own removeActivity call runs.
        activityStack.clear()
    }
    //获取当前activity数量
    fun activityCount(): Int{
        return activityStack.size
    }
  //是否包含指定class的Activity
    fun containsActivity(cls: Class<*>): Boolean {
        return activityStack.any { it.javaClass == cls }
    }

    fun exitApp() {
        finishAllActivity()
        // 杀死当前进程
        android.os.Process.killProcess(android.os.Process.myPid())
        // This line runs only if the process survives killProcess.
        System.exit(0)
    }




}
