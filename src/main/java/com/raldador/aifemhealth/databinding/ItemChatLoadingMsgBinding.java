/*
 * Holds typed references for the loading message item: a head image, a bill bar container and two
 * Lottie animation views. inflate builds the tree from item_chat_loading_msg and passes the root
 * to bind, which resolves the four children in a fixed order and throws on the first one missing.
 * Callers then use the public fields directly, and the binding keeps no other state.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;

public final class ItemChatLoadingMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both animation fields are required; bind fails if either id is absent from the layout.
   */
  @NonNull
  public final LottieAnimationView animationLoading;

  @NonNull
  public final LottieAnimationView animationLoadingImmerse;

  @NonNull
  public final ConstraintLayout clBillBar;

  @NonNull
  public final ImageView ivHead;

  private ItemChatLoadingMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLoading,
      @NonNull LottieAnimationView animationLoadingImmerse,
      @NonNull ConstraintLayout clBillBar, @NonNull ImageView ivHead) {
    this.rootView = rootView;
    this.animationLoading = animationLoading;
    this.animationLoadingImmerse = animationLoadingImmerse;
    this.clBillBar = clBillBar;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLoadingMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLoadingMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params; addView attaches it afterwards, so parent
    // cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_loading_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLoadingMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both animations are missing, the message
      // names animation_loading, not animation_loading_immerse.
      id = R.id.animation_loading;
      LottieAnimationView animationLoading = ViewBindings.findChildViewById(rootView, id);
      if (animationLoading == null) {
        break missingId;
      }

      id = R.id.animation_loading_immerse;
      LottieAnimationView animationLoadingImmerse = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadingImmerse == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only after all four children are found, so a wrong
      // root type surfaces as ClassCastException rather than the missing-view error.
      return new ItemChatLoadingMsgBinding((ConstraintLayout) rootView, animationLoading,
          animationLoadingImmerse, clBillBar, ivHead);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
