/*
 * Binds a ProgressBar, two FontTextViews and a plain View from the item_cycle_analysis_progress
 * layout into final fields. The root is cast to ConstraintLayout and kept for getRoot. Both
 * inflate overloads end in bind, the only path to a binding. bind looks up num, progressBar,
 * space_bottom and title in that order and throws a NullPointerException naming the first id that
 * is absent, so a binding never holds a null view.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemCycleAnalysisProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView num;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final FontTextView title;

  private ItemCycleAnalysisProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView num, @NonNull ProgressBar progressBar, @NonNull View spaceBottom,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.num = num;
    this.progressBar = progressBar;
    this.spaceBottom = spaceBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleAnalysisProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleAnalysisProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_cycle_analysis_progress, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleAnalysisProgressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A null from any lookup breaks to the throw after this block; reaching the return means all
    // four views were found.
    missingId: {
      id = R.id.num;
      FontTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The result is cast on assignment, so a non-ProgressBar view under this id throws
      // ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemCycleAnalysisProgressBinding((ConstraintLayout) rootView, num, progressBar,
          spaceBottom, title);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
