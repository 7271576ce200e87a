/*
 * Gives typed access to the child views of the adapter_user_daily_report_user_symptom_analysis
 * layout, so callers read fields instead of calling findViewById again and again. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds the six required children,
 * stops at the first one that is absent and throws an exception that names its resource ID;
 * otherwise it hands the six children to the private constructor. The binding never changes after
 * that, and getRoot returns the ConstraintLayout that callers attach or use as an item view.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * A view binding class for the layout file adapter_user_daily_report_user_symptom_analysis.xml.
 * <p>This class is generated at compile time based on the layout file.
 */
public final class AdapterUserDailyReportUserSymptomAnalysisBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, and reached only through getRoot; bind casts the
   * supplied root to this class, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView expendImg;

  @NonNull
  public final FontTextView expendTv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView mainTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private AdapterUserDailyReportUserSymptomAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btn, @NonNull ImageView expendImg, @NonNull FontTextView expendTv,
      @NonNull LinearLayout linearLayout2, @NonNull FontTextView mainTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btn = btn;
    this.expendImg = expendImg;
    this.expendTv = expendTv;
    this.linearLayout2 = linearLayout2;
    this.mainTitle = mainTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserDailyReportUserSymptomAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserDailyReportUserSymptomAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so that layout params are built
    // from it.
    View root = inflater.inflate(R.layout.adapter_user_daily_report_user_symptom_analysis, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserDailyReportUserSymptomAnalysisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.expendImg;
      ImageView expendImg = ViewBindings.findChildViewById(rootView, id);
      if (expendImg == null) {
        break missingId;
      }

      id = R.id.expendTv;
      FontTextView expendTv = ViewBindings.findChildViewById(rootView, id);
      if (expendTv == null) {
        break missingId;
      }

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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new AdapterUserDailyReportUserSymptomAnalysisBinding((ConstraintLayout) rootView, btn,
          expendImg, expendTv, linearLayout2, mainTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
