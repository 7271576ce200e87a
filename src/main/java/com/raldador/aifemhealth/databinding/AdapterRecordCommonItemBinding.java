/*
 * Inflates or wraps the adapter_record_common_item layout and exposes its rv list and title as
 * typed fields. bind looks up rv, then title. It returns a holder built around the root cast to
 * ConstraintLayout, or throws NullPointerException naming the first absent id.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Binds the list and title of R.layout.adapter_record_common_item; instances exist only through
 * inflate or bind.
 */
public final class AdapterRecordCommonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RecyclerView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView title;

  private AdapterRecordCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static AdapterRecordCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecordCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment is handled below so the row root is what
    // gets bound.
    View root = inflater.inflate(R.layout.adapter_record_common_item, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecordCommonItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If rv and title are both absent, only rv is named because it is checked first.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterRecordCommonItemBinding((ConstraintLayout) rootView, rv, title);
    }
    // The resource name has the form package:id/entry, for example ending in :id/title when title
    // is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
