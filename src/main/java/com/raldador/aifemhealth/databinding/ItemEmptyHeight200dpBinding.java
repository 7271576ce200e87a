/*
 * Wraps the item_empty_height200dp layout, exposing only its LinearLayout root. Both inflate
 * overloads pass through bind, which checks the root for null and casts it, with no child lookups.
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

public final class ItemEmptyHeight200dpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyHeight200dpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyHeight200dpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params until a parent is set later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyHeight200dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout's width and height attributes
    // become parent-suited layout params.
    View root = inflater.inflate(R.layout.item_empty_height200dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyHeight200dpBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root element of the layout must stay a LinearLayout, or this cast throws
    // ClassCastException.
    return new ItemEmptyHeight200dpBinding((LinearLayout) rootView);
  }
}
