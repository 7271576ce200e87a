/*
 * Binds the loading agent message item, whose only required child is cl_bill_bar, to a typed
 * holder. inflate builds the view tree and delegates to bind, which throws if that child is
 * absent.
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

public final class ItemChatLoadingAgentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBillBar;

  private ItemChatLoadingAgentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBillBar) {
    this.rootView = rootView;
    this.clBillBar = clBillBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLoadingAgentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLoadingAgentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_loading_agent_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLoadingAgentMsgBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed: the lookup is checked inline, and
    // a missing view throws with its resource name.
    int id = R.id.cl_bill_bar;
    ConstraintLayout clBillBar = ViewBindings.findChildViewById(rootView, id);
    if (clBillBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
    // after the child check has passed.
    return new ItemChatLoadingAgentMsgBinding((ConstraintLayout) rootView, clBillBar);
  }
}
