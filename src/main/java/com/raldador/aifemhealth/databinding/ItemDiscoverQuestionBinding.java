/*
 * Wraps the item_discover_question layout in typed fields for its image, line image and two text
 * views. Callers create it by inflating the layout or by passing an existing root to bind, which
 * every inflate path also goes through. bind checks the four children in order img, line, summary,
 * title and stops at the first that is absent, reporting its resource name in a
 * NullPointerException.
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

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDiscoverQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView line;

  @NonNull
  public final FontTextView summary;

  @NonNull
  public final FontTextView title;

  private ItemDiscoverQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ImageView line, @NonNull FontTextView summary,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.line = line;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here rather than through the inflater keeps the returned root equal to the
    // inflated view itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_discover_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first failed lookup with id still set to that view's id; if line is
    // missing, img has already been found and summary and title are never looked up.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.summary;
      FontTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so every public field is
      // non-null.
      return new ItemDiscoverQuestionBinding((ConstraintLayout) rootView, img, line, summary,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
