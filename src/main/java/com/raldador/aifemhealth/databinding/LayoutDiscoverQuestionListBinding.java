/*
 * Binds the layout_discover_question_list layout: a background view, a close image, a RecyclerView
 * and two text views under a ConstraintLayout root, which is also stored as parent. Views come
 * either from inflate, which builds the tree and calls bind, or from bind on an existing tree.
 * bind finds each child in a fixed order and throws on the first one missing, so every field of a
 * returned binding is non-null.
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

public final class LayoutDiscoverQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as a plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnClose;

  /**
   * parent is the root cast in bind, the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  private LayoutDiscoverQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ImageView btnClose, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView recycler, @NonNull FontTextView subTitle,
      @NonNull FontTextView title) {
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
  public static LayoutDiscoverQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so attaching happens only through addView when attachToParent is
   * true. That case requires a non-null parent.
   */
  @NonNull
  public static LayoutDiscoverQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discover_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverQuestionListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so its resource name can be reported.
    int id;
    // The order is bgView, btn_close, recycler, sub_title, title. If sub_title is missing, id
    // holds R.id.sub_title at the break, the title lookup never runs, and the message names
    // sub_title.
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

      // This step does no lookup and does not touch id. The cast fails with ClassCastException for
      // a root that is not a ConstraintLayout, and that happens before recycler is looked up.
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

      // rootView is passed in both the first and the parent position, so the two fields share one
      // object.
      return new LayoutDiscoverQuestionListBinding((ConstraintLayout) rootView, bgView, btnClose,
          parent, recycler, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
