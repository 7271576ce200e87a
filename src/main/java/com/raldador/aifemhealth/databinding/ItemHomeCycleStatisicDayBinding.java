/*
 * Binds the item layout R.layout.item_home_cycle_statisic_day. inflate creates the tree and passes
 * its root to bind. bind requires one child with ID item and keeps it alongside the
 * ConstraintLayout root that getRoot returns.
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

public final class ItemHomeCycleStatisicDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View item;

  private ItemHomeCycleStatisicDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCycleStatisicDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCycleStatisicDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach happens after inflating, so bind always gets the item layout rather than the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_cycle_statisic_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCycleStatisicDayBinding bind(@NonNull View rootView) {
    int id;
    // If no child has ID item, the break skips the return and the throw below names R.id.item. If
    // the root is not a ConstraintLayout, the cast fails instead.
    missingId: {
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new ItemHomeCycleStatisicDayBinding((ConstraintLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
