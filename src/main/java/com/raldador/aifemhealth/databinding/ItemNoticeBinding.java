/*
 * Binds the item_notice layout to typed view references. The inflate overloads build the view tree
 * and pass its root to bind. bind resolves icon_arrow, notice, notice_desc, notice_title and
 * switch_text in that order. If all are found, they and the root go to the private constructor;
 * otherwise a NullPointerException names the first id that was not found.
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
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ConstraintLayout notice;

  @NonNull
  public final FontTextView noticeDesc;

  @NonNull
  public final FontTextView noticeTitle;

  @NonNull
  public final FontTextView switchText;

  private ItemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconArrow,
      @NonNull ConstraintLayout notice, @NonNull FontTextView noticeDesc,
      @NonNull FontTextView noticeTitle, @NonNull FontTextView switchText) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.notice = notice;
    this.noticeDesc = noticeDesc;
    this.noticeTitle = noticeTitle;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item's root, not the parent, for
    // bind to use. Adding it afterwards gives the same attached result, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id of the view just
    // searched for and not found.
    missingId: {
      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.notice;
      ConstraintLayout notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.notice_desc;
      FontTextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.notice_title;
      FontTextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.switch_text;
      FontTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the item's root is not a ConstraintLayout, even though
      // every child was found.
      return new ItemNoticeBinding((ConstraintLayout) rootView, iconArrow, notice, noticeDesc,
          noticeTitle, switchText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception type is NullPointerException whichever view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
