/*
 * Wraps the item_sex_footer layout, which exposes no child views, only its LinearLayout root
 * through getRoot.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldador.aifemhealth.R;

public final class ItemSexFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSexFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSexFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSexFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned. When attachToParent is true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_sex_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSexFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case checked, and it throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ItemSexFooterBinding((LinearLayout) rootView);
  }
}
