/*
 * Routes a click on the VIP purchase dialog to one handler, chosen by the mode fixed at
 * construction: close, WeChat payment, Alipay payment or buy. Each view gets its own listener
 * instance, so the mode alone decides what a click does.
 */
package com.raldador.aifemhealth.ui.vip;

import android.view.View;

public final class VipBuyDialogActivityClickListener implements View.OnClickListener {

    /**
     * Set once per view when the listener is built; it selects the handler called in onClick.
     */
    public final int mode;
    public final VipBuyDialogActivity activity;

    public VipBuyDialogActivityClickListener(VipBuyDialogActivity vipBuyDialogActivity, int i) {
        this.mode = i;
        this.activity = vipBuyDialogActivity;
    }

    @Override
    public final void onClick(View view) {

        VipBuyDialogActivity activity = this.activity;
        int mode = this.mode;

        switch (mode) {
            case 0:
                VipBuyDialogActivity.onCloseClick(activity, view);
                break;
            case 1:
                VipBuyDialogActivity.selectWechat(activity, view);
                break;
            case 2:
                VipBuyDialogActivity.selectAlipay(activity, view);
                break;
            // Every mode other than 0, 1 and 2, including negative ones, ends in the buy handler.
            default:
                VipBuyDialogActivity.onBuyClick(activity, view);
                break;
        }
    }

}
