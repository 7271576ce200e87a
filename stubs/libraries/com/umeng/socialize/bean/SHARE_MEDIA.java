// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only the two WeChat targets; the library's enum lists many more platforms.
     */
    WEIXIN, WEIXIN_CIRCLE
}
