/*
 * Gives typed access to the menstrual chat item: a header with an image and group name and data
 * texts, a list, action texts and a divider. The inflate overloads create the tree from
 * item_chat_menstrual, and bind resolves nine children in declaration order, stopping at the first
 * null so the exception names exactly one missing id. Every field is final and non-null once bind
 * returns, so callers can read them without checks.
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

public final class ItemChatMenstrualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBillBar;

  @NonNull
  public final FontTextView groupData;

  @NonNull
  public final FontTextView groupName;

  @NonNull
  public final ImageView ivHead;

  /**
   * The RecyclerView is only located here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView textView;

  @NonNull
  public final FontTextView tvChangeCategory;

  @NonNull
  public final FontTextView tvDelBill;

  /**
   * Typed as a plain View, so any widget carrying the id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemChatMenstrualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBillBar, @NonNull FontTextView groupData,
      @NonNull FontTextView groupName, @NonNull ImageView ivHead,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView textView,
      @NonNull FontTextView tvChangeCategory, @NonNull FontTextView tvDelBill,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBillBar = clBillBar;
    this.groupData = groupData;
    this.groupName = groupName;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.tvChangeCategory = tvChangeCategory;
    this.tvDelBill = tvDelBill;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMenstrualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMenstrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching goes through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_menstrual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMenstrualBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order: with group_name and view_line both missing, the error
      // reports group_name because the block exits at the first null.
      id = R.id.cl_bill_bar;
      ConstraintLayout clBillBar = ViewBindings.findChildViewById(rootView, id);
      if (clBillBar == null) {
        break missingId;
      }

      id = R.id.group_data;
      FontTextView groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.group_name;
      FontTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // recyclerView and textView are camel-case ids among snake_case ones; renaming either in the
      // layout changes its R.id constant and this reference stops compiling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      FontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_change_category;
      FontTextView tvChangeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCategory == null) {
        break missingId;
      }

      id = R.id.tv_del_bill;
      FontTextView tvDelBill = ViewBindings.findChildViewById(rootView, id);
      if (tvDelBill == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; any other root type throws
      // ClassCastException even when all nine children exist.
      return new ItemChatMenstrualBinding((ConstraintLayout) rootView, clBillBar, groupData,
          groupName, ivHead, recyclerView, textView, tvChangeCategory, tvDelBill, viewLine);
    }
    // Each step assigns id before searching, so here id holds exactly the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
