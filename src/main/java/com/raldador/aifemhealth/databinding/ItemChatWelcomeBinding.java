/*
 * Binds the views of the item_chat_welcome layout into typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves eight child views by id in a fixed order and stops at the first one not
 * found, throwing an exception that names that id. The root itself must be a ConstraintLayout, and
 * getRoot returns it so the caller can place it in a list or container.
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

public final class ItemChatWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBillBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final FontTextView tvComb;

  @NonNull
  public final FontTextView tvConstipation;

  @NonNull
  public final FontTextView tvMsg;

  @NonNull
  public final FontTextView tvNoSleep;

  @NonNull
  public final FontTextView tvRedPacket;

  @NonNull
  public final FontTextView tvSalary;

  private ItemChatWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBillBar, @NonNull ImageView ivHead, @NonNull FontTextView tvComb,
      @NonNull FontTextView tvConstipation, @NonNull FontTextView tvMsg,
      @NonNull FontTextView tvNoSleep, @NonNull FontTextView tvRedPacket,
      @NonNull FontTextView tvSalary) {
    this.rootView = rootView;
    this.clBillBar = clBillBar;
    this.ivHead = ivHead;
    this.tvComb = tvComb;
    this.tvConstipation = tvConstipation;
    this.tvMsg = tvMsg;
    this.tvNoSleep = tvNoSleep;
    this.tvRedPacket = tvRedPacket;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is left to the explicit addView below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.item_chat_welcome, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return and falling
    // through to the throw. When all eight views are found, the block returns before the throw is
    // reached. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cl_bill_bar;
      ConstraintLayout clBillBar = ViewBindings.findChildViewById(rootView, id);
      if (clBillBar == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_comb;
      FontTextView tvComb = ViewBindings.findChildViewById(rootView, id);
      if (tvComb == null) {
        break missingId;
      }

      id = R.id.tv_constipation;
      FontTextView tvConstipation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstipation == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_no_sleep;
      FontTextView tvNoSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSleep == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      FontTextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      // findChildViewById is generic, so the assignment casts the result, and a view of another
      // class under this id throws ClassCastException.
      FontTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemChatWelcomeBinding((ConstraintLayout) rootView, clBillBar, ivHead, tvComb,
          tvConstipation, tvMsg, tvNoSleep, tvRedPacket, tvSalary);
    }
    // Turns the int id into its resource name, so a missing tv_msg is reported by name instead of
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
