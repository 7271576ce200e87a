/*
 * Checks runtime permissions through ContextCompat, treating a null context as lacking them; the
 * location check builds on the list and single-permission helpers.
 */
package com.raldador.aifemhealth.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.raldador.aifemhealth.base.MyApplication

/**
 * 权限工具类
 */
object PermissionUtils {

    /**
     * 是否拥有定位权限及后台定位权限
     */
    fun hasLocationAndBackground() : Boolean {
        val locations = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // A non-null result names the first missing foreground permission, so both coarse and fine
        // must be granted.
        if (hasPermissions(MyApplication.getAppContext(), locations).isNullOrEmpty().not()) return false
        // Below Android 10 (Q), background location is not a separate permission, so the
        // foreground grant is enough.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                hasPermission(MyApplication.getAppContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }

    /**
     * 获取是否有权限 context为空时返回false
     */
    fun hasPermission(context: Context?, permission: String): Boolean {
        return context?.let {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }


    /**
     * 是否已经拥有给定的一些权限
     *
     * @param permissionList 检查的权限列表
     * @return 没有的权限名或者空(表示都满足)
     */
    fun hasPermissions(context: Context?, permissionList: List<String>): String? {
        if (context == null) {
            // With no context, the first listed permission is reported as missing.
            return permissionList[0]
        }
        // Returns the first missing permission in list order; null means every one is granted,
        // which includes an empty list.
        for (permission in permissionList) {
            if (!hasPermission(context, permission)) {
                return permission
            }
        }
        return null
    }
}
