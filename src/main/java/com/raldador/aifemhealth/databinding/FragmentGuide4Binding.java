/*
 * Wraps the fragment_guide4 layout in an object whose final fields hold its views, so callers
 * reach them without repeated id lookups. Both inflate methods end in bind. The one-argument form
 * passes a null parent and no attach. The three-argument form inflates the layout, adds it to the
 * parent only when asked, then binds it. bind looks up eighteen child views by id in a fixed
 * order, and either builds the binding from all of them or throws a NullPointerException naming
 * the first id it could not find. Each bind call makes a new, independent instance.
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

public final class FragmentGuide4Binding implements ViewBinding {
  /**
   * The view passed to bind, which must be a ConstraintLayout because bind casts it before
   * building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets every public field only after all eighteen lookups have succeeded, so no field is
   * null on an instance it returns.
   */
  @NonNull
  public final FontTextView menstrualConfirmBack;

  /**
   * Typed as plain View, like the three Line fields, so only View methods are reachable on it
   * without a cast.
   */
  @NonNull
  public final View menstrualConfirmBg;

  /**
   * The only field typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout menstrualConfirmConfirm;

  @NonNull
  public final FontTextView menstrualConfirmData;

  @NonNull
  public final FontTextView menstrualConfirmTip;

  @NonNull
  public final FontTextView menstrualConfirmTitle;

  /**
   * The cycle, duration and start-date groups repeat one pattern: a FontTextView content, a
   * ConstraintLayout, a plain View line and a FontTextView title.
   */
  @NonNull
  public final FontTextView menstrualCycleContent;

  @NonNull
  public final ConstraintLayout menstrualCycleLayout;

  @NonNull
  public final View menstrualCycleLine;

  @NonNull
  public final FontTextView menstrualCycleTitle;

  @NonNull
  public final FontTextView menstrualDurationContent;

  @NonNull
  public final ConstraintLayout menstrualDurationLayout;

  @NonNull
  public final View menstrualDurationLine;

  @NonNull
  public final FontTextView menstrualDurationTitle;

  @NonNull
  public final FontTextView menstrualStartDateContent;

  @NonNull
  public final ConstraintLayout menstrualStartDateLayout;

  @NonNull
  public final View menstrualStartDateLine;

  @NonNull
  public final FontTextView menstrualStartDateTitle;

  /**
   * Private, so in this code instances come only through bind; it stores its arguments as given
   * and checks none of them.
   */
  private FragmentGuide4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView menstrualConfirmBack, @NonNull View menstrualConfirmBg,
      @NonNull LinearLayout menstrualConfirmConfirm, @NonNull FontTextView menstrualConfirmData,
      @NonNull FontTextView menstrualConfirmTip, @NonNull FontTextView menstrualConfirmTitle,
      @NonNull FontTextView menstrualCycleContent, @NonNull ConstraintLayout menstrualCycleLayout,
      @NonNull View menstrualCycleLine, @NonNull FontTextView menstrualCycleTitle,
      @NonNull FontTextView menstrualDurationContent,
      @NonNull ConstraintLayout menstrualDurationLayout, @NonNull View menstrualDurationLine,
      @NonNull FontTextView menstrualDurationTitle,
      @NonNull FontTextView menstrualStartDateContent,
      @NonNull ConstraintLayout menstrualStartDateLayout, @NonNull View menstrualStartDateLine,
      @NonNull FontTextView menstrualStartDateTitle) {
    this.rootView = rootView;
    this.menstrualConfirmBack = menstrualConfirmBack;
    this.menstrualConfirmBg = menstrualConfirmBg;
    this.menstrualConfirmConfirm = menstrualConfirmConfirm;
    this.menstrualConfirmData = menstrualConfirmData;
    this.menstrualConfirmTip = menstrualConfirmTip;
    this.menstrualConfirmTitle = menstrualConfirmTitle;
    this.menstrualCycleContent = menstrualCycleContent;
    this.menstrualCycleLayout = menstrualCycleLayout;
    this.menstrualCycleLine = menstrualCycleLine;
    this.menstrualCycleTitle = menstrualCycleTitle;
    this.menstrualDurationContent = menstrualDurationContent;
    this.menstrualDurationLayout = menstrualDurationLayout;
    this.menstrualDurationLine = menstrualDurationLine;
    this.menstrualDurationTitle = menstrualDurationTitle;
    this.menstrualStartDateContent = menstrualStartDateContent;
    this.menstrualStartDateLayout = menstrualStartDateLayout;
    this.menstrualStartDateLine = menstrualStartDateLine;
    this.menstrualStartDateTitle = menstrualStartDateTitle;
  }

  /**
   * Returns the layout root, not the parent given to inflate, even when attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root itself rather
    // than the parent; a non-null parent still supplies the root's layout params, and attaching is
    // done by hand next.
    View root = inflater.inflate(R.layout.fragment_guide4, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide4Binding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw below.
    // The return inside is reached only when every lookup has found a view.
    missingId: {
      id = R.id.menstrualConfirmBack;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but a different type throws ClassCastException instead of yielding
      // null.
      FontTextView menstrualConfirmBack = ViewBindings.findChildViewById(rootView, id);
      if (menstrualConfirmBack == null) {
        break missingId;
      }

      // Lookups run in field order, so with several views missing the error names the earliest.
      // For example, if menstrualCycleLine and menstrualStartDateTitle are both absent, the
      // message names menstrualCycleLine.
      id = R.id.menstrualConfirmBg;
      View menstrualConfirmBg = ViewBindings.findChildViewById(rootView, id);
      if (menstrualConfirmBg == null) {
        break missingId;
      }

      id = R.id.menstrualConfirmConfirm;
      LinearLayout menstrualConfirmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (menstrualConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.menstrualConfirmData;
      FontTextView menstrualConfirmData = ViewBindings.findChildViewById(rootView, id);
      if (menstrualConfirmData == null) {
        break missingId;
      }

      id = R.id.menstrualConfirmTip;
      FontTextView menstrualConfirmTip = ViewBindings.findChildViewById(rootView, id);
      if (menstrualConfirmTip == null) {
        break missingId;
      }

      id = R.id.menstrualConfirmTitle;
      FontTextView menstrualConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualConfirmTitle == null) {
        break missingId;
      }

      id = R.id.menstrualCycleContent;
      FontTextView menstrualCycleContent = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleContent == null) {
        break missingId;
      }

      id = R.id.menstrualCycleLayout;
      ConstraintLayout menstrualCycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleLayout == null) {
        break missingId;
      }

      id = R.id.menstrualCycleLine;
      View menstrualCycleLine = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleLine == null) {
        break missingId;
      }

      id = R.id.menstrualCycleTitle;
      FontTextView menstrualCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualCycleTitle == null) {
        break missingId;
      }

      id = R.id.menstrualDurationContent;
      FontTextView menstrualDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDurationContent == null) {
        break missingId;
      }

      id = R.id.menstrualDurationLayout;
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

      id = R.id.menstrualStartDateContent;
      FontTextView menstrualStartDateContent = ViewBindings.findChildViewById(rootView, id);
      if (menstrualStartDateContent == null) {
        break missingId;
      }

      id = R.id.menstrualStartDateLayout;
      ConstraintLayout menstrualStartDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (menstrualStartDateLayout == null) {
        break missingId;
      }

      id = R.id.menstrualStartDateLine;
      View menstrualStartDateLine = ViewBindings.findChildViewById(rootView, id);
      if (menstrualStartDateLine == null) {
        break missingId;
      }

      id = R.id.menstrualStartDateTitle;
      FontTextView menstrualStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualStartDateTitle == null) {
        break missingId;
      }

      // The cast needs the root element of the layout to be a ConstraintLayout; a mismatch throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentGuide4Binding((ConstraintLayout) rootView, menstrualConfirmBack,
          menstrualConfirmBg, menstrualConfirmConfirm, menstrualConfirmData, menstrualConfirmTip,
          menstrualConfirmTitle, menstrualCycleContent, menstrualCycleLayout, menstrualCycleLine,
          menstrualCycleTitle, menstrualDurationContent, menstrualDurationLayout,
          menstrualDurationLine, menstrualDurationTitle, menstrualStartDateContent,
          menstrualStartDateLayout, menstrualStartDateLine, menstrualStartDateTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with text such
    // as ":id/menstrualConfirmTip" rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
