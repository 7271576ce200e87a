/*
 * Binds the layout_discover_question_detail layout: a background view, a close image, a
 * RecyclerView and three text views under a ConstraintLayout root, which is also exposed as
 * parent. inflate creates the tree and delegates to bind. bind resolves the children one by one
 * and builds the binding only when all of them exist. The references are final, so a new binding
 * is needed for each view tree.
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

public final class LayoutDiscoverQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is kept as a plain View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is the root itself, the same object that getRoot returns, and it is not found by id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView subTitle;

  /**
   * Among the views looked up, only this text view is absent from the question-list and
   * one-image-list bindings.
   */
  @NonNull
  public final FontTextView subject;

  @NonNull
  public final FontTextView title;

  private LayoutDiscoverQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ImageView btnClose, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView recycler, @NonNull FontTextView subTitle,
      @NonNull FontTextView subject, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnClose = btnClose;
    this.parent = parent;
    this.recycler = recycler;
    this.subTitle = subTitle;
    this.subject = subject;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, since attachToRoot is always false. The view is
   * attached through addView when attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static LayoutDiscoverQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discover_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverQuestionDetailBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so its resource name can be reported.
    int id;
    // The lookups run in the order bgView, btn_close, recycler, sub_title, subject, title. If
    // subject is absent, the first four resolve, id becomes R.id.subject, and the title lookup is
    // skipped, so the exception names subject.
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

      // No lookup happens here, so id is unchanged and no break can occur. A root of another type
      // throws ClassCastException here, after bgView and btn_close are found.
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

      id = R.id.subject;
      FontTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as parent, so both fields point to
      // the same object.
      return new LayoutDiscoverQuestionDetailBinding((ConstraintLayout) rootView, bgView, btnClose,
          parent, recycler, subTitle, subject, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
