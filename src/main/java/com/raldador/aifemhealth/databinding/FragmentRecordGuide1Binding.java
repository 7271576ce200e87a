/*
 * Binds the first record guide layout to typed fields: two text views, a back text view, a
 * LinearLayout confirm control and a StringWheelPicker. inflate creates the tree from
 * R.layout.fragment_record_guide1, optionally adds it to a parent, and hands the root to bind.
 * bind requires all five views to be present and otherwise throws a NullPointerException that
 * names the first one it could not find.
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
import com.raldador.aifemhealth.ui.views.StringWheelPicker;

/**
 * Built only through bind; all fields are final and non-null once construction succeeds.
 */
public final class FragmentRecordGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buttonBack;

  /**
   * The confirm control is a LinearLayout rather than a Button, so click handling is set on the
   * layout itself.
   */
  @NonNull
  public final LinearLayout buttonConfirm;

  @NonNull
  public final StringWheelPicker heightPicker;

  @NonNull
  public final FontTextView textViewDescription;

  @NonNull
  public final FontTextView textViewTitle;

  private FragmentRecordGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buttonBack, @NonNull LinearLayout buttonConfirm,
      @NonNull StringWheelPicker heightPicker, @NonNull FontTextView textViewDescription,
      @NonNull FontTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.heightPicker = heightPicker;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentRecordGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but the root is not attached here; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_record_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordGuide1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order, and each one writes id first, so after a break id
    // names exactly the missing view. If heightPicker is absent, id stays R.id.heightPicker and
    // the last two views are never searched.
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

      id = R.id.heightPicker;
      StringWheelPicker heightPicker = ViewBindings.findChildViewById(rootView, id);
      if (heightPicker == null) {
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

      // Casting the root requires the layout's top element to be a ConstraintLayout; any other
      // root type throws a ClassCastException here.
      return new FragmentRecordGuide1Binding((ConstraintLayout) rootView, buttonBack, buttonConfirm,
          heightPicker, textViewDescription, textViewTitle);
    }
    // Only a break reaches this line; the resource name makes the error message readable instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
