/*
 * Holds direct references to the views of the adapter_cycle_analysis_item_three layout. These are
 * the container, linear2, linearLayout2 and qkfxChildContainer linear layouts, the qkfxContainer
 * ConstraintLayout and the mainTitle text view. Inflate creates the tree, and bind fills the six
 * fields by id lookups under the root, throwing on the first one that is missing. Callers get the
 * row through getRoot and reach the nested layouts through the public fields.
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

public final class AdapterCycleAnalysisItemThreeBinding implements ViewBinding {
  /**
   * Root of the row, typed ConstraintLayout. qkfxContainer is also a ConstraintLayout but is
   * looked up by id under this root rather than taken from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView mainTitle;

  @NonNull
  public final LinearLayout qkfxChildContainer;

  @NonNull
  public final ConstraintLayout qkfxContainer;

  /**
   * Private, so bind is the only caller, and it passes the cast root plus six checked views in
   * declaration order.
   */
  private AdapterCycleAnalysisItemThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linearLayout2, @NonNull FontTextView mainTitle,
      @NonNull LinearLayout qkfxChildContainer, @NonNull ConstraintLayout qkfxContainer) {
    this.rootView = rootView;
    this.container = container;
    this.linear2 = linear2;
    this.linearLayout2 = linearLayout2;
    this.mainTitle = mainTitle;
    this.qkfxChildContainer = qkfxChildContainer;
    this.qkfxContainer = qkfxContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCycleAnalysisItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCycleAnalysisItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately yields the same tree as attaching at once.
    // It also means bind always receives the layout's own root rather than the parent, which an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.adapter_cycle_analysis_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCycleAnalysisItemThreeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups run in field order, and the first null leaves id on that view and skips the
    // return. For example, if only qkfxChildContainer is missing, the first four pass and the
    // error names qkfxChildContainer.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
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

      id = R.id.qkfxChildContainer;
      LinearLayout qkfxChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (qkfxChildContainer == null) {
        break missingId;
      }

      id = R.id.qkfxContainer;
      ConstraintLayout qkfxContainer = ViewBindings.findChildViewById(rootView, id);
      if (qkfxContainer == null) {
        break missingId;
      }

      return new AdapterCycleAnalysisItemThreeBinding((ConstraintLayout) rootView, container,
          linear2, linearLayout2, mainTitle, qkfxChildContainer, qkfxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
