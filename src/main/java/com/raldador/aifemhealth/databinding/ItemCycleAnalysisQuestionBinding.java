/*
 * Binds a plain View, an ImageView and a FontTextView from the item_cycle_analysis_question layout
 * into final fields under a ConstraintLayout root. Each inflate overload creates the tree and
 * passes it to bind. bind checks bottom_line, icon_arrow and title in turn. It returns a binding
 * only when every lookup succeeds, and otherwise throws with the resource name of the first
 * missing id.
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

public final class ItemCycleAnalysisQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final FontTextView title;

  private ItemCycleAnalysisQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView iconArrow, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.iconArrow = iconArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCycleAnalysisQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCycleAnalysisQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root; a supplied parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_cycle_analysis_question, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCycleAnalysisQuestionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // The first null lookup breaks out here, so later views are not searched and the return is
    // skipped.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new ItemCycleAnalysisQuestionBinding((ConstraintLayout) rootView, bottomLine,
          iconArrow, title);
    }
    // The id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
