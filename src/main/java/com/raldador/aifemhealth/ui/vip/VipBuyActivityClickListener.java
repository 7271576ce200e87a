package com.raldador.aifemhealth.ui.vip;

import android.view.View;

/**
 * One listener class serves every clickable view on VipBuyActivity. The int mode given at
 * construction selects which static handler runs.
 */
public final class VipBuyActivityClickListener implements View.OnClickListener {

    public final int mode;
    public final VipBuyActivity activity;

    public VipBuyActivityClickListener(VipBuyActivity vipBuyActivity, int i) {
        this.mode = i;
        this.activity = vipBuyActivity;
    }

    @Override
    public final void onClick(View view) {
        VipBuyActivity activity = this.activity;
        int mode = this.mode;

        // Modes 0 to 8 map to fixed handlers. Any other value falls to openVipDialogTwo, so an
        // unknown mode opens that dialog instead of doing nothing.
        switch (mode) {
            case 0:
                VipBuyActivity.openVipDialogThree(activity, view);
                break;
            case 1:
                VipBuyActivity.onBackClick(activity, view);
                break;
            case 2:
                VipBuyActivity.selectWechatPay(activity, view);
                break;
            case 3:
                VipBuyActivity.selectAlipayPay(activity, view);
                break;
            case 4:
                VipBuyActivity.onBuyClick(activity, view);
                break;
            case 5:
                VipBuyActivity.openVipDialogOne(activity, view);
                break;
            case 6:
                VipBuyActivity.openVipDialogZero(activity, view);
                break;
            case 7:
                VipBuyActivity.openVipDialogFive(activity, view);
                break;
            case 8:
                VipBuyActivity.openVipDialogFour(activity, view);
                break;
            default:
                VipBuyActivity.openVipDialogTwo(activity, view);
                break;
        }
    }

}
