/*
 * Wraps the item_year_title layout, whose ConstraintLayout root holds one FontTextView named
 * title. Both inflate overloads end in bind, which looks the child up by id and throws if it is
 * absent, so any returned binding holds a non-null title.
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

public final class ItemYearTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView title;

  private ItemYearTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters; the view is then added by hand. Passing true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemYearTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_year_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only after title is found, so a missing title is reported
   * first, and a root of another type then fails with ClassCastException.
   */
  @NonNull
  public static ItemYearTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemYearTitleBinding((ConstraintLayout) rootView, title);
    }
    // With no title child, id still holds R.id.title, and the message ends with its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
