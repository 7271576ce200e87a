/*
 * Binds the five required views of the activity_ai_role_select_type layout to final fields by the
 * same inflate-then-bind path. The inflate overloads create the tree and pass its root to bind,
 * which resolves each id in order and either builds the binding or throws, naming the first id it
 * could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityAiRoleSelectTypeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind fixes its type as ConstraintLayout through a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createType1;

  @NonNull
  public final ImageView createType2;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final CustomDialogTitleBar layoutTitle;

  @NonNull
  public final FontTextView title;

  /**
   * Called only by bind, after every view has been found, so none of the fields is ever null.
   */
  private ActivityAiRoleSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createType1, @NonNull ImageView createType2,
      @NonNull LottieAnimationView icon, @NonNull CustomDialogTitleBar layoutTitle,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.createType1 = createType1;
    this.createType2 = createType2;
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
  public static ActivityAiRoleSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the root is added by hand when attachToParent is true,
   * so bind still receives the layout's own top view.
   */
  @NonNull
  public static ActivityAiRoleSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_role_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout passes every lookup but then fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityAiRoleSelectTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set first so that a break reports exactly this view; with create_type1 and
      // create_type2 present but icon absent, the message names icon.
      id = R.id.create_type1;
      ImageView createType1 = ViewBindings.findChildViewById(rootView, id);
      if (createType1 == null) {
        break missingId;
      }

      id = R.id.create_type2;
      ImageView createType2 = ViewBindings.findChildViewById(rootView, id);
      if (createType2 == null) {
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

      return new ActivityAiRoleSelectTypeBinding((ConstraintLayout) rootView, createType1,
          createType2, icon, layoutTitle, title);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
