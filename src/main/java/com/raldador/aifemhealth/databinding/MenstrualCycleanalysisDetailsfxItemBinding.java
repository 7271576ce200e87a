/*
 * Binds the menstrual_cycleanalysis_detailsfx_item layout to typed references to its
 * ConstraintLayout root and three descendants: content, diver and imageView20. inflate creates the
 * tree and passes the root to bind, which looks the three up in that order and either builds the
 * object through the private constructor or throws, naming the first id it did not find.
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

public final class MenstrualCycleanalysisDetailsfxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final View diver;

  @NonNull
  public final ImageView imageView20;

  private MenstrualCycleanalysisDetailsfxItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull View diver, @NonNull ImageView imageView20) {
    this.rootView = rootView;
    this.content = content;
    this.diver = diver;
    this.imageView20 = imageView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrualCycleanalysisDetailsfxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualCycleanalysisDetailsfxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent only supplies layout params, and attaching is
    // done by addView below, so root stays the layout's root.
    View root = inflater.inflate(R.layout.menstrual_cycleanalysis_detailsfx_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrualCycleanalysisDetailsfxItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if content is found but diver is not, id stays R.id.diver, imageView20 is never
    // looked up, and the message carries the resource name of diver's id.
    missingId: {
      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MenstrualCycleanalysisDetailsfxItemBinding((ConstraintLayout) rootView, content,
          diver, imageView20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
