// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls, doing no sharing.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
