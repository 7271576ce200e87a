/*
 * Inflates or wraps the adapter_user_daily_report_recommendbook layout and exposes its
 * linearLayout2 row, mainTitle text and rv list as typed fields. bind looks these up in that
 * order. It builds the holder around the root cast to ConstraintLayout, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Binds the title row and list of R.layout.adapter_user_daily_report_recommendbook.
 */
public final class AdapterUserDailyReportRecommendbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if another view type sits under
   * R.id.linearLayout2.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView mainTitle;

  /**
   * Only the reference is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rv;

  private AdapterUserDailyReportRecommendbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull FontTextView mainTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.mainTitle = mainTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static AdapterUserDailyReportRecommendbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserDailyReportRecommendbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attaching is done below so the row root is what gets
    // bound.
    View root = inflater.inflate(R.layout.adapter_user_daily_report_recommendbook, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserDailyReportRecommendbookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step sets id before searching, so after a break the error path reports the first
    // missing child in this order.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      FontTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Reached only when linearLayout2 and mainTitle were both found; a missing rv is then the
      // one reported.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AdapterUserDailyReportRecommendbookBinding((ConstraintLayout) rootView,
          linearLayout2, mainTitle, rv);
    }
    // The message carries the full resource name, in the form package:id/rv when rv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
