/*
 * Binds the activity_widget_list layout to typed fields: three ImageViews, three FontTextViews and
 * a LinearLayout under a ConstraintLayout root. Both inflate overloads end in bind, which can also
 * wrap a tree inflated elsewhere. bind looks up the seven required views in a fixed order and
 * builds the instance only when all are found. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityWidgetListBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; bind casts the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView btnTutorial;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final FontTextView fontTextView3;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final ImageView widgetMenstrual;

  @NonNull
  public final ImageView widgetMenstrual2;

  /**
   * Called only from bind after all seven lookups succeed, so no argument is null.
   */
  private ActivityWidgetListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FontTextView btnTutorial, @NonNull FontTextView fontTextView2,
      @NonNull FontTextView fontTextView3, @NonNull LinearLayout title,
      @NonNull ImageView widgetMenstrual, @NonNull ImageView widgetMenstrual2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTutorial = btnTutorial;
    this.fontTextView2 = fontTextView2;
    this.fontTextView3 = fontTextView3;
    this.title = title;
    this.widgetMenstrual = widgetMenstrual;
    this.widgetMenstrual2 = widgetMenstrual2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false here and handled below, so that inflate returns the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup leaves it pointing at the view that failed. With
      // widget_menstrual present and widget_menstrual2 absent, the last check breaks and the
      // message names widget_menstrual2.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_tutorial;
      FontTextView btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.fontTextView2;
      FontTextView fontTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView2 == null) {
        break missingId;
      }

      id = R.id.fontTextView3;
      FontTextView fontTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView3 == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widget_menstrual;
      ImageView widgetMenstrual = ViewBindings.findChildViewById(rootView, id);
      if (widgetMenstrual == null) {
        break missingId;
      }

      id = R.id.widget_menstrual2;
      ImageView widgetMenstrual2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetMenstrual2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups.
      return new ActivityWidgetListBinding((ConstraintLayout) rootView, btnBack, btnTutorial,
          fontTextView2, fontTextView3, title, widgetMenstrual, widgetMenstrual2);
    }
    // Runs only after a break; converts the int id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
