/*
 * Maps the item_water layout's icon ImageView and its three FontTextView children (remark,
 * time_text and title_text) onto fields. inflate builds the tree and passes it to bind. bind finds
 * each child by id in that order, then wraps them with the root ConstraintLayout, and throws if
 * any child is missing.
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

/**
 * A view binding associated with the item_water.xml layout file.
 */
public final class ItemWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView remark;

  @NonNull
  public final FontTextView timeText;

  @NonNull
  public final FontTextView titleText;

  private ItemWaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull FontTextView remark, @NonNull FontTextView timeText,
      @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.remark = remark;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.remark;
      FontTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The snake_case ids time_text and title_text correspond to the camelCase fields timeText
      // and titleText. Renaming an id in the layout requires matching R.id references here.
      id = R.id.time_text;
      FontTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached after all four lookups succeeded. The root cast still requires the layout's
      // top-level element to be a ConstraintLayout.
      return new ItemWaterBinding((ConstraintLayout) rootView, icon, remark, timeText, titleText);
    }
    // Runs only after a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
