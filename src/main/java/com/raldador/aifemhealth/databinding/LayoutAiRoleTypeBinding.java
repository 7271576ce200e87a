/*
 * Binds the layout_ai_role_type layout to typed fields for its child views and for its
 * ConstraintLayout root. inflate builds the view tree and passes it to bind, which finds each
 * child by id in a fixed order and builds the binding only when every lookup succeeds. The parent
 * field is never looked up: bind takes it from the root, so parent and getRoot return the same
 * object.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class LayoutAiRoleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addText;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Only the FrameLayout is held here; nothing in this class puts a fragment into it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is the root itself, cast in bind, not a child found by findChildViewById.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final FontTextView title;

  private LayoutAiRoleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addText, @NonNull ConstraintLayout clMain,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout parent,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.addText = addText;
    this.clMain = clMain;
    this.fragmentContainer = fragmentContainer;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiRoleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, and the view is added through addView only when
   * attachToParent is true. parent must be non-null in that case, or addView throws.
   */
  @NonNull
  public static LayoutAiRoleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ai_role_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiRoleTypeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so its resource name can be reported.
    int id;
    // The lookups run in the order addText, cl_main, fragmentContainer, title, and id is
    // overwritten before each one, so after a break it names the first child not found. For
    // example, if cl_main is absent, addText resolves, id becomes R.id.cl_main, and the break
    // skips the remaining lookups, so the exception names cl_main.
    missingId: {
      id = R.id.addText;
      FontTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // parent needs no null check because it is the root. It can never cause the missing-view
      // exception, but a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutAiRoleTypeBinding((ConstraintLayout) rootView, addText, clMain,
          fragmentContainer, parent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
