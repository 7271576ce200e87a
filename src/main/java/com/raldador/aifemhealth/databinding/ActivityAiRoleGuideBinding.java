/*
 * Gives typed access to the activity_ai_role_guide layout: two FontTextViews, two
 * LottieAnimationView instances and a CustomDialogTitleBar, plus the ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up the five views in field order. It calls the
 * private constructor only once all are found, so every field of a returned binding is non-null. A
 * missing view instead ends in a NullPointerException naming its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityAiRoleGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnNext;

  @NonNull
  public final LottieAnimationView guide;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final CustomDialogTitleBar layoutTitle;

  @NonNull
  public final FontTextView title;

  private ActivityAiRoleGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnNext, @NonNull LottieAnimationView guide,
      @NonNull LottieAnimationView icon, @NonNull CustomDialogTitleBar layoutTitle,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guide = guide;
    this.icon = icon;
    this.layoutTitle = layoutTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRoleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRoleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; adding to the parent happens in the following branch, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_role_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRoleGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a break leaves this block it names the missing
    // view, and views after it are never searched.
    missingId: {
      id = R.id.btn_next;
      FontTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide;
      LottieAnimationView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      CustomDialogTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAiRoleGuideBinding((ConstraintLayout) rootView, btnNext, guide, icon,
          layoutTitle, title);
    }
    // The resource name, in package:type/entry form, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
