/*
 * Binds the item_cycle_record_layout layout, whose root is cast to ConstraintLayout, to four typed
 * children: btn, img, subTitle and title. The inflate methods produce the view tree and delegate
 * to bind. bind resolves each child by id and only then builds an instance through the private
 * constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCycleRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btn;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  /**
   * Receives only views that bind has already proven non-null; nothing else creates an instance.
   */
  private ItemCycleRecordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btn,
      @NonNull ShapeableImageView img, @NonNull FontTextView subTitle,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is built without a container's layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. With true the inflater would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_cycle_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run btn, img, subTitle, title in that order. For example, if img is absent, the
      // exception names img even when subTitle is also absent.
      id = R.id.btn;
      FontTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subTitle;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCycleRecordLayoutBinding((ConstraintLayout) rootView, btn, img, subTitle,
          title);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
