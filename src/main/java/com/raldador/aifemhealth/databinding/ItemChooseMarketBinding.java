/*
 * Binds three child views of the item_choose_market layout, two plain Views and one FontTextView,
 * into final fields under a ConstraintLayout root. The inflate overloads build the tree and pass
 * it to bind. bind looks the children up by id in a fixed order and throws on the first one that
 * is absent. Once built, a binding holds the same view references for as long as the caller keeps
 * it.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemChooseMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgParent;

  @NonNull
  public final View line6;

  @NonNull
  public final FontTextView marketText;

  private ItemChooseMarketBinding(@NonNull ConstraintLayout rootView, @NonNull View bgParent,
      @NonNull View line6, @NonNull FontTextView marketText) {
    this.rootView = rootView;
    this.bgParent = bgParent;
    this.line6 = line6;
    this.marketText = marketText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_choose_market, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMarketBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The checks run bgParent, then line6, then marketText. If both bgParent and marketText are
    // missing, only bgParent is named, because the first null already breaks to the throw.
    missingId: {
      id = R.id.bgParent;
      View bgParent = ViewBindings.findChildViewById(rootView, id);
      if (bgParent == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.marketText;
      FontTextView marketText = ViewBindings.findChildViewById(rootView, id);
      if (marketText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemChooseMarketBinding((ConstraintLayout) rootView, bgParent, line6, marketText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
