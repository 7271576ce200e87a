/*
 * Binds the home day-cell layout R.layout.item_home_day. inflate builds the tree and hands its
 * root to bind. bind finds four required children by ID and stores them with the root. The root is
 * exposed twice, through getRoot and through the layout_2 field, and both refer to the same
 * ConstraintLayout. Lookup stops at the first missing ID and throws a NullPointerException naming
 * that ID's resource.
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

public final class ItemHomeDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dayText;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ImageView ovulationImg;

  @NonNull
  public final View recordImg;

  @NonNull
  public final FontTextView titleText;

  private ItemHomeDayBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView dayText,
      @NonNull ConstraintLayout layout2, @NonNull ImageView ovulationImg, @NonNull View recordImg,
      @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.layout_2 = layout2;
    this.ovulationImg = ovulationImg;
    this.recordImg = recordImg;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so bind receives the day layout's own root, not the parent. A true
    // attachToParent requires a parent.
    View root = inflater.inflate(R.layout.item_home_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayText;
      FontTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      // layout_2 needs no lookup because the root itself fills that role. So it can never be
      // missing, and id is not updated here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.ovulationImg;
      ImageView ovulationImg = ViewBindings.findChildViewById(rootView, id);
      if (ovulationImg == null) {
        break missingId;
      }

      id = R.id.recordImg;
      View recordImg = ViewBindings.findChildViewById(rootView, id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.titleText;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHomeDayBinding((ConstraintLayout) rootView, dayText, layout2, ovulationImg,
          recordImg, titleText);
    }
    // id is the last value assigned before the break. For example, it is R.id.titleText when every
    // other child exists and only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
