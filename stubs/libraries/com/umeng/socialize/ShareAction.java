// Stand-in for UMeng share (com.umeng.socialize), a share service that is not served: only the
// members the app calls. A share hands its web card (or its text) to WeChat through WeChat's own
// SDK (com.tencent.mm.opensdk), to a chat or the timeline as the platform says, with the app id set
// in PlatformConfig; it reports onResult when the SDK has sent it, onError when WeChat is not on
// the device or the SDK refuses it.
package com.umeng.socialize;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PlatformConfig.weixinAppId, true);
        if (!api.isWXAppInstalled()) {
            fail("错误码：2008 错误信息：没有安装微信");
            return;
        }
        api.registerApp(PlatformConfig.weixinAppId);
        WXMediaMessage message;
        if (web != null) {
            message = new WXMediaMessage(new WXWebpageObject(web.url));
            message.title = web.title;
            message.description = web.description;
            if (web.thumb != null && web.thumb.bitmap != null) {
                message.setThumbImage(web.thumb.bitmap);
            }
        } else {
            message = new WXMediaMessage(new WXTextObject(text));
            message.description = text;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!api.sendReq(req)) {
            fail("错误码：2003 错误信息：分享失败");
        } else if (callback != null) {
            // onResult fires as soon as the request is sent, before WeChat replies, and onCancel
            // is never called; UMeng reports both from WeChat's reply.
            callback.onResult(platform);
        }
    }

    private void fail(String message) {
        if (callback != null) {
            callback.onError(platform, new Throwable(message));
        }
    }
}
