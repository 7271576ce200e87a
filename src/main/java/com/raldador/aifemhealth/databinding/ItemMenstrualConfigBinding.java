/*
 * Binds the item_menstrual_config layout: a group title and a RecyclerView for that group's items.
 * inflate builds the tree and bind checks groupTitle, then rvItems, returning both or throwing for
 * the first one missing. The binding only holds references and does no setup of its own.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemMenstrualConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView groupTitle;

  /**
   * The binding only finds this RecyclerView. Setting its adapter and layout manager is left to
   * the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvItems;

  private ItemMenstrualConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView groupTitle, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenstrualConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenstrualConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the item root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_menstrual_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenstrualConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.groupTitle;
      FontTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // Found only after groupTitle succeeded. If both are absent, the exception names groupTitle,
      // not rvItems.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new ItemMenstrualConfigBinding((ConstraintLayout) rootView, groupTitle, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
