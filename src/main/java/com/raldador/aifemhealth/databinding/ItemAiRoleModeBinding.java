/*
 * Binds the item_ai_role_mode layout: a background image, a mode container, a title text and a
 * selection image under a ConstraintLayout root. inflate creates the tree, optionally attaches it
 * to a parent and then hands it to bind. bind fetches the four children by id in a fixed order and
 * stops at the first one it cannot find. Fields are final and set only by the private constructor,
 * so a binding cannot change which views it points to.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAiRoleModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cjBackgroundImg;

  @NonNull
  public final FrameLayout cjModeContainer;

  @NonNull
  public final FontTextView cjModeTitle;

  @NonNull
  public final ImageView cjModelSelectedImg;

  private ItemAiRoleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cjBackgroundImg, @NonNull FrameLayout cjModeContainer,
      @NonNull FontTextView cjModeTitle, @NonNull ImageView cjModelSelectedImg) {
    this.rootView = rootView;
    this.cjBackgroundImg = cjBackgroundImg;
    this.cjModeContainer = cjModeContainer;
    this.cjModeTitle = cjModeTitle;
    this.cjModelSelectedImg = cjModelSelectedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiRoleModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiRoleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done by the explicit addView below so that root
    // remains the inflated layout's root.
    View root = inflater.inflate(R.layout.item_ai_role_mode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is added before bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiRoleModeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      // Order matters for error reporting: cjBackgroundImg, cjModeContainer, cjModeTitle and then
      // cjModelSelectedImg. The first null decides which id is named.
      id = R.id.cjBackgroundImg;
      ShapeableImageView cjBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (cjBackgroundImg == null) {
        break missingId;
      }

      id = R.id.cjModeContainer;
      FrameLayout cjModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cjModeContainer == null) {
        break missingId;
      }

      id = R.id.cjModeTitle;
      FontTextView cjModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cjModeTitle == null) {
        break missingId;
      }

      id = R.id.cjModelSelectedImg;
      ImageView cjModelSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (cjModelSelectedImg == null) {
        break missingId;
      }

      // All four children were found. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemAiRoleModeBinding((ConstraintLayout) rootView, cjBackgroundImg,
          cjModeContainer, cjModeTitle, cjModelSelectedImg);
    }
    // The exception message combines the fixed prefix with the resource name of the missing id,
    // for example package:id/cjModeTitle when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
