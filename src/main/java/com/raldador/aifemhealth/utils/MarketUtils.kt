package com.raldador.aifemhealth.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

object MarketUtils {

    private fun getDeviceBrand(): String {
        return Build.BRAND
    }

    // 厂商名(忽略大小写)对应的应用市场包名
    private fun getBrandName(brandName: String): String {
        // The brand match ignores case, and several brands share one store: OPPO, REALME and
        // ONEPLUS all give com.oppo.market. Any unlisted brand gives an empty string, which the
        // launcher treats as unknown.
        return when {
            "HUAWEI".equals(brandName, ignoreCase = true) -> {
                "com.huawei.appmarket"
            }
            "OPPO".equals(brandName, ignoreCase = true) -> {
                "com.oppo.market"
            }
            "REALME".equals(brandName, ignoreCase = true) -> {
                "com.oppo.market"
            }
            "VIVO".equals(brandName, ignoreCase = true) -> {
                "com.bbk.appstore"
            }
            "IQOO".equals(brandName, ignoreCase = true) -> {
                "com.bbk.appstore"
            }
            "XIAOMI".equals(brandName, ignoreCase = true) -> {
                "com.xiaomi.market"
            }
            "REDMI".equals(brandName, ignoreCase = true) -> {
                "com.xiaomi.market"
            }
            "LENOVO".equals(brandName, ignoreCase = true) -> {
                "com.lenovo.leos.appstore"
            }
            "360".equals(brandName, ignoreCase = true) -> {
                "com.qihoo.appstore"
            }
            "MEIZU".equals(brandName, ignoreCase = true) -> {
                "com.meizu.mstore"
            }
            "HONOR".equals(brandName, ignoreCase = true) -> {
                "com.hihonor.appmarket"
            }
            "XIAOLAJIAO".equals(brandName, ignoreCase = true) -> {
                "com.zhuoyi.market"
            }
            "ZTE".equals(brandName, ignoreCase = true) -> {
                "zte.com.market"
            }
            "NUBIA".equals(brandName, ignoreCase = true) -> {
                "com.nubia.neostore"
            }
            "ONEPLUS".equals(brandName, ignoreCase = true) -> {
                "com.oppo.market"
            }
            "MEITU".equals(brandName, ignoreCase = true) -> {
                "com.android.mobile.appstore"
            }
            "SONY".equals(brandName, ignoreCase = true) -> {
                "com.android.vending"
            }
            "GOOGLE".equals(brandName, ignoreCase = true) -> {
                "com.android.vending"
            }
            else -> {
                ""
            }
        }
    }

