/*
 * Binds the welcome agent item, a ConstraintLayout root holding a bill bar container and a message
 * text. inflate builds item_chat_welcome_agent and passes the root to bind, which finds
 * cl_bill_bar then tv_msg and throws naming the first one missing. Once built, the binding's
 * fields never change.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemChatWelcomeAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBillBar;

  /**
   * Required: a layout without tv_msg makes bind throw rather than leave this field null.
   */
  @NonNull
  public final FontTextView tvMsg;

  private ItemChatWelcomeAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBillBar, @NonNull FontTextView tvMsg) {
    this.rootView = rootView;
    this.clBillBar = clBillBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatWelcomeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWelcomeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching via addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_welcome_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWelcomeAgentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If both children are missing, the message names cl_bill_bar because it is checked first.
      id = R.id.cl_bill_bar;
      ConstraintLayout clBillBar = ViewBindings.findChildViewById(rootView, id);
      if (clBillBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after both
      // lookups succeed.
      return new ItemChatWelcomeAgentBinding((ConstraintLayout) rootView, clBillBar, tvMsg);
    }
    // id holds whichever lookup failed, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
