/*
 * Binds the layout_confirm layout: a content text view plus the tvCancel and tvSure text views
 * under a ConstraintLayout root. This class attaches no text or click handling; callers set those
 * on the fields after inflate or bind returns. bind checks that each child is present before it
 * builds the object.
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

public final class LayoutConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvSure;

  private LayoutConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView content,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvSure) {
    this.rootView = rootView;
    this.content = content;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no root to build layout parameters from, so the
   * layout_* attributes on the XML root are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false. When attachToParent is true, the view
   * is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so its resource name can be reported.
    int id;
    // The children are found in the order content, tv_cancel, tv_sure. If only tv_sure is missing,
    // id holds R.id.tv_sure when the break runs, and the exception names tv_sure.
    missingId: {
      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      FontTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new LayoutConfirmBinding((ConstraintLayout) rootView, content, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
