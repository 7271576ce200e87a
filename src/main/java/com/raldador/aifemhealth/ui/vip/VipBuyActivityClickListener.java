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

        // Modes 0 to 8 map to fixed handlers, the listeners the activity sets on its views. Any
        // other value falls to the free-ad benefit's, so an unknown mode opens that dialog instead
        // of doing nothing.
        switch (mode) {
            case 0:
                activity.binding.imgpassword.callOnClick();
                break;
            case 1:
                activity.binding.btnBack.callOnClick();
                break;
            case 2:
                activity.binding.llwxContainer.callOnClick();
                break;
            case 3:
                activity.binding.llZfbContainer.callOnClick();
                break;
            case 4:
                activity.binding.btnBuy.callOnClick();
                break;
            case 5:
                activity.binding.imgyuce.callOnClick();
                break;
            case 6:
                activity.binding.imgfenxi.callOnClick();
                break;
            case 7:
                activity.binding.imgcustom.callOnClick();
                break;
            case 8:
                activity.binding.imgIconChange.callOnClick();
                break;
            default:
                activity.binding.imgfreead.callOnClick();
                break;
        }
    }

}
