/*
 * Binds the layout_custom_toast layout, whose ConstraintLayout root holds a TextView and a Lottie
 * animation view. bind resolves the two children in turn and throws with the name of the first one
 * missing. A binding is returned only when both are present.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found through the platform id android.R.id.message, not through an id from the app's R
   * class.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final LottieAnimationView toastLottie;

  private LayoutCustomToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull LottieAnimationView toastLottie) {
    this.rootView = rootView;
    this.message = message;
    this.toastLottie = toastLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false. The view goes into the parent only
   * through addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      // Because this id belongs to the platform, a missing view here is reported as
      // android:id/message rather than under the app's package.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // When this lookup fails, message has already been found, so the exception names
      // toastLottie.
      id = R.id.toastLottie;
      LottieAnimationView toastLottie = ViewBindings.findChildViewById(rootView, id);
      if (toastLottie == null) {
        break missingId;
      }

      return new LayoutCustomToastBinding((ConstraintLayout) rootView, message, toastLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
