/*
 * Binds the item_life_record_card layout: two images (bg and icon) and two text views (descTv and
 * title). inflate creates the tree and passes it to bind. bind checks the IDs in the order bg,
 * descTv, icon, title, and either returns all four views or throws for the first one missing.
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

public final class ItemLifeRecordCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FontTextView descTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView title;

  private ItemLifeRecordCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull FontTextView descTv, @NonNull ImageView icon, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.descTv = descTv;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card root itself, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_life_record_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeRecordCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both bg and title are missing, the exception reports bg.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.descTv;
      FontTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // R.id.icon is also looked up by ItemIconBinding. Each binding searches only beneath its own
      // root, so the two do not find each other's views.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root must also be a
      // ConstraintLayout for the cast to succeed.
      return new ItemLifeRecordCardBinding((ConstraintLayout) rootView, bg, descTv, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
