/*
 * Binds the item_star layout. It exposes the ConstraintLayout root twice, as getRoot and as
 * layout_2, along with three required descendants: selectImg, time and title. Both inflate
 * overloads inflate the layout and then call bind. bind performs the three lookups in order and
 * throws with the first missing id's name. layout_2 is taken directly from the root rather than
 * found by id.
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

public final class ItemStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView title;

  private ItemStarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout_2,
      @NonNull ImageView selectImg, @NonNull FontTextView time, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.selectImg = selectImg;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // layout2 is the root itself, so it can never be missing. A root of another type throws
      // ClassCastException here before any lookup, not the missing-view message.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      // Lookups run selectImg, time, title, so if time and title are both absent, time is
      // reported.
      id = R.id.selectImg;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views exist, with the cast root passed in both the first and
      // second positions.
      return new ItemStarBinding((ConstraintLayout) rootView, layout2, selectImg, time, title);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
