/*
 * Wraps the adapter_daily_report_rec_book_item layout in a holder that exposes its
 * ConstraintLayout root, the bookImg ImageView and the title FontTextView as fields. Both inflate
 * overloads end in bind, and a caller that already has the inflated view can call bind directly.
 * bind looks up each child by ID and either builds a holder with all of them or throws, so a
 * returned binding never has a null field.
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

public final class AdapterDailyReportRecBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final FontTextView title;

  private AdapterDailyReportRecBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookImg, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyReportRecBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyReportRecBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from the parent's type, and leaves any attaching to the addView call below.
    View root = inflater.inflate(R.layout.adapter_daily_report_rec_book_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyReportRecBookItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw, with id still holding the ID just
    // searched. For example, if bookImg is found but title is not, id is left at R.id.title and
    // the message names title.
    missingId: {
      id = R.id.bookImg;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AdapterDailyReportRecBookItemBinding((ConstraintLayout) rootView, bookImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
