/*
 * Binds the fragment_guide1 layout to typed fields for six children of its ConstraintLayout root.
 * These are four FontTextView children (buttonBack, buttonCancel, textViewDescription,
 * textViewTitle), a LinearLayout buttonConfirm and a DayWheelPicker menstrualDurationPicker. The
 * static inflate overloads inflate the layout and pass its root to bind. bind resolves the six IDs
 * one after another and calls the private constructor only when all of them are found; the first
 * missing ID stops the lookups and is reported in a NullPointerException.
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

public final class FragmentGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buttonBack;

  @NonNull
  public final FontTextView buttonCancel;

  /**
   * Unlike buttonBack and buttonCancel, buttonConfirm is typed as LinearLayout rather than
   * FontTextView.
   */
  @NonNull
  public final LinearLayout buttonConfirm;

  @NonNull
  public final DayWheelPicker menstrualDurationPicker;

  @NonNull
  public final FontTextView textViewDescription;

  @NonNull
  public final FontTextView textViewTitle;

  /**
   * Private, so every instance comes from bind after all six views were found non-null.
   */
  private FragmentGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buttonBack, @NonNull FontTextView buttonCancel,
      @NonNull LinearLayout buttonConfirm, @NonNull DayWheelPicker menstrualDurationPicker,
      @NonNull FontTextView textViewDescription, @NonNull FontTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.menstrualDurationPicker = menstrualDurationPicker;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonBack;
      FontTextView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      FontTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      // The lookup is generic, so the declared type LinearLayout fixes the expected view class; a
      // view of another class under this ID fails here with a ClassCastException.
      LinearLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.menstrualDurationPicker;
      DayWheelPicker menstrualDurationPicker = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationPicker == null) {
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

      return new FragmentGuide1Binding((ConstraintLayout) rootView, buttonBack, buttonCancel,
          buttonConfirm, menstrualDurationPicker, textViewDescription, textViewTitle);
    }
    // Turns the numeric id into its resource name, e.g. the name of textViewTitle when only that
    // last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
