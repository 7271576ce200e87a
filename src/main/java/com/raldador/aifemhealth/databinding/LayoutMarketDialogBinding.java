/*
 * Gives typed access to layout_market_dialog. Inflation goes through bind, which looks up five
 * required children in order, treats the ConstraintLayout root itself as layout1, and throws a
 * NullPointerException naming the first id not found.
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
import com.raldador.aifemhealth.utils.nestedscrolling.HorizontalSpringLayout;

public final class LayoutMarketDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  /**
   * Filled from the view with id R.id.layout, not from an id named after this field; the
   * constructor parameter is layout2.
   */
  @NonNull
  public final HorizontalSpringLayout layout_2;

  /**
   * Holds the root view, the same object getRoot() returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final View view;

  private LayoutMarketDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull HorizontalSpringLayout layout2, @NonNull ConstraintLayout layout1,
      @NonNull RecyclerView recycler, @NonNull FontTextView title, @NonNull View view) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.layout_2 = layout2;
    this.layout1 = layout1;
    this.recycler = recycler;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the inflated root. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_market_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups fixes which id is reported when several are missing. With both title
    // and view absent, the break fires at title and view is never searched.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.layout;
      HorizontalSpringLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException before recycler is searched.
      ConstraintLayout layout1 = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutMarketDialogBinding((ConstraintLayout) rootView, bgView, layout2, layout1,
          recycler, title, view);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
