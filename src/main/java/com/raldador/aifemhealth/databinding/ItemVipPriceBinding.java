/*
 * Binds the item_vip_price layout: a nested ConstraintLayout container, an ImageView, and four
 * FontTextView children (description, price, currency and type name). The root view is kept
 * separately and returned by getRoot. Inflation goes through inflate, which always calls bind.
 * bind looks up the six ids in order and throws on the first one absent. ItemVipPriceHotBinding
 * uses the same ids and field types for a different layout, but the two classes share no type
 * beyond ViewBinding.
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
 * A view binding associated with the item_vip_price.xml layout file.
 */
public final class ItemVipPriceBinding implements ViewBinding {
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

  private ItemVipPriceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike rootView, this container is a descendant found by id. findChildViewById searches
      // the root's children and their subtrees, not the root itself.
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

      // The cast assumes the layout's top-level element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here after all lookups have succeeded.
      return new ItemVipPriceBinding((ConstraintLayout) rootView, clContainer, ivPriceLine, tvDesc,
          tvPrice, tvRmb, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
