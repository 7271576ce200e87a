/*
 * Receives WeChat payment callbacks: each launching or new intent is passed to the WeChat API,
 * which calls onResp on this activity. A payment response (type 5) is reported to the shared wxPay
 * object from PayManager. Success is reported after a delay, and cancel or any failure is reported
 * as an error result. The activity finishes after every response.
 */
package com.raldador.aifemalehealth.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.raldador.aibookkeeping.pay.PayManager;
import com.raldador.aibookkeeping.pay.abs.PayResult;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The activity is its own IWXAPIEventHandler, which is why it passes itself to handleIntent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This keeps getIntent in step with the latest response delivered to the running activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored here; only responses are handled.
     */
    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onResp(BaseResp resp) {
        int type = resp.getType();
        Log.d("yumi", "pay entry onResp " + type);

        //微信支付结果
        if (type == 5) {
            Log.d("yumi", "onPayFinish, errCode = " + resp.errCode);
            //测完支付结果的，就finish
            switch (resp.errCode) {
                //支付成功
                case 0:
                    // Success reaches wxPay only after a 3000 ms delay, after this activity has
                    // finished; wxPay then reports its server order id for the order query.
                    new Handler().postDelayed(PayManager.Companion.getInstance().getWxPay()::directSuccess, 3000);
                    break;
                //用户取消支付
                case -2:
                    // Cancel and error reach wxPay at once, unlike success, which waits for the
                    // posted delay.
                    PayManager.Companion.getInstance().getWxPay().directError(PayResult.WX_CANCEL);
                    break;
                //支付出错
                case -1:
                    PayManager.Companion.getInstance().getWxPay().directError(PayResult.WX_ERROR);
                    break;
                default:
                    PayManager.Companion.getInstance().getWxPay().directError(PayResult.WX_ERROR);
            }
            finish();
        }
        // This finish runs for every response type, so the activity closes after any callback.
        finish();

    }

}
