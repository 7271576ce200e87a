/*
 * Binds the photo_capture_item layout to typed references to its SquareFrameLayout root and the
 * FontTextView hint. inflate builds the tree and hands the root to bind, which finds hint and
 * passes it with the root to the private constructor, or throws naming the hint id when it is
 * absent.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.matisse.internal.ui.widget.SquareFrameLayout;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class PhotoCaptureItemBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final FontTextView hint;

  private PhotoCaptureItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull FontTextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  /**
   * The return type is narrowed to SquareFrameLayout, so callers can use it without casting.
   */
  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false: a non-null parent only supplies layout params, and attaching happens
    // through addView, so bind receives the layout's root.
    View root = inflater.inflate(R.layout.photo_capture_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCaptureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint;
      FontTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout, or this cast throws ClassCastException.
      return new PhotoCaptureItemBinding((SquareFrameLayout) rootView, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
