/*
 * Holds typed references to the views of the activity_change_luncher_icon layout, so callers avoid
 * repeated id lookups. Callers either pass a LayoutInflater to inflate, which builds the layout
 * and hands its root to bind, or call bind on a root they already have. bind resolves nine child
 * ids in a fixed order and builds an instance only when every lookup succeeds. Every field is
 * final, so a binding stays tied to one view tree.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityChangeLuncherIconBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView descTv;

  @NonNull
  public final ShapeableImageView iconImg;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CustomDialogTitleBar titleLayout;

  @NonNull
  public final FontTextView useBtn;

  @NonNull
  public final ImageView view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewbg;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityChangeLuncherIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView descTv, @NonNull ShapeableImageView iconImg,
      @NonNull ImageView imageView3, @NonNull RecyclerView rv,
      @NonNull CustomDialogTitleBar titleLayout, @NonNull FontTextView useBtn,
      @NonNull ImageView view7, @NonNull View view8, @NonNull View viewbg) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.iconImg = iconImg;
    this.imageView3 = imageView3;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.useBtn = useBtn;
    this.view7 = view7;
    this.view8 = view8;
    this.viewbg = viewbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLuncherIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLuncherIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; a non-null parent only supplies layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_change_luncher_icon, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLuncherIconBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.descTv;
      ImageView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ShapeableImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      CustomDialogTitleBar titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.useBtn;
      FontTextView useBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBtn == null) {
        break missingId;
      }

      id = R.id.view7;
      ImageView view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewbg;
      View viewbg = ViewBindings.findChildViewById(rootView, id);
      if (viewbg == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, and it throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityChangeLuncherIconBinding((ConstraintLayout) rootView, descTv, iconImg,
          imageView3, rv, titleLayout, useBtn, view7, view8, viewbg);
    }
    // id still holds the lookup that failed, so only the first missing view is named. For example,
    // with descTv found and iconImg absent, the message names the iconImg resource, even if later
    // ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
