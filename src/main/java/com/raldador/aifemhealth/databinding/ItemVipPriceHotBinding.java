/*
 * Binds the item_vip_price_hot layout with the same six ids and field types as
 * ItemVipPriceBinding: cl_container, iv_price_line, tv_desc, tv_price, tv_rmb and tv_type_name.
 * Code that fills one must still be written against each class separately, because they share no
 * common type beyond ViewBinding. inflate creates the tree and calls bind. bind fills every field
 * or throws a NullPointerException naming the first missing id.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * A view binding associated with the item_vip_price_hot.xml layout file.
 */
public final class ItemVipPriceHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPriceLine;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvRmb;

  @NonNull
  public final FontTextView tvTypeName;

  private ItemVipPriceHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivPriceLine,
      @NonNull FontTextView tvDesc, @NonNull FontTextView tvPrice, @NonNull FontTextView tvRmb,
      @NonNull FontTextView tvTypeName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPriceLine = ivPriceLine;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. If attachToParent is true with a null parent, the
    // addView call below throws instead of inflating into nothing.
    View root = inflater.inflate(R.layout.item_vip_price_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceHotBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every break, so the message code after the block always sees the id of
    // the failed lookup.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_price_line;
      ImageView ivPriceLine = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceLine == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      FontTextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      FontTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemVipPriceHotBinding((ConstraintLayout) rootView, clContainer, ivPriceLine,
          tvDesc, tvPrice, tvRmb, tvTypeName);
    }
    // The resulting message reads, for example, "Missing required view with ID:
    // com.raldador.aifemhealth:id/tv_rmb" when only tv_rmb is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
