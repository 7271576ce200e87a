/*
 * Inflates or wraps the adapter_life_reocrd_card_quick_tips_item layout, whose only required child
 * is the img ImageView. Both inflate overloads end in bind, which finds img, casts the root to
 * ConstraintLayout and builds the holder, or throws naming R.id.img.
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

/**
 * Binds the single image of R.layout.adapter_life_reocrd_card_quick_tips_item; the odd spelling
 * must match the layout file name.
 */
public final class AdapterLifeReocrdCardQuickTipsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind searches below the root for this id; the assignment there throws ClassCastException
   * unless the view is an ImageView.
   */
  @NonNull
  public final ImageView img;

  private AdapterLifeReocrdCardQuickTipsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeReocrdCardQuickTipsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLifeReocrdCardQuickTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false keeps the returned view the row root while still taking
    // layout params from parent.
    View root = inflater.inflate(R.layout.adapter_life_reocrd_card_quick_tips_item, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeReocrdCardQuickTipsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With a single lookup, the error path can only ever name R.id.img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new AdapterLifeReocrdCardQuickTipsItemBinding((ConstraintLayout) rootView, img);
    }
    // The name comes from the root's own resources, in the form package:id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
