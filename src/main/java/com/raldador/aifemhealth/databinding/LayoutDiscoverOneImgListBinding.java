/*
 * Binds the layout_discover_one_img_list layout: a background view, a close image, a RecyclerView
 * and two text views under a ConstraintLayout root. The root is also exposed through the parent
 * field. Callers inflate or bind; bind only finds and checks the views, and setting adapters and
 * listeners is left to the caller. The fields are final, so one binding stays tied to one view
 * tree.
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

public final class LayoutDiscoverOneImgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so using any widget-specific method needs a cast by the caller.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This refers to the same object as rootView; bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  private LayoutDiscoverOneImgListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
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
  public static LayoutDiscoverOneImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only provides layout parameters. The view is added
   * with addView when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutDiscoverOneImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discover_one_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverOneImgListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so its resource name can be reported.
    int id;
    // The lookups run in the order bgView, btn_close, recycler, sub_title, title. For example, if
    // recycler is absent, bgView and btn_close resolve, id becomes R.id.recycler, and both text
    // lookups are skipped, so the exception names recycler.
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

      // This sits between the lookups but does no search, so it never sets id and never causes a
      // break. A non-ConstraintLayout root throws ClassCastException here, before recycler is
      // looked up.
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

      // The root is passed twice, once as rootView and once as parent, so both fields refer to the
      // same object.
      return new LayoutDiscoverOneImgListBinding((ConstraintLayout) rootView, bgView, btnClose,
          parent, recycler, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
