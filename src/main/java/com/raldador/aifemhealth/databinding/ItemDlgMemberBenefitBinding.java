/*
 * Holds the icon and name views of the item_dlg_member_benefit layout under a ConstraintLayout
 * root. The inflate overloads produce the tree and pass it to bind, which may also be given a root
 * inflated elsewhere. bind looks up ivTabIcon, then tv_tab_name, and throws a NullPointerException
 * with the resource name of the first one missing.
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

public final class ItemDlgMemberBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivTabIcon;

  @NonNull
  public final FontTextView tvTabName;

  private ItemDlgMemberBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivTabIcon, @NonNull FontTextView tvTabName) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDlgMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDlgMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item root itself, not the parent,
    // which bind needs to cast.
    View root = inflater.inflate(R.layout.item_dlg_member_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDlgMemberBenefitBinding bind(@NonNull View rootView) {
    int id;
    // If ivTabIcon is missing the block exits before tv_tab_name is tried, so the message names
    // only ivTabIcon.
    missingId: {
      id = R.id.ivTabIcon;
      ShapeableImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      // The id is tv_tab_name while the field is tvTabName; a rename must change the layout id and
      // this lookup together.
      id = R.id.tv_tab_name;
      FontTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Both fields are non-null from here on, since construction follows only successful lookups.
      return new ItemDlgMemberBenefitBinding((ConstraintLayout) rootView, ivTabIcon, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
