/*
 * Holds the single bookText view of the adapter_daily_item_empty layout, whose root is a
 * ConstraintLayout. Inflate builds the tree, and bind returns an instance only when bookText is
 * found, so the field is never null.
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

public final class AdapterDailyItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView bookText;

  private AdapterDailyItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView bookText) {
    this.rootView = rootView;
    this.bookText = bookText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate keeps the row as the returned root. addView below then attaches it when
    // asked.
    View root = inflater.inflate(R.layout.adapter_daily_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyItemEmptyBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block: a null lookup throws straight away, naming bookText
    // through getResourceName.
    FontTextView bookText = ViewBindings.findChildViewById(rootView, R.id.bookText);
    if (bookText == null) {
      int missingId = R.id.bookText;
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(missingId)));
    }

    // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
    // ClassCastException here.
    return new AdapterDailyItemEmptyBinding((ConstraintLayout) rootView, bookText);
  }
}
