/*
 * Binds the item_life_aichat_tips_layout layout, whose only required child is the content text
 * view. inflate creates the tree and bind looks up that one ID, returning a binding or throwing
 * when content is absent.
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

public final class ItemLifeAichatTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  private ItemLifeAichatTipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeAichatTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without a parent, so the caller must attach getRoot() itself
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeAichatTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_life_aichat_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeAichatTipsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Only one lookup can fail, so any exception from this bind always names R.id.content.
      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a non-ConstraintLayout root that still has content
      // fails with ClassCastException.
      return new ItemLifeAichatTipsLayoutBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
