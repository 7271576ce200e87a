/*
 * Holds typed references to the views of the activity_chat_welcome layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It resolves each
 * required child by ID and builds the instance through the private constructor. All fields are
 * final and set once, so a binding reflects exactly the views found at bind time.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.HollowView;

public final class ActivityChatWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btn1;

  @NonNull
  public final AppCompatImageView btn2;

  @NonNull
  public final AppCompatImageView btn3;

  @NonNull
  public final AppCompatImageView btn4;

  @NonNull
  public final FontTextView btnGuideOver;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final HollowView guideMask;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final CustomDialogTitleBar layoutTitle;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskTop;

  @NonNull
  public final FontTextView name;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches here
   * as null.
   */
  private ActivityChatWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btn1, @NonNull AppCompatImageView btn2,
      @NonNull AppCompatImageView btn3, @NonNull AppCompatImageView btn4,
      @NonNull FontTextView btnGuideOver, @NonNull ConstraintLayout guide,
      @NonNull HollowView guideMask, @NonNull LottieAnimationView icon, @NonNull FontTextView label,
      @NonNull CustomDialogTitleBar layoutTitle, @NonNull View maskBottom, @NonNull View maskTop,
      @NonNull FontTextView name) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnGuideOver = btnGuideOver;
    this.guide = guide;
    this.guideMask = guideMask;
    this.icon = icon;
    this.label = label;
    this.layoutTitle = layoutTitle;
    this.maskBottom = maskBottom;
    this.maskTop = maskTop;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which bind needs; attaching is then done by hand just below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. When a lookup returns null and breaks out
    // of this block, id still names the first view that was not found, and later views are not
    // searched.
    missingId: {
      id = R.id.btn1;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      AppCompatImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      AppCompatImageView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      AppCompatImageView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_guide_over;
      FontTextView btnGuideOver = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideOver == null) {
        break missingId;
      }

      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide_mask;
      HollowView guideMask = ViewBindings.findChildViewById(rootView, id);
      if (guideMask == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout_title;
      CustomDialogTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.mask_top;
      View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChatWelcomeBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4,
          btnGuideOver, guide, guideMask, icon, label, layoutTitle, maskBottom, maskTop, name);
    }
    // Example: if btn1 through btn4 are found but btn_guide_over is not, id still holds
    // R.id.btn_guide_over and the message reads "Missing required view with ID:
    // com.raldador.aifemhealth:id/btn_guide_over".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
