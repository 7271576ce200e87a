/*
 * Binds the item_menstrual_config_item layout: two AppCompatImageViews (itemImage and
 * itemImagebg), a title text view and a radioButton image. inflate creates the tree and bind looks
 * up the four IDs in declaration order. bind returns a binding only if every view is present and
 * the root is a ConstraintLayout; otherwise it throws.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemMenstrualConfigItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * itemImagebg and itemImage are separate views with separate IDs, and bind requires both.
   */
  @NonNull
  public final AppCompatImageView itemImagebg;

  @NonNull
  public final FontTextView itemTitle;

  /**
   * Here radioButton is an AppCompatImageView, while ItemIconBinding's radioButton is a plain
   * ImageView. Code shared between the two can rely only on their common ImageView type.
   */
  @NonNull
  public final AppCompatImageView radioButton;

  private ItemMenstrualConfigItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImage, @NonNull AppCompatImageView itemImagebg,
      @NonNull FontTextView itemTitle, @NonNull AppCompatImageView radioButton) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImagebg = itemImagebg;
    this.itemTitle = itemTitle;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenstrualConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenstrualConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menstrual_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must contain all four IDs beneath it. A view inflated from a different item
   * layout fails at the first ID it lacks.
   */
  @NonNull
  public static ItemMenstrualConfigItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.itemImage;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemImagebg;
      AppCompatImageView itemImagebg = ViewBindings.findChildViewById(rootView, id);
      if (itemImagebg == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      FontTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // This ID name is also used in item_icon, but the lookup here is declared as
      // AppCompatImageView. A plain ImageView with this ID would fail with ClassCastException, not
      // with the missing-view exception.
      id = R.id.radioButton;
      AppCompatImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type surfaces only
      // when every child is present.
      return new ItemMenstrualConfigItemBinding((ConstraintLayout) rootView, itemImage, itemImagebg,
          itemTitle, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
