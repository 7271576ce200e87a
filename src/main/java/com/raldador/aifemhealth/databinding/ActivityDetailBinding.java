/*
 * Turns the activity_detail layout into a typed holder of fourteen child views plus its
 * ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind, which
 * looks up each required child by id in a fixed order. If every child is found, bind builds the
 * holder; otherwise it throws with the name of the first id that is absent. Callers then reach the
 * children through the public final fields and the root through getRoot, and none of these
 * references change after construction.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnRetry;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView holder1;

  @NonNull
  public final ImageView holder2;

  @NonNull
  public final ConstraintLayout holderLayout;

  @NonNull
  public final ImageView iconNoNet;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final FontTextView loadingDesc;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final FontTextView loadingProgressPercent;

  @NonNull
  public final FontTextView loadingText;

  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomDialogTitleBar titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnRetry,
      @NonNull FrameLayout container, @NonNull ImageView holder1, @NonNull ImageView holder2,
      @NonNull ConstraintLayout holderLayout, @NonNull ImageView iconNoNet,
      @NonNull ConstraintLayout loading, @NonNull FontTextView loadingDesc,
      @NonNull LottieAnimationView loadingLottie, @NonNull FontTextView loadingProgressPercent,
      @NonNull FontTextView loadingText, @NonNull ConstraintLayout noNetLayout,
      @NonNull ProgressBar progressBar, @NonNull CustomDialogTitleBar titleLayout) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.container = container;
    this.holder1 = holder1;
    this.holder2 = holder2;
    this.holderLayout = holderLayout;
    this.iconNoNet = iconNoNet;
    this.loading = loading;
    this.loadingDesc = loadingDesc;
    this.loadingLottie = loadingLottie;
    this.loadingProgressPercent = loadingProgressPercent;
    this.loadingText = loadingText;
    this.noNetLayout = noNetLayout;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached, so the caller must place getRoot() into the UI itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build matching layout
    // params; attaching happens in the explicit addView below, and bind then runs on the same bare
    // root either way.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it still names the
    // view that was not found.
    int id;
    // Each lookup either keeps a found view or breaks out of this labelled block, so reaching the
    // return inside means all fourteen views exist. Lookups run in field order: if btn_retry and
    // loading are both absent, only btn_retry is reported.
    missingId: {
      id = R.id.btn_retry;
      // findChildViewById searches the views below rootView, not rootView itself; its generic
      // result is cast on assignment, so a view with this id but of an unrelated class throws
      // ClassCastException instead of taking the missing-id path.
      FontTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.holder1;
      ImageView holder1 = ViewBindings.findChildViewById(rootView, id);
      if (holder1 == null) {
        break missingId;
      }

      id = R.id.holder2;
      ImageView holder2 = ViewBindings.findChildViewById(rootView, id);
      if (holder2 == null) {
        break missingId;
      }

      id = R.id.holderLayout;
      ConstraintLayout holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.icon_no_net;
      ImageView iconNoNet = ViewBindings.findChildViewById(rootView, id);
      if (iconNoNet == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_desc;
      FontTextView loadingDesc = ViewBindings.findChildViewById(rootView, id);
      if (loadingDesc == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.loading_progress_percent;
      FontTextView loadingProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressPercent == null) {
        break missingId;
      }

      id = R.id.loading_text;
      FontTextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.no_net_layout;
      ConstraintLayout noNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CustomDialogTitleBar titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a root of any other class fails this cast.
      return new ActivityDetailBinding((ConstraintLayout) rootView, btnRetry, container, holder1,
          holder2, holderLayout, iconNoNet, loading, loadingDesc, loadingLottie,
          loadingProgressPercent, loadingText, noNetLayout, progressBar, titleLayout);
    }
    // Turns the numeric id back into its resource name, of the form package:id/name, so the
    // exception text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
