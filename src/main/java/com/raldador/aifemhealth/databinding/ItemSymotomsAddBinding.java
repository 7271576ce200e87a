/*
 * Wraps the item_symotoms_add layout, which has no child views to look up, and exposes only its
 * ConstraintLayout root through getRoot.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raldador.aifemhealth.R;

public final class ItemSymotomsAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSymotomsAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymotomsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymotomsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_symotoms_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymotomsAddBinding bind(@NonNull View rootView) {
    // The only failure checked is a null root, which throws a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or the cast throws ClassCastException.
    return new ItemSymotomsAddBinding((ConstraintLayout) rootView);
  }
}
