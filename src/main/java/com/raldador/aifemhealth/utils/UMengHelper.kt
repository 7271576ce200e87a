/*
 * Sets up the UMeng analytics and social-share SDKs and reads cached device identifiers from
 * Configs. preInitUMENG registers the app key and channel, and the inline comment there says this
 * must run before later SDK calls. initUMENGAndAD then does the full setup behind a process-wide
 * flag. Once that setup finishes, it fetches the OAID asynchronously only when none is cached, and
 * stores it under "oaid".
 */
package com.raldador.aifemhealth.utils

import android.text.TextUtils
import com.raldador.aifemhealth.base.MyApplication
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class UMengHelper {
    companion object {
        /**
         * Set only at the end of a successful init, so an exception thrown earlier leaves it false
         * and the next call starts again.
         */
        private var hasInit = false
        private var retry = 0

        private fun pushInit() {
            Thread {
            }.start()
        }

        fun getUMID(): String? {
            return UMConfigure.getUMIDString(MyApplication.app)
        }

        /**
         * The default is evaluated on each call that omits it, so a missing "umid" falls back to
         * whatever "uuid" holds at that moment.
         */
        fun getUMidCache(defaultStr:String? = Configs.getInstance().getString("uuid")):String?{
          return  Configs.getInstance().getStringOrDefault("umid", defaultStr)
        }

        /**
         * Later calls return at once after a completed run, so channel, share platforms and page
         * collection mode are configured once per process.
         */
        fun initUMENGAndAD() {
            if (hasInit) {
                return
            }
            LogUtil.d("", null, "UMengHelper initUMENG()")
            //------- 日志设置 --------
            UMConfigure.setLogEnabled(false) //release版本将debug模式关闭
            //------- 频道标记 --------
            val channel = ChannelUtil.getChannel()

            UMConfigure.init(
                MyApplication.app,
                "YOUR_UMENG_APP_KEY",
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                "" //秘钥可不传
            )
            //微信公总平台
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")

            //QQ 互联 SDK 权限授权
            Tencent.setIsPermissionGranted(true)

            PlatformConfig.setFileProvider("com.raldador.aifemalehealth.fileprovider")
            //------- 友盟统计 -----------
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            MobclickAgent.setCatchUncaughtExceptions(true)
            initAdSdk()
            // Set before initOaid, so the OAID lookup runs only on the pass that completes
            // initialization.
            hasInit = true
            //oaid
            initOaid()
        }

        fun preInitUMENG() {
            LogUtil.d("", null, "UMengHelper preInitUMENG()")
            val channel = ChannelUtil.getChannel()
            //必须调用预初始化函数，否则无法调用后续接口
            UMConfigure.preInit(
                MyApplication.app,
                "YOUR_UMENG_APP_KEY",
                channel
            )
        }
        private fun initOaid() {
            // TextUtils.isEmpty treats null and "" alike, so an empty stored value also triggers a
            // new lookup whose callback overwrites it.
            if(TextUtils.isEmpty(Configs.getInstance().getStringOrDefault("oaid",null))){
                UMConfigure.getOaid(MyApplication.app?.applicationContext) { oaid ->
                    Configs.getInstance().putString("oaid", oaid)
                }
            }

        }

        //----------ad各渠道 ----------
        private fun initAdSdk() {
        }
    }
}
