/*
 * Wraps the adapter_daily_report_symptom_item layout, whose LinearLayout root holds diver, image1,
 * tipDescTv and tipTapTv, in one holder object. inflate creates the view tree and hands its root
 * to bind. bind also accepts a root the caller inflated elsewhere, fetches the four children in a
 * fixed order, and fails on the first one it cannot find.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class AdapterDailyReportSymptomItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; its type matches the LinearLayout cast done in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout diver;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final FontTextView tipDescTv;

  @NonNull
  public final FontTextView tipTapTv;

  private AdapterDailyReportSymptomItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout diver, @NonNull ImageView image1, @NonNull FontTextView tipDescTv,
      @NonNull FontTextView tipTapTv) {
    this.rootView = rootView;
    this.diver = diver;
    this.image1 = image1;
    this.tipDescTv = tipDescTv;
    this.tipTapTv = tipTapTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyReportSymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the view themselves, for example a list adapter
    // that adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyReportSymptomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned root is the layout's own root and not
    // the parent, even when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_daily_report_symptom_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; with the single-argument inflate it is null but
      // never reached, because attachToParent is false there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyReportSymptomItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order diver, image1, tipDescTv, tipTapTv decides which ID is reported when
    // several are missing. Only the first gap is named, because the break skips the remaining
    // lookups.
    missingId: {
      id = R.id.diver;
      LinearLayout diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.tipDescTv;
      FontTextView tipDescTv = ViewBindings.findChildViewById(rootView, id);
      if (tipDescTv == null) {
        break missingId;
      }

      id = R.id.tipTapTv;
      FontTextView tipTapTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTapTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field passed in here is non-null.
      return new AdapterDailyReportSymptomItemBinding((LinearLayout) rootView, diver, image1,
          tipDescTv, tipTapTv);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
