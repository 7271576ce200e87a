/*
 * Gives typed access to layout_long_edit, whose LinearLayout root holds three required
 * LinearLayout children: copyLayout, shareLayout and starLayout. bind looks them up in that order
 * and throws a NullPointerException on the first one missing. Both inflate overloads end in bind.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;

public final class LayoutLongEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout starLayout;

  private LayoutLongEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout copyLayout,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.copyLayout = copyLayout;
    this.shareLayout = shareLayout;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for the root. Attaching is left to the
    // step below, so the root handed to bind is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_long_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves id naming the missing view. If only
    // starLayout is absent, copyLayout and shareLayout are found and the exception names
    // starLayout.
    missingId: {
      id = R.id.copyLayout;
      LinearLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new LayoutLongEditBinding((LinearLayout) rootView, copyLayout, shareLayout,
          starLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
