/*
 * Inflates or wraps the adapter_record_common_header layout and exposes imageView6, the rv list
 * and title as typed fields. bind resolves them in that order, and the first missing id ends the
 * lookup and is reported in a NullPointerException. Otherwise the root, cast to ConstraintLayout,
 * and the three children form the holder. Nothing here configures rv; the class only holds the
 * reference.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Binds the image, list and title of R.layout.adapter_record_common_header; fields are final and
 * set once.
 */
public final class AdapterRecordCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * No adapter or layout manager is set on it here; that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView title;

  private AdapterRecordCommonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull RecyclerView rv, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecordCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the row root with layout params from parent, rather
    // than returning the parent.
    View root = inflater.inflate(R.layout.adapter_record_common_header, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordCommonHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The block always ends by return or break, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // id is updated before every lookup, so a failure at rv reports R.id.rv and not the
      // imageView6 id set earlier.
      id = R.id.rv;
      // The view under R.id.rv must be a RecyclerView, or the assignment throws.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new AdapterRecordCommonHeaderBinding((ConstraintLayout) rootView, imageView6, rv,
          title);
    }
    // If title is the first missing child, the message ends with its full resource name, in the
    // form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
