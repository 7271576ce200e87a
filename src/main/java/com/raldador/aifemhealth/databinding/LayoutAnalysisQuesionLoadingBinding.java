/*
 * Binds the layout_analysis_quesion_loading layout, which has a ConstraintLayout root, a Lottie
 * animation view, reload controls and a title. Callers get a binding through inflate, which
 * creates the views and delegates to bind, or by calling bind on a view that already exists. bind
 * finds the four children in a fixed order and stops at the first one that is missing.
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
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class LayoutAnalysisQuesionLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the Lottie library's animation view; the binding only stores it and does not start
   * or stop any animation.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final FontTextView reloadBtn;

  @NonNull
  public final ImageView reloadImg;

  @NonNull
  public final FontTextView title;

  private LayoutAnalysisQuesionLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull FontTextView reloadBtn,
      @NonNull ImageView reloadImg, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.reloadBtn = reloadBtn;
    this.reloadImg = reloadImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalysisQuesionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters, since attachToRoot is false.
   * Attaching is done here with addView when attachToParent is true, and parent must not be null
   * in that case.
   */
  @NonNull
  public static LayoutAnalysisQuesionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_analysis_quesion_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalysisQuesionLoadingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so its resource name can be reported.
    int id;
    // The order is loadingView, reloadBtn, reloadImg, title. If reloadImg is absent, the first two
    // resolve, id is set to R.id.reloadImg, and the break skips the title lookup, so the message
    // names reloadImg.
    missingId: {
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      FontTextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.reloadImg;
      ImageView reloadImg = ViewBindings.findChildViewById(rootView, id);
      if (reloadImg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast waits until all four children are found, so a missing child is reported before
      // any ClassCastException from a root of the wrong type.
      return new LayoutAnalysisQuesionLoadingBinding((ConstraintLayout) rootView, loadingView,
          reloadBtn, reloadImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
