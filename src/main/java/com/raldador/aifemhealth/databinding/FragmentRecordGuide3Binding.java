/*
 * Binds the third record guide layout, holding thirteen required views, to typed fields: text
 * views, a confirm LinearLayout, a FrameLayout, and two ConstraintLayout groups, each with its own
 * divider View and title text. inflate builds the tree from R.layout.fragment_record_guide3, adds
 * it to a parent only when asked, and then calls bind. bind looks up each view in declaration
 * order and builds the binding only when every one is present. A missing view stops the search and
 * throws a NullPointerException naming that view's resource, so later code can use every field
 * without null checks.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * The constructor is private, so bind is the only place that creates instances; all thirteen
 * fields are final and set once.
 */
public final class FragmentRecordGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buttonBack;

  @NonNull
  public final LinearLayout buttonConfirm;

  @NonNull
  public final ConstraintLayout heightLayout;

  @NonNull
  public final View heightLine;

  @NonNull
  public final FontTextView heightTitle;

  @NonNull
  public final FontTextView textViewDescription;

  @NonNull
  public final FontTextView textViewTitle;

  /**
   * timepicker is typed only as a FrameLayout, so any content inside it has to be reached through
   * the container.
   */
  @NonNull
  public final FrameLayout timepicker;

  @NonNull
  public final FontTextView userHeight;

  @NonNull
  public final FontTextView userWeight;

  /**
   * weightLayout and heightLayout are separate ConstraintLayout groups nested inside the root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout weightLayout;

  @NonNull
  public final View weightLine;

  @NonNull
  public final FontTextView weightTitle;

  private FragmentRecordGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buttonBack, @NonNull LinearLayout buttonConfirm,
      @NonNull ConstraintLayout heightLayout, @NonNull View heightLine,
      @NonNull FontTextView heightTitle, @NonNull FontTextView textViewDescription,
      @NonNull FontTextView textViewTitle, @NonNull FrameLayout timepicker,
      @NonNull FontTextView userHeight, @NonNull FontTextView userWeight,
      @NonNull ConstraintLayout weightLayout, @NonNull View weightLine,
      @NonNull FontTextView weightTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.heightLayout = heightLayout;
    this.heightLine = heightLine;
    this.heightTitle = heightTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.timepicker = timepicker;
    this.userHeight = userHeight;
    this.userWeight = userWeight;
    this.weightLayout = weightLayout;
    this.weightLine = weightLine;
    this.weightTitle = weightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static FragmentRecordGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams from that parent,
    // while the root is added only in the next step. attachToParent set to true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_record_guide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordGuide3Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step writes id before it searches, so a break leaves id naming the missing view. For
    // example, if weightLayout is absent, the ten earlier lookups have succeeded, id equals
    // R.id.weightLayout, and weightLine and weightTitle are never searched.
    missingId: {
      id = R.id.buttonBack;
      FontTextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      LinearLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.heightLayout;
      ConstraintLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.heightLine;
      View heightLine = ViewBindings.findChildViewById(rootView, id);
      if (heightLine == null) {
        break missingId;
      }

      id = R.id.heightTitle;
      FontTextView heightTitle = ViewBindings.findChildViewById(rootView, id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      FontTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      FontTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.timepicker;
      FrameLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // user_height and user_weight are snake_case resource ids mapped to the camelCase fields
      // userHeight and userWeight; the lookups must use the layout's own spelling.
      id = R.id.user_height;
      FontTextView userHeight = ViewBindings.findChildViewById(rootView, id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.user_weight;
      FontTextView userWeight = ViewBindings.findChildViewById(rootView, id);
      if (userWeight == null) {
        break missingId;
      }

      id = R.id.weightLayout;
      ConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      id = R.id.weightLine;
      View weightLine = ViewBindings.findChildViewById(rootView, id);
      if (weightLine == null) {
        break missingId;
      }

      id = R.id.weightTitle;
      FontTextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the root element to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentRecordGuide3Binding((ConstraintLayout) rootView, buttonBack, buttonConfirm,
          heightLayout, heightLine, heightTitle, textViewDescription, textViewTitle, timepicker,
          userHeight, userWeight, weightLayout, weightLine, weightTitle);
    }
    // Only a break reaches this line; getResourceName turns the last id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
