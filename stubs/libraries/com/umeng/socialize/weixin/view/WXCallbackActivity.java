// Stand-in for UMeng share's WeChat callback activity (com.umeng.socialize, not served): a plain
// activity that takes WeChat's callbacks and closes; only what WXEntryActivity calls.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only closes; UMeng's activity also passes the reply on to the share listener.
        finish();
    }
}
