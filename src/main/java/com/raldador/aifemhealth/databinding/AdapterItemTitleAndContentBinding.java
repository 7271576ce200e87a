/*
 * Inflates or wraps the adapter_item_title_and_content layout and exposes its content and title
 * text views as typed fields. Inflation always funnels into bind, which looks up content before
 * title and throws NullPointerException naming the first one missing. The root passed to bind is
 * cast to ConstraintLayout and kept for getRoot.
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
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Holds the content and title views of R.layout.adapter_item_title_and_content; built only through
 * inflate or bind.
 */
public final class AdapterItemTitleAndContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView title;

  private AdapterItemTitleAndContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, so adding or removing it moves the whole row.
    return rootView;
  }

  @NonNull
  public static AdapterItemTitleAndContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTitleAndContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below attaches when asked,
    // so the returned binding always wraps the row root.
    View root = inflater.inflate(R.layout.adapter_item_title_and_content, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTitleAndContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the constructor and falls to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.content;
      // Assigning to FontTextView throws ClassCastException if the view found under this id is of
      // another type.
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterItemTitleAndContentBinding((ConstraintLayout) rootView, content, title);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
