// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls. It keeps the WeChat app id that ShareAction shares with.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinAppId;

    /**
     * The secret is ignored; only the app id is kept.
     */
    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setFileProvider(String authority) {
    }
}
