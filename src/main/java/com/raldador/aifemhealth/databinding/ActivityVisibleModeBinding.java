/*
 * Gives typed access to the views of the activity_visible_mode layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks up twelve required views in a
 * fixed order and passes them with the root to the private constructor only if all are found. The
 * first missing one ends the search with a NullPointerException naming its resource. The
 * references are final and do not change for the life of the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityVisibleModeBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; bind requires it
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final FontTextView fontTextView10;

  @NonNull
  public final FontTextView fontTextView11;

  @NonNull
  public final FontTextView fontTextView4;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout luanchaoCycle;

  @NonNull
  public final ImageView luanchaoselectImg;

  @NonNull
  public final ConstraintLayout normal;

  @NonNull
  public final ImageView normalselectImg;

  @NonNull
  public final LinearLayout title;

  /**
   * Only bind calls this, so every reference passed in has already been checked as non-null.
   */
  private ActivityVisibleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FontTextView fontTextView,
      @NonNull FontTextView fontTextView10, @NonNull FontTextView fontTextView11,
      @NonNull FontTextView fontTextView4, @NonNull ImageView imageView12,
      @NonNull ImageView imageView15, @NonNull ConstraintLayout luanchaoCycle,
      @NonNull ImageView luanchaoselectImg, @NonNull ConstraintLayout normal,
      @NonNull ImageView normalselectImg, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fontTextView = fontTextView;
    this.fontTextView10 = fontTextView10;
    this.fontTextView11 = fontTextView11;
    this.fontTextView4 = fontTextView4;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.luanchaoCycle = luanchaoCycle;
    this.luanchaoselectImg = luanchaoselectImg;
    this.normal = normal;
    this.normalselectImg = normalselectImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityVisibleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisibleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params. Attaching is left to the step below, so bind sees the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_visible_mode, parent, false);
    // Attaching needs a non-null parent; true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisibleModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was not
      // found. For example, if btn_back is found but fontTextView is not, the search stops there,
      // the message names fontTextView, and later views are never looked up.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fontTextView;
      FontTextView fontTextView = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView == null) {
        break missingId;
      }

      id = R.id.fontTextView10;
      FontTextView fontTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView10 == null) {
        break missingId;
      }

      id = R.id.fontTextView11;
      FontTextView fontTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView11 == null) {
        break missingId;
      }

      id = R.id.fontTextView4;
      FontTextView fontTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView4 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.luanchaoCycle;
      ConstraintLayout luanchaoCycle = ViewBindings.findChildViewById(rootView, id);
      if (luanchaoCycle == null) {
        break missingId;
      }

      id = R.id.luanchaoselectImg;
      ImageView luanchaoselectImg = ViewBindings.findChildViewById(rootView, id);
      if (luanchaoselectImg == null) {
        break missingId;
      }

      id = R.id.normal;
      ConstraintLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.normalselectImg;
      ImageView normalselectImg = ViewBindings.findChildViewById(rootView, id);
      if (normalselectImg == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityVisibleModeBinding((ConstraintLayout) rootView, btnBack, fontTextView,
          fontTextView10, fontTextView11, fontTextView4, imageView12, imageView15, luanchaoCycle,
          luanchaoselectImg, normal, normalselectImg, title);
    }
    // getResourceName turns the int id into its full resource name so the message is readable;
    // this line runs only when a break left the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
