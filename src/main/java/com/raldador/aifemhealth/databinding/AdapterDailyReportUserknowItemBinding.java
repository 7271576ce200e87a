/*
 * Wraps the adapter_daily_report_userknow_item layout, a ConstraintLayout root with the
 * FontTextViews btn and knowUserTitle, in a holder object. Callers get an instance from inflate or
 * from bind on an existing view. bind checks both children in turn, returns a holder only if both
 * exist, and otherwise throws.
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

public final class AdapterDailyReportUserknowItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btn;

  @NonNull
  public final FontTextView knowUserTitle;

  private AdapterDailyReportUserknowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btn, @NonNull FontTextView knowUserTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.knowUserTitle = knowUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyReportUserknowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyReportUserknowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be built for it; attaching is handled by the
    // branch below.
    View root = inflater.inflate(R.layout.adapter_daily_report_userknow_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyReportUserknowItemBinding bind(@NonNull View rootView) {
    int id;
    // btn is looked up before knowUserTitle; if both are missing, only btn is reported, because
    // the first break ends the block.
    missingId: {
      id = R.id.btn;
      FontTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.knowUserTitle;
      FontTextView knowUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowUserTitle == null) {
        break missingId;
      }

      // Both children were found at this point, so neither field is null.
      return new AdapterDailyReportUserknowItemBinding((ConstraintLayout) rootView, btn,
          knowUserTitle);
    }
    // The resource name of the last attempted ID is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
