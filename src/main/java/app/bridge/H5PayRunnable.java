/*
 * Performs one Alipay H5 payment for a URL when run and passes the result to the callback.
 */
package app.bridge;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

public final class H5PayRunnable implements Runnable {
    public final PayTask payTask;
    public final String url;
    public final boolean interceptFlag;
    public final H5PayCallback callback;

    public H5PayRunnable(PayTask myPayTask, String myUrl, boolean myIntercept, H5PayCallback myCallback) {
        this.payTask = myPayTask;
        this.url = myUrl;
        this.interceptFlag = myIntercept;
        this.callback = myCallback;
    }

    @Override
    public final void run() {
        // The url is used both for the v0.b_2 context and as h5Pay's own argument. The result's a
        // field is logged before the callback receives the whole result.
        a1.a_2 pay = this.payTask.h5Pay(new v0.b_2(PayTask.a(this.payTask), this.url, "payInterceptorWithUrl"), this.url, this.interceptFlag);
        g0.c_2.e("mspl", "inc finished: " + pay.a);
        this.callback.onPayResult(pay);
    }
}
