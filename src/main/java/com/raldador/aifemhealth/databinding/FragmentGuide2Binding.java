/*
 * Binds the fragment_guide2 layout to typed fields for ten children of its ConstraintLayout root.
 * Among them are a DayWheelPicker menstrualCyclePicker, a LinearLayout menstrualCycleConfirm, a
 * nested ConstraintLayout menstrualDurationLayout and a plain View menstrualDurationLine. inflate
 * builds the view tree and passes its root to bind, which resolves the ten IDs in declaration
 * order and calls the private constructor only once every one is non-null. A missing view ends the
 * lookups at once and its resource name goes into the thrown NullPointerException, so a layout
 * edit that drops or renames an ID fails on the first bind.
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
import com.raldador.aifemhealth.ui.views.DayWheelPicker;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class FragmentGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView menstrualCycleBack;

  @NonNull
  public final FontTextView menstrualCycleCancel;

  @NonNull
  public final LinearLayout menstrualCycleConfirm;

  @NonNull
  public final DayWheelPicker menstrualCyclePicker;

  @NonNull
  public final FontTextView menstrualDurationContent;

  /**
   * menstrualDurationLayout is a second ConstraintLayout inside the root and is held separately
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout menstrualDurationLayout;

  /**
   * Typed as plain View, so any widget class under this ID binds without a cast failure.
   */
  @NonNull
  public final View menstrualDurationLine;

  @NonNull
  public final FontTextView menstrualDurationTitle;

  @NonNull
  public final FontTextView textViewDescription;

  @NonNull
  public final FontTextView textViewTitle;

  /**
   * Arguments follow the order of the lookups in bind; several share a type, so swapping two of
   * the same type would still compile but wire the wrong views.
   */
  private FragmentGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView menstrualCycleBack, @NonNull FontTextView menstrualCycleCancel,
      @NonNull LinearLayout menstrualCycleConfirm, @NonNull DayWheelPicker menstrualCyclePicker,
      @NonNull FontTextView menstrualDurationContent,
      @NonNull ConstraintLayout menstrualDurationLayout, @NonNull View menstrualDurationLine,
      @NonNull FontTextView menstrualDurationTitle, @NonNull FontTextView textViewDescription,
      @NonNull FontTextView textViewTitle) {
    this.rootView = rootView;
    this.menstrualCycleBack = menstrualCycleBack;
    this.menstrualCycleCancel = menstrualCycleCancel;
    this.menstrualCycleConfirm = menstrualCycleConfirm;
    this.menstrualCyclePicker = menstrualCyclePicker;
    this.menstrualDurationContent = menstrualDurationContent;
    this.menstrualDurationLayout = menstrualDurationLayout;
    this.menstrualDurationLine = menstrualDurationLine;
    this.menstrualDurationTitle = menstrualDurationTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. The separate addView
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menstrualCycleBack;
      FontTextView menstrualCycleBack = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleBack == null) {
        break missingId;
      }

      id = R.id.menstrualCycleCancel;
      FontTextView menstrualCycleCancel = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleCancel == null) {
        break missingId;
      }

      id = R.id.menstrualCycleConfirm;
      LinearLayout menstrualCycleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleConfirm == null) {
        break missingId;
      }

      id = R.id.menstrualCyclePicker;
      DayWheelPicker menstrualCyclePicker = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCyclePicker == null) {
        break missingId;
      }

      id = R.id.menstrualDurationContent;
      FontTextView menstrualDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationContent == null) {
        break missingId;
      }

      id = R.id.menstrualDurationLayout;
      // Declared as ConstraintLayout, so this lookup also checks the view's class; another class
      // under the ID fails with a ClassCastException rather than the missing-view exception.
      ConstraintLayout menstrualDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationLayout == null) {
        break missingId;
      }

      id = R.id.menstrualDurationLine;
      View menstrualDurationLine = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationLine == null) {
        break missingId;
      }

      id = R.id.menstrualDurationTitle;
      FontTextView menstrualDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationTitle == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      FontTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ten views were found.
      id = R.id.textViewTitle;
      FontTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentGuide2Binding((ConstraintLayout) rootView, menstrualCycleBack,
          menstrualCycleCancel, menstrualCycleConfirm, menstrualCyclePicker,
          menstrualDurationContent, menstrualDurationLayout, menstrualDurationLine,
          menstrualDurationTitle, textViewDescription, textViewTitle);
    }
    // Reached only by a break; e.g. if menstrualCyclePicker is absent, id still holds its ID and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
