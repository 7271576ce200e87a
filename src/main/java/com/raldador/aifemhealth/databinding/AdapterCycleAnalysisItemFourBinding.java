/*
 * Holds direct references to the views of the adapter_cycle_analysis_item_four layout. Inflate
 * builds the view tree and passes its root to bind, which looks up content, linearLayout2 and
 * mainTitle by id and keeps them in final fields. Callers then use those fields and getRoot
 * instead of searching the tree again. An instance exists only once all three lookups succeed.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class AdapterCycleAnalysisItemFourBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it, so the layout's top view must be a
   * ConstraintLayout or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView mainTitle;

  private AdapterCycleAnalysisItemFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView content, @NonNull LinearLayout linearLayout2,
      @NonNull FontTextView mainTitle) {
    this.rootView = rootView;
    this.content = content;
    this.linearLayout2 = linearLayout2;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCycleAnalysisItemFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCycleAnalysisItemFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies fitting layout params here. Attaching is done below, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_cycle_analysis_item_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCycleAnalysisItemFourBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order. So if linearLayout2 and mainTitle are both absent, id still
      // holds linearLayout2 at the break and the message names it.
      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      FontTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      return new AdapterCycleAnalysisItemFourBinding((ConstraintLayout) rootView, content,
          linearLayout2, mainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
