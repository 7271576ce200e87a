/*
 * Generic click dispatcher whose owner and item objects are cast according to the action code, so
 * one class can serve six unrelated click sites. Codes 0 to 3 call static handlers on app adapters
 * and the water record dialog. Code 4 and the default branch call static methods on the Snackbar
 * and BannerAdapter library classes.
 */
package com.raldador.aifemhealth.ui.star;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldador.aifemhealth.base.BaseViewHolder;
import com.raldador.aifemhealth.bean.db.MenstrualConfigItem;
import com.raldador.aifemhealth.bean.db.Publication;
import com.raldador.aifemhealth.ui.views.ChooseMarkAdapter;
import com.raldador.aifemhealth.ui.water.WaterListAdapter;
import com.raldador.aifemhealth.ui.water.WaterRecordDialog;
import com.google.android.material.snackbar.Snackbar;
import com.youth.banner.adapter.BannerAdapter;

public final class StarItemClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object item;

    /**
     * Owner and item are stored untyped. Their real classes are only checked by the casts in
     * onClick.
     */
    public StarItemClickListener(int i, Object owner, Object item) {
        this.action = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object item = this.item;
        Object owner = this.owner;
        // Each code fixes the expected runtime types. For example, code 0 needs a StarAdapter
        // owner and a Publication item, and any mismatch throws ClassCastException when clicked.
        switch (i) {
            case 0:
                StarAdapter.invokeItemClick((StarAdapter) owner, (Publication) item, view);
                return;
            case 1:
                ChooseMarkAdapter.onMarketItemClick((ChooseMarkAdapter) owner, (String) item, view);
                return;
            case 2:
                WaterListAdapter.onItemClick((WaterListAdapter) owner, (MenstrualConfigItem) item, view);
                return;
            case 3:
                // Here the owner is a view holder and the item is the water record dialog, the
                // reverse of the owner-then-item order used by the adapter cases.
                WaterRecordDialog.MyWaterAdapter.onEditFocus((BaseViewHolder) owner, (WaterRecordDialog) item, view);
                return;
            case 4:
                Snackbar.a((Snackbar) owner, (View.OnClickListener) item, view);
                return;
            default:
                // Every code above 4, and any negative code, ends here.
                BannerAdapter.a((BannerAdapter) owner, (RecyclerView.ViewHolder) item, view);
                return;
        }
    }
}
