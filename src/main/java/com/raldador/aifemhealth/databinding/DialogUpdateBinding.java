/*
 * Maps the dialog_update layout to typed fields: a background view, the root container and five
 * FontTextViews. inflate builds the tree and passes its root to bind, which looks up six child IDs
 * and reuses the root itself as clContainer. An instance is returned only when every lookup
 * succeeds; the first missing ID becomes a NullPointerException message.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Refers to the same object as getRoot(), not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView textContent;

  @NonNull
  public final FontTextView textLater;

  @NonNull
  public final FontTextView textSubTitle;

  @NonNull
  public final FontTextView textTitle;

  @NonNull
  public final FontTextView textUpdate;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView textContent,
      @NonNull FontTextView textLater, @NonNull FontTextView textSubTitle,
      @NonNull FontTextView textTitle, @NonNull FontTextView textUpdate) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.clContainer = clContainer;
    this.textContent = textContent;
    this.textLater = textLater;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.textUpdate = textUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, because that would return parent rather than the
    // layout root that bind works on.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // clContainer is not looked up; the root is cast and reused directly. The cast runs after
      // the bgView check, so a missing bgView is reported as a NullPointerException before a wrong
      // root type could raise ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here the lookups continue with text_content, text_later, text_sub_title, text_title
      // and text_update, each stopping the block on its own failure.
      id = R.id.text_content;
      FontTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_later;
      FontTextView textLater = ViewBindings.findChildViewById(rootView, id);
      if (textLater == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      FontTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_update;
      FontTextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      return new DialogUpdateBinding((ConstraintLayout) rootView, bgView, clContainer, textContent,
          textLater, textSubTitle, textTitle, textUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
