/*
 * Binds the item_chat_ai_msg_agent layout: a bar container, a Group, and three text views for
 * like, message and no-show, under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind. bind looks up five children by id and sets layout_2 to the root itself, without any
 * lookup. Any of the five ids missing makes bind throw, naming the first one in lookup order.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemChatAiMsgAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBillBar;

  @NonNull
  public final Group groupBottomBtn;

  /**
   * Set from the root view in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final FontTextView tvLike;

  @NonNull
  public final FontTextView tvMsg;

  @NonNull
  public final FontTextView tvNoShow;

  private ItemChatAiMsgAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBillBar, @NonNull Group groupBottomBtn,
      @NonNull ConstraintLayout layout_2, @NonNull FontTextView tvLike, @NonNull FontTextView tvMsg,
      @NonNull FontTextView tvNoShow) {
    this.rootView = rootView;
    this.clBillBar = clBillBar;
    this.groupBottomBtn = groupBottomBtn;
    this.layout_2 = layout_2;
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
  public static ItemChatAiMsgAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAiMsgAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.item_chat_ai_msg_agent, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here. The view is attached before
      // bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAiMsgAgentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookup order is cl_bill_bar, group_bottom_btn, tv_like, tv_msg, tv_no_show. Only the first
      // null one is reported.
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

      // No id lookup here, so this step cannot break out of the block. It needs the root to be a
      // ConstraintLayout, or it throws ClassCastException before tv_like is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      // layout and the first argument are the same root object, so layout_2 and rootView refer to
      // one view.
      return new ItemChatAiMsgAgentBinding((ConstraintLayout) rootView, clBillBar, groupBottomBtn,
          layout, tvLike, tvMsg, tvNoShow);
    }
    // For example, if tv_msg is absent while cl_bill_bar, group_bottom_btn and tv_like exist, the
    // message names the tv_msg id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
