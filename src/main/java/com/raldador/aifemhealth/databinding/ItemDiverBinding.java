/*
 * Binds the item_diver layout, whose ConstraintLayout root must contain a LinearLayout with id
 * diver1. The inflate overloads create the tree and forward it to bind; bind fails with a
 * NullPointerException naming diver1 when it is absent.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;

public final class ItemDiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout diver1;

  private ItemDiverBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout diver1) {
    this.rootView = rootView;
    this.diver1 = diver1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below and throws a
    // NullPointerException when requested with a null parent.
    View root = inflater.inflate(R.layout.item_diver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiverBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id that can reach the error path is diver1.
    missingId: {
      id = R.id.diver1;
      LinearLayout diver1 = ViewBindings.findChildViewById(rootView, id);
      if (diver1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if diver1
      // was found.
      return new ItemDiverBinding((ConstraintLayout) rootView, diver1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
