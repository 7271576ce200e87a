/*
 * Binds the item_chat_ai_msg layout: a bar container, a Group, a head image, a FlexboxLayout for
 * tips, and three text views, all under a ConstraintLayout root. inflate creates the views,
 * optionally attaches them to a parent, and delegates to bind. bind checks all seven ids in a
 * fixed order before constructing the binding, so no returned field is null. The first missing id
 * ends the lookup and is reported by name in a NullPointerException.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Each public field points to a view inside the tree whose root getRoot returns. None of them can
 * be reassigned.
 */
public final class ItemChatAiMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBillBar;

  @NonNull
  public final Group groupBottomBtn;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final FlexboxLayout tipsFlexbox;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvMsg;

  @NonNull
  public final FontTextView tvNoShow;

  private ItemChatAiMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBillBar, @NonNull Group groupBottomBtn, @NonNull ImageView ivHead,
      @NonNull FlexboxLayout tipsFlexbox, @NonNull FontTextView tvLike, @NonNull FontTextView tvMsg,
      @NonNull FontTextView tvNoShow) {
    this.rootView = rootView;
    this.clBillBar = clBillBar;
    this.groupBottomBtn = groupBottomBtn;
    this.ivHead = ivHead;
    this.tipsFlexbox = tipsFlexbox;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvNoShow = tvNoShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAiMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAiMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that root is the inflated layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_chat_ai_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The root is added before bind
      // validates the children, so it is already in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAiMsgBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      // Ids are tried in the order cl_bill_bar, group_bottom_btn, iv_head, tipsFlexbox, tv_like,
      // tv_msg, tv_no_show. With iv_head and tv_like both absent, iv_head is the one reported.
      id = R.id.cl_bill_bar;
      ConstraintLayout clBillBar = ViewBindings.findChildViewById(rootView, id);
      if (clBillBar == null) {
        break missingId;
      }

      id = R.id.group_bottom_btn;
      Group groupBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupBottomBtn == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tipsFlexbox;
      FlexboxLayout tipsFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (tipsFlexbox == null) {
        break missingId;
      }

      id = R.id.tv_like;
      FontTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      FontTextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      // All seven lookups succeeded. The remaining requirement is that the root is a
      // ConstraintLayout, since the cast throws ClassCastException otherwise.
      return new ItemChatAiMsgBinding((ConstraintLayout) rootView, clBillBar, groupBottomBtn, ivHead,
          tipsFlexbox, tvLike, tvMsg, tvNoShow);
    }
    // getResourceName converts the failing id to a name of the form package:id/entry. An id
    // unknown to the resources makes it throw Resources.NotFoundException before the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
