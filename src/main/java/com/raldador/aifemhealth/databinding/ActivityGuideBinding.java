/*
 * Binds the activity_guide layout into a holder with three required children, an ImageView, a
 * FrameLayout and an AppCompatImageView, plus its ConstraintLayout root. inflate builds the tree
 * and passes it to bind, which looks up the ids in the order btn, fragmentContainer,
 * imageViewTopMask and throws on the first one that is absent.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  /**
   * bind checks only that a FrameLayout exists under this id, not what it contains, so it may be
   * empty when the holder is returned.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * 顶部的mask
   */
  @NonNull
  public final AppCompatImageView imageViewTopMask;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView imageViewTopMask) {
    this.rootView = rootView;
    this.btn = btn;
    this.fragmentContainer = fragmentContainer;
    this.imageViewTopMask = imageViewTopMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup for the error message.
    int id;
    // A break skips the return and falls through to the exception.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageViewTopMask;
      // The assignment cast requires an AppCompatImageView or subclass under this id, a narrower
      // type than the ImageView used for btn.
      AppCompatImageView imageViewTopMask = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopMask == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or this cast throws.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btn, fragmentContainer,
          imageViewTopMask);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
