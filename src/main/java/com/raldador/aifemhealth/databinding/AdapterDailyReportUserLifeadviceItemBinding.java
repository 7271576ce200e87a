/*
 * Wraps the adapter_daily_report_user_lifeadvice_item layout, a ConstraintLayout root holding
 * descTv, icon, title and view7, in a holder object. inflate creates the view tree and immediately
 * calls bind. bind finds each required child by ID in declaration order and throws for the first
 * one absent, so callers can use every public field without null checks.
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

public final class AdapterDailyReportUserLifeadviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView descTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView title;

  /**
   * Typed as plain View, so it places no requirement on the widget class behind this ID.
   */
  @NonNull
  public final View view7;

  private AdapterDailyReportUserLifeadviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView descTv, @NonNull ImageView icon, @NonNull FontTextView title,
      @NonNull View view7) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.icon = icon;
    this.title = title;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyReportUserLifeadviceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyReportUserLifeadviceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done below only on request, so the root passed to bind is
    // the layout root and not parent.
    View root = inflater.inflate(R.layout.adapter_daily_report_user_lifeadvice_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this line, so such callers must supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyReportUserLifeadviceItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID whose lookup returned null; the code after the block turns
    // that ID into the error message.
    missingId: {
      id = R.id.descTv;
      FontTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view7;
      // Any view class with this ID satisfies the lookup because the target type is View; only its
      // absence triggers the break.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new AdapterDailyReportUserLifeadviceItemBinding((ConstraintLayout) rootView, descTv,
          icon, title, view7);
    }
    // For example, if icon is missing, id is R.id.icon and the message names icon, even when title
    // and view7 are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
