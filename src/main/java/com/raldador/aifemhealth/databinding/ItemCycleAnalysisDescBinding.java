/*
 * Gives typed access to a FontTextView, an ImageView and a plain View from the
 * item_cycle_analysis_desc layout. A binding is created only through bind, which is called either
 * directly on an existing view or through either inflate overload. bind checks each child in turn
 * and aborts construction with a NullPointerException that names the first one it cannot find. The
 * root must be a ConstraintLayout, and getRoot returns it.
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

public final class ItemCycleAnalysisDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View spaceBottom;

  private ItemCycleAnalysisDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView desc, @NonNull ImageView icon, @NonNull View spaceBottom) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleAnalysisDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleAnalysisDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; the parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.item_cycle_analysis_desc, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleAnalysisDescBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Lookup order is desc, icon, space_bottom; the first null jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.desc;
      FontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      // space_bottom is held as a plain View, so any view class under that id satisfies this
      // lookup.
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemCycleAnalysisDescBinding((ConstraintLayout) rootView, desc, icon,
          spaceBottom);
    }
    // getResourceName gives the readable name of the id that failed, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
