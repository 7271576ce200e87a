/*
 * Binds the second record guide layout, holding ten required views, to typed fields: text views, a
 * confirm LinearLayout, a ConstraintLayout group with a divider View, and two StringWheelPicker
 * instances. inflate builds the tree from R.layout.fragment_record_guide2, adds it to a parent
 * only on request, and then calls bind. bind checks each view in a fixed order and builds the
 * binding only if every one is found. The first absent view stops the search and is named by its
 * resource in a NullPointerException, so a layout edit that drops or renames an id fails at bind
 * time rather than later.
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
 * The private constructor means callers obtain instances only from inflate or bind; each field
 * keeps the view found for it during bind.
 */
public final class FragmentRecordGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buttonBack;

  @NonNull
  public final LinearLayout buttonConfirm;

  /**
   * heightLayout is itself a ConstraintLayout nested inside the root ConstraintLayout; both are
   * exposed separately.
   */
  @NonNull
  public final ConstraintLayout heightLayout;

  /**
   * Typed as View, since the lookup only needs a plain view here.
   */
  @NonNull
  public final View heightLine;

  @NonNull
  public final FontTextView heightTitle;

  @NonNull
  public final FontTextView textViewDescription;

  @NonNull
  public final FontTextView textViewTitle;

  @NonNull
  public final FontTextView userHeight;

  /**
   * weightPicker and weightPickerDecimal are two separate StringWheelPicker views; nothing in this
   * class links their values.
   */
  @NonNull
  public final StringWheelPicker weightPicker;

  @NonNull
  public final StringWheelPicker weightPickerDecimal;

  private FragmentRecordGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buttonBack, @NonNull LinearLayout buttonConfirm,
      @NonNull ConstraintLayout heightLayout, @NonNull View heightLine,
      @NonNull FontTextView heightTitle, @NonNull FontTextView textViewDescription,
      @NonNull FontTextView textViewTitle, @NonNull FontTextView userHeight,
      @NonNull StringWheelPicker weightPicker, @NonNull StringWheelPicker weightPickerDecimal) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.heightLayout = heightLayout;
    this.heightLine = heightLine;
    this.heightTitle = heightTitle;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.userHeight = userHeight;
    this.weightPicker = weightPicker;
    this.weightPickerDecimal = weightPickerDecimal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching turned off, so the root is returned unattached.
   */
  @NonNull
  public static FragmentRecordGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build LayoutParams here; attachment happens in the
    // next step. attachToParent set to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_record_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordGuide2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is set before each search, so whichever check breaks out leaves the offending id in
    // place. The return statement at the end is reached only when all ten lookups return views.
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

      // The resource id is user_height while the field is userHeight; the lookup uses the layout
      // name as written.
      id = R.id.user_height;
      FontTextView userHeight = ViewBindings.findChildViewById(rootView, id);
      if (userHeight == null) {
        break missingId;
      }

      id = R.id.weightPicker;
      StringWheelPicker weightPicker = ViewBindings.findChildViewById(rootView, id);
      if (weightPicker == null) {
        break missingId;
      }

      id = R.id.weightPickerDecimal;
      StringWheelPicker weightPickerDecimal = ViewBindings.findChildViewById(rootView, id);
      if (weightPickerDecimal == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentRecordGuide2Binding((ConstraintLayout) rootView, buttonBack, buttonConfirm,
          heightLayout, heightLine, heightTitle, textViewDescription, textViewTitle, userHeight,
          weightPicker, weightPickerDecimal);
    }
    // Reached only through a break; the id is turned into its full resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
