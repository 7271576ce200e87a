/*
 * Binds the item_year layout, whose root doubles as rootLayout and which holds a single
 * DefaultYearView2 child, yearView. inflate creates the tree and calls bind. bind casts the root,
 * looks up yearView, and throws a NullPointerException naming the id if yearView is absent.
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
import com.raldador.aifemhealth.ui.calendar.DefaultYearView2;

/**
 * A view binding associated with the item_year.xml layout file.
 */
public final class ItemYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DefaultYearView2 yearView;

  private ItemYearBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull DefaultYearView2 yearView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup and without assigning id, so it can never trigger the missing-id
      // path, though a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.yearView;
      DefaultYearView2 yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      return new ItemYearBinding((ConstraintLayout) rootView, rootLayout, yearView);
    }
    // Only the yearView lookup can break out, so id here always equals R.id.yearView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
