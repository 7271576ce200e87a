/*
 * Wraps the inflated activity_token_expire layout so callers reach its ConstraintLayout root and
 * its one btn view as fields instead of looking them up each time. Both inflate overloads end in
 * bind, which checks that btn exists and throws if it does not, so every returned instance holds
 * non-null views.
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

public final class ActivityTokenExpireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btn;

  private ActivityTokenExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root
    // element's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, which is what
    // bind needs; the parent still supplies layout params, and attaching happens by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_token_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenExpireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before the lookup so that, after the break, it still holds the id of the
      // view that was not found.
      id = R.id.btn;
      FontTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      return new ActivityTokenExpireBinding((ConstraintLayout) rootView, btn);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like ...:id/btn instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
