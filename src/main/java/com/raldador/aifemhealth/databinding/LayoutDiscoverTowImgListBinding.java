/*
 * Gives typed access to the views of layout_discover_tow_img_list. Both inflate overloads inflate
 * that layout and pass its root to bind, which looks up each required child by id and throws a
 * NullPointerException naming the first id it does not find. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class LayoutDiscoverTowImgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnClose;

  /**
   * bind stores the root view itself here rather than a looked-up child, so parent and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  private LayoutDiscoverTowImgListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView recycler, @NonNull FontTextView subTitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnClose = btnClose;
    this.parent = parent;
    this.recycler = recycler;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverTowImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoverTowImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below, so bind always
    // gets the inflated root. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_discover_tow_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverTowImgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. Lookups
    // stop at the first failure: if recycler is absent, id is R.id.recycler, and sub_title and
    // title are never searched.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sub_title;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDiscoverTowImgListBinding((ConstraintLayout) rootView, bgView, btnClose,
          parent, recycler, subTitle, title);
    }
    // The full resource name makes the exception message identify which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
