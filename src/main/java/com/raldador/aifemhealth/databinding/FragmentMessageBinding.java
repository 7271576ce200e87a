/*
 * Binds the fragment_message layout into an object that exposes nullMessage, recycler and title as
 * typed final fields. inflate inflates the layout unattached, adds it to the parent only when
 * asked, then calls bind. bind looks up the three views by id in that order and either builds the
 * binding or throws a NullPointerException naming the first absent id.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id null_message, so an error message shows that id name rather than this
   * field name.
   */
  @NonNull
  public final ConstraintLayout nullMessage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView title;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nullMessage, @NonNull RecyclerView recycler,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.nullMessage = nullMessage;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // As in the other inflate paths, a true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.null_message;
      ConstraintLayout nullMessage = ViewBindings.findChildViewById(rootView, id);
      if (nullMessage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups have succeeded; the cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, nullMessage, recycler, title);
    }
    // For example, if recycler is missing, id still holds R.id.recycler because the title lookup
    // never ran, so the message names recycler and not title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
