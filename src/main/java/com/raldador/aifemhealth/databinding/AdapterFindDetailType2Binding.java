/*
 * Binds the adapter_find_detail_type2 layout and gives typed fields for its allText, subTitle and
 * title text views and its RecyclerView. Callers either use inflate, which builds the tree and
 * then calls bind, or call bind on an existing root. bind checks all four children before
 * constructing, so a returned holder never has a null field.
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

public final class AdapterFindDetailType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView allText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  private AdapterFindDetailType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView allText, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView subTitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.allText = allText;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFindDetailType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only provides layout params, and
    // the root is added by hand below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_find_detail_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindDetailType2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order allText, recyclerView, subTitle, title, and id is updated before
    // each one, so the first absent child stops the search and is the one reported.
    missingId: {
      id = R.id.allText;
      FontTextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterFindDetailType2Binding((ConstraintLayout) rootView, allText, recyclerView,
          subTitle, title);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing subTitle gives a
    // message ending in id/subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
