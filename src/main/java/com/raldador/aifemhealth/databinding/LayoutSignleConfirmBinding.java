/*
 * Binds the two text views of the single confirm layout, the message content and the tv_sure view,
 * to fields. inflate creates the tree, and bind finds both views by id. If either is missing, bind
 * throws a NullPointerException that names it.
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

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class LayoutSignleConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView tvSure;

  private LayoutSignleConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull FontTextView tvSure) {
    this.rootView = rootView;
    this.content = content;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_signle_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignleConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The content lookup runs first, so when both views are absent the error names content.
    missingId: {
      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      FontTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutSignleConfirmBinding((ConstraintLayout) rootView, content, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
