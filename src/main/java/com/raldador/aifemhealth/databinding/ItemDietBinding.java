/*
 * Binds the item_diet layout to an icon ImageView and three FontTextViews for the remark, time and
 * title. Both inflate overloads end in bind, which finds the four children under the root by id in
 * that order and throws on the first one that is absent. A returned instance therefore has every
 * field set.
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

public final class ItemDietBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only path to an instance, and no field can be null.
   */
  private ItemDietBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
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
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches beneath the root, not the root itself, so an id set on the root
      // ConstraintLayout would not satisfy this check.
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

      return new ItemDietBinding((ConstraintLayout) rootView, icon, remark, timeText, titleText);
    }
    // Converts the stored int id to its resource name before throwing NullPointerException. For
    // example, when timeText is missing, the name ends in id/time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
