// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls, doing no sharing.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setFileProvider(String authority) {
    }
}
