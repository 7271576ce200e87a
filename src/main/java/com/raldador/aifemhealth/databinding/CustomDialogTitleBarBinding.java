/*
 * Binds a title bar layout rooted in a ConstraintLayout with a left image and two text views, one
 * on the right and one for the title. inflate builds the tree, optionally adds it to a parent, and
 * delegates to bind. bind resolves each child by id in a fixed order and builds the binding only
 * when all three exist; otherwise it reports the first absent id by name.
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

public final class CustomDialogTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final FontTextView rightTextView;

  @NonNull
  public final FontTextView titleTextView;

  private CustomDialogTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImageView, @NonNull FontTextView rightTextView,
      @NonNull FontTextView titleTextView) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.rightTextView = rightTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent-derived layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTitleBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is leftImageView, rightTextView, titleTextView. If rightTextView is absent, id
    // holds R.id.rightTextView at the break and titleTextView is not checked.
    missingId: {
      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      FontTextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      FontTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CustomDialogTitleBarBinding((ConstraintLayout) rootView, leftImageView,
          rightTextView, titleTextView);
    }
    // Reached only through a break; the resource name of id makes the message point at the layout
    // entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
