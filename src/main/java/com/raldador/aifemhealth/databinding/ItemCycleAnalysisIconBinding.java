/*
 * Binds four child views of the item_cycle_analysis_icon layout into final fields under a
 * ConstraintLayout root. These are a RoundImageView, an ImageView and two FontTextViews. The
 * inflate overloads create the tree and defer to bind. bind looks the views up in a fixed order
 * and returns a binding only when all four are found; otherwise it throws, naming the first
 * missing id. getRoot returns the root so the caller can attach or display it.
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
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class ItemCycleAnalysisIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView icon;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final FontTextView title;

  private ItemCycleAnalysisIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView icon, @NonNull FontTextView num, @NonNull ImageView selected,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.num = num;
    this.selected = selected;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleAnalysisIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleAnalysisIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; whether to attach is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.item_cycle_analysis_icon, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleAnalysisIconBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Order is icon, num, selected, title, and a null at any step skips the remaining lookups and
    // the return.
    missingId: {
      id = R.id.icon;
      // The generic lookup is cast on assignment, so the view with this id must be a
      // RoundImageView or a subclass, or ClassCastException is thrown.
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.num;
      FontTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemCycleAnalysisIconBinding((ConstraintLayout) rootView, icon, num, selected,
          title);
    }
    // Reports the first missing view by resource name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
