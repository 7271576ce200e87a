/*
 * Binds the item_symptom_config layout, exposing a FontTextView groupTitle and a RecyclerView
 * rvItems found by id under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * call bind. bind checks groupTitle, then rvItems, and throws with the first missing id's resource
 * name. The binding only locates rvItems and configures nothing on it.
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

public final class ItemSymptomConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView groupTitle;

  /**
   * This class sets no adapter or layout manager on this RecyclerView; whoever uses the binding
   * must set them.
   */
  @NonNull
  public final RecyclerView rvItems;

  private ItemSymptomConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView groupTitle, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymptomConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymptomConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_symptom_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymptomConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // groupTitle is looked up first, so if both views are missing, the error names groupTitle.
      id = R.id.groupTitle;
      FontTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.rvItems;
      // A null result here means rvItems is absent, and the error reports that id.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown after both
      // lookups succeed.
      return new ItemSymptomConfigBinding((ConstraintLayout) rootView, groupTitle, rvItems);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
