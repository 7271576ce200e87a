/*
 * Binds the activity_record_guide layout: inflate creates the view tree and passes its root to
 * bind, which finds the fragmentContainer and imageViewTopMask children and stores them with the
 * root in final fields. If either child is missing, binding ends with an exception that names its
 * ID, so any returned instance has both views set.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;

public final class ActivityRecordGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so when both children are absent the error names fragmentContainer.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imageViewTopMask;

  private ActivityRecordGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView imageViewTopMask) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imageViewTopMask = imageViewTopMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root; when attaching is requested,
    // the next step adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the failure path below can report the one that was not
      // found.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageViewTopMask;
      AppCompatImageView imageViewTopMask = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopMask == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRecordGuideBinding((ConstraintLayout) rootView, fragmentContainer,
          imageViewTopMask);
    }
    // Runs only after a break, since the block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
