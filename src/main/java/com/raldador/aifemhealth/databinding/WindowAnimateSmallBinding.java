/*
 * Binds the same pair of views as the large animated window, a Lottie view and a title, but from
 * the window_animate_small layout. inflate creates the tree and delegates to bind. bind resolves
 * loadingLottie and then title by ID and builds the instance only if both exist. Otherwise it
 * throws an exception that names the first missing ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class WindowAnimateSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final FontTextView title;

  private WindowAnimateSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingLottie, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowAnimateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowAnimateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.window_animate_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowAnimateSmallBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after the block can name the view that was not
    // found.
    missingId: {
      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children resolve.
      return new WindowAnimateSmallBinding((ConstraintLayout) rootView, loadingLottie, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
