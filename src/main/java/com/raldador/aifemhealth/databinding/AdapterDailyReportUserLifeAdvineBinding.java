/*
 * Wraps the adapter_daily_report_user_life_advine layout in a holder whose public fields reference
 * its ConstraintLayout root, three LinearLayouts (container, knowContainer, linearLayout2) and two
 * FontTextViews (mainTitle, subTitle). Both inflate overloads inflate the layout and pass the
 * result to bind, which can also be called on its own with an existing root. bind resolves the
 * five children in sequence; it either returns a fully populated holder or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class AdapterDailyReportUserLifeAdvineBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so every call gives back the same view instance that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout knowContainer;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView mainTitle;

  @NonNull
  public final FontTextView subTitle;

  private AdapterDailyReportUserLifeAdvineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout knowContainer,
      @NonNull LinearLayout linearLayout2, @NonNull FontTextView mainTitle,
      @NonNull FontTextView subTitle) {
    this.rootView = rootView;
    this.container = container;
    this.knowContainer = knowContainer;
    this.linearLayout2 = linearLayout2;
    this.mainTitle = mainTitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyReportUserLifeAdvineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is neither parented nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyReportUserLifeAdvineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView below does it instead, so
    // the root returned is always the layout root itself.
    View root = inflater.inflate(R.layout.adapter_daily_report_user_life_advine, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyReportUserLifeAdvineBinding bind(@NonNull View rootView) {
    int id;
    // All five lookups share this labeled block. A break jumps straight to the code after it,
    // skipping the constructor call, and id still holds the ID that was not found.
    missingId: {
      id = R.id.container;
      // Assigning the result to a LinearLayout means a view with this ID but of another class
      // would raise ClassCastException, not the missing-view error.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.knowContainer;
      LinearLayout knowContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowContainer == null) {
        break missingId;
      }

      // If container and knowContainer are found but linearLayout2 is absent, the break leaves id
      // at R.id.linearLayout2, and the message names linearLayout2 instead of mainTitle or
      // subTitle.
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

      id = R.id.subTitle;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is a precondition on the view passed to bind.
      return new AdapterDailyReportUserLifeAdvineBinding((ConstraintLayout) rootView, container,
          knowContainer, linearLayout2, mainTitle, subTitle);
    }
    // Runs only after a break; normal completion returns from inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