    /*
     * 获取已安装的应用市场包名列表
     */
    fun getInstalledMarketPackageList(context: Context?): ArrayList<String> {
        // A null context, or no matching activity, yields an empty list rather than null.
        val packageNameList = ArrayList<String>()
        if (context == null) {
            return packageNameList
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The URI carries no id, so any activity that handles market detail links matches.
        intent.data = Uri.parse(schemaUrl)
        val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
        if (resolveInfoList.isEmpty()) {
            return packageNameList
        }

        // There is one entry per resolved activity, so a store with several matching activities
        // appears more than once; no deduplication is done.
        for (resolveInfo in resolveInfoList) {
            var packageName = ""
            try {
                // If activityInfo is null the access throws, the name stays empty and the entry is
                // skipped below.
                packageName = resolveInfo.activityInfo.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!TextUtils.isEmpty(packageName)) {
                packageNameList.add(packageName)
            }
        }
        return packageNameList
    }

    /**
     * 打开应用市场接口
     */
    fun startMarket(mContext: Context): Boolean {
        val packageName = mContext.packageName
        return startMarket(mContext, packageName)
    }

    /**
     * 自定义应用包名/或者自己项目
     */
    fun startMarketWithName(mContext: Context, name: String?): Boolean {
        // A null or empty name falls back to this app's own package, so the store shows the
        // calling app.
        return if (name.isNullOrEmpty()) startMarket(mContext) else startMarket(mContext, name)
    }

    /**
     * 打开应用市场
     */
    private fun startMarket(mContext: Context, packageName: String): Boolean {
        //------------------转跳到指定应用市场不成功，则通过默认方式打开应用市场-----------------
        try {
            // An empty brand returns false at once and skips the fallback block below, because the
            // return happens inside the try.
            val brandName = getDeviceBrand()
            if (TextUtils.isEmpty(brandName)) {
                LogUtil.d(msg = "没有读取到手机厂商")
                return false
            }
            LogUtil.d(msg = "brandName:$brandName")
            val marketPackageName = getBrandName(brandName)
            LogUtil.d(msg = "marketPackageName:$marketPackageName")
            // For an unknown brand, Baidu's store is tried first, then Tencent's, each only if
            // installed. With neither installed, execution falls through and launches with the
            // empty market package name.
            if (TextUtils.isEmpty(marketPackageName)) {
                // 检查百度手机助手
                if (isCheckBaiduOrYYB(mContext, "com.baidu.appsearch")) {
                    startMarket(mContext, packageName, "com.baidu.appsearch")
                    return true
                } else if (isCheckBaiduOrYYB(mContext, "com.tencent.android.qqdownloader")) {
                    // 腾讯应用宝
                    startMarket(mContext, packageName, "com.tencent.android.qqdownloader")
                    return true
                }
            }
            // Returning true only means startActivity did not throw. An ActivityNotFoundException
            // from the pinned store drops into the fallback block.
            startMarket(mContext, packageName, marketPackageName)
            return true
        } catch (exception: ActivityNotFoundException) {
            LogUtil.d(msg = "要跳转的应用市场不存在")
        } catch (exception: Exception) {
            LogUtil.d(msg = "其他错误：" + exception.message)
        }

        //------------------打开默认应用市场-----------------
        try {
            // This fallback runs for brands whose first store failed: OPPO, REALME and ONEPLUS try
            // com.heytap.market, and HONOR tries com.huawei.appmarket. Any other brand, or a
            // second failure, returns false.
            if ("OPPO".equals(getDeviceBrand(), ignoreCase = true) || "REALME".equals(getDeviceBrand(), ignoreCase = true) || "ONEPLUS".equals(getDeviceBrand(), ignoreCase = true)) {
                // OPPO手机
                startMarket(mContext, packageName, "com.heytap.market")
                return true
            }
            if ("HONOR".equals(getDeviceBrand(), ignoreCase = true)) {
                // 荣耀手机
                startMarket(mContext, packageName, "com.huawei.appmarket")
                return true
            }
        } catch (exception: ActivityNotFoundException) {
            LogUtil.d(msg = "要跳转的应用市场不存在")
        } catch (exception: Exception) {
            LogUtil.d(msg = "其他错误：" + exception.message)
        }
        return false
    }

    /**
     * 根据包名打开应用市场具体接口
     */
    private fun startMarket(mContext: Context, packageName: String, marketPackageName: String) {
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(schemaUrl + packageName))
        goToMarket.setPackage(marketPackageName)
        // This flag is needed because the context may not be an Activity, and starting an activity
        // from a non-Activity context requires a new task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(goToMarket)
    }

    /**
     * 判断当前手机是否有百度或者应用宝
     */
    private fun isCheckBaiduOrYYB(mContext: Context, packageName: String): Boolean {
        return isInstalled(packageName, mContext)
    }

    /**
     * 判断手机是否安装百度或者应用宝
     *
     * @return true 安装了应用，false,未安装应用
     */
    private fun isInstalled(packageName: String, context: Context): Boolean {
        var packageInfo: PackageInfo? = null
        // Empty names are rejected before the package manager is queried.
        if ("" == packageName || packageName.isEmpty()) return false
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and the
            // catch leaves packageInfo null, so the result is false.
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {

        }
        return packageInfo != null
    }

    /**
     * This is a shared prefix: the store query uses it bare, and the launcher appends the target
     * package name.
     */
    const val schemaUrl = "market://details?id="
}
