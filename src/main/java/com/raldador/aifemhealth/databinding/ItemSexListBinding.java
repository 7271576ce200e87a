/*
 * Binds the item_sex_list layout, exposing three required FontTextView descendants found by id
 * under a ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind checks the three ids in order and throws with the first missing one's resource name.
 * An instance therefore exists only when all three views are present.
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

public final class ItemSexListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView leftText1;

  @NonNull
  public final FontTextView leftText2;

  @NonNull
  public final FontTextView rightText;

  private ItemSexListBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView leftText1,
      @NonNull FontTextView leftText2, @NonNull FontTextView rightText) {
    this.rootView = rootView;
    this.leftText1 = leftText1;
    this.leftText2 = leftText2;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. Attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSexListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The lookups run left_text1, left_text2, right_text, so if both left_text2 and right_text are
    // missing, the error names left_text2.
    missingId: {
      id = R.id.left_text1;
      // A null here means no descendant carries left_text1, which sends control to the throw
      // below.
      FontTextView leftText1 = ViewBindings.findChildViewById(rootView, id);
      if (leftText1 == null) {
        break missingId;
      }

      id = R.id.left_text2;
      FontTextView leftText2 = ViewBindings.findChildViewById(rootView, id);
      if (leftText2 == null) {
        break missingId;
      }

      id = R.id.right_text;
      FontTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, after all
      // three lookups have already passed.
      return new ItemSexListBinding((ConstraintLayout) rootView, leftText1, leftText2, rightText);
    }
    // getResourceName yields the package:type/entry form of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
