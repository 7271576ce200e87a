/*
 * Binds the widget_predict_menstruation_layout tree, whose root is a FrameLayout, to two text
 * views and an image view. inflate creates the tree and hands it to bind, which resolves the three
 * children by ID in order and throws an exception naming the first one that is absent. The root is
 * exposed twice, through getRoot and through the public field root.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;

public final class WidgetPredictMenstruationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than an ID lookup, so it can
   * never be the missing view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView timeDescTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView widgetBtn;

  private WidgetPredictMenstruationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull TextView timeDescTv, @NonNull TextView timeTv,
      @NonNull ImageView widgetBtn) {
    this.rootView = rootView;
    this.root = root;
    this.timeDescTv = timeDescTv;
    this.timeTv = timeTv;
    this.widgetBtn = widgetBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPredictMenstruationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPredictMenstruationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_predict_menstruation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPredictMenstruationLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block reports the failed ID; for example,
    // widgetBtn when both text views exist but the button does not.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view exception.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.timeDescTv;
      TextView timeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (timeDescTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.widgetBtn;
      ImageView widgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetBtn == null) {
        break missingId;
      }

      return new WidgetPredictMenstruationLayoutBinding((FrameLayout) rootView, root, timeDescTv,
          timeTv, widgetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
