/*
 * Receives WeChat callbacks for the app: each launching or new intent is passed to the WeChat API,
 * which calls back onReq or onResp on this activity. A login authorization response (type 1) is
 * sent back to the login or forgot-password screen whose class name it carries, with the error
 * code and authorization code as extras. Any other response goes to the Umeng base class.
 */
package com.raldador.aifemalehealth.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.raldador.aifemhealth.ui.login.LoginActivity;
import com.raldador.aifemhealth.ui.login.forget.ForgetLoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信授权登录返回数据
 */
public class WXEntryActivity extends WXCallbackActivity {
    // 微信 API，用于处理授权登陆回调
    public IWXAPI wxApi;

    /**
     * WeChat starts this activity with its response in the intent; handleIntent passes it on.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API must be built and registered before handleIntent, because handleIntent
        // dispatches the response through it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest WeChat response instead of the
        // launching one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Log.d("WXEntryActivity", "wechat onResp: " + baseResp.getType());
        //登陆授权
        if (baseResp.getType() == 1) {
            Log.d("WXEntryActivity", "onResp: auth");
            // This cast assumes that a type 1 response is always a SendAuth.Resp.
            SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
            // transaction 中保存的是发起授权的页面类名
            String proClass = resp.transaction;
            try {
                Class cls;
                // Only the two known screen names match. Calling equals on a constant name is
                // false for a null transaction, so any unknown or missing transaction returns
                // without starting a screen.
                if (LoginActivity.class.getName().equals(proClass)) {
                    cls = LoginActivity.class;
                } else if (ForgetLoginActivity.class.getName().equals(proClass)) {
                    cls = ForgetLoginActivity.class;
                } else {
                    return;
                }
                Log.d("WXEntryActivity", "onResp: 1");
                Intent intent = new Intent(this, cls);
                // The target screen receives the result as the extras err_code and code, where
                // code is the authorization code from the response.
                intent.putExtra("err_code", baseResp.errCode);
                intent.putExtra("code", resp.code);
                // Finishing before startActivity keeps this entry activity off the back stack.
                this.finish();
                startActivity(intent);

            } catch (Exception ignored) {
            }
        } else {
            super.onResp(baseResp);
        }
    }
}
