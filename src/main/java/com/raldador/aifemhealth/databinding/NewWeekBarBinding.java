/*
 * Binds the new_week_bar layout, whose views are inflated straight into a parent the caller
 * supplies. inflate adds them to that parent and then binds the parent itself, so getRoot returns
 * the caller's view rather than one from the layout, and the container LinearLayout is the only
 * view looked up.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;

public final class NewWeekBarBinding implements ViewBinding {
  /**
   * Holds the caller's parent, which is why it is typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  private NewWeekBarBinding(@NonNull View rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views must become children of an
   * existing view group.
   */
  @NonNull
  public static NewWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the layout's views to parent directly.
    inflater.inflate(R.layout.new_week_bar, parent);
    // bind searches every child of parent, including any it held before this call, for the
    // container id.
    return bind(parent);
  }

  @NonNull
  public static NewWeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new NewWeekBarBinding(rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
