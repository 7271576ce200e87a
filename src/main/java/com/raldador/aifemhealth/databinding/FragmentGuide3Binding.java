/*
 * Gives typed access to the children of the fragment_guide3 layout, a screen with a CalendarView,
 * previous and next month image views, a selected-month text, cycle and duration groups, and a
 * last-data panel with title, description, back, cancel and confirm controls. Inflation and
 * binding work as a pair: inflate builds the view tree and hands its root to bind. bind resolves
 * the nineteen children one by one and either returns a fully populated binding or throws naming
 * the first id it could not find. The object holds only final references and keeps no other state.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.calendar.CalendarView;

/**
 * Holds references only; it neither changes the views nor registers listeners, so any behaviour is
 * added by whoever uses the fields.
 */
public final class FragmentGuide3Binding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, because bind casts the given view to that type before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CalendarView, so a view with this id of any other class makes bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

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

  /**
   * The cycle and duration groups mirror those of the fragment_guide31 binding in ids and types,
   * but this layout has no start-date group.
   */
  @NonNull
  public final FontTextView menstrualDurationTitle;

  @NonNull
  public final FontTextView menstrualLastDataBack;

  @NonNull
  public final View menstrualLastDataBg;

  /**
   * The last-data panel mixes types: back, cancel, title and description are FontTextViews, the
   * background is a plain View and confirm is a LinearLayout container.
   */
  @NonNull
  public final FontTextView menstrualLastDataCancel;

  @NonNull
  public final LinearLayout menstrualLastDataConfirm;

  @NonNull
  public final FontTextView menstrualLastDataDescription;

  @NonNull
  public final FontTextView menstrualLastDataTitle;

  /**
   * The month arrows are AppCompatImageViews, and menstrualSelectMonth is the FontTextView that
   * sits with them.
   */
  @NonNull
  public final AppCompatImageView menstrualNextMonth;

  @NonNull
  public final AppCompatImageView menstrualPreMonth;

  @NonNull
  public final FontTextView menstrualSelectMonth;

  /**
   * Private so that only bind constructs it, and only after every argument has been found, which
   * keeps each field non-null.
   */
  private FragmentGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull FontTextView menstrualCycleContent,
      @NonNull ConstraintLayout menstrualCycleLayout, @NonNull View menstrualCycleLine,
      @NonNull FontTextView menstrualCycleTitle, @NonNull FontTextView menstrualDurationContent,
      @NonNull ConstraintLayout menstrualDurationLayout, @NonNull View menstrualDurationLine,
      @NonNull FontTextView menstrualDurationTitle, @NonNull FontTextView menstrualLastDataBack,
      @NonNull View menstrualLastDataBg, @NonNull FontTextView menstrualLastDataCancel,
      @NonNull LinearLayout menstrualLastDataConfirm,
      @NonNull FontTextView menstrualLastDataDescription,
      @NonNull FontTextView menstrualLastDataTitle, @NonNull AppCompatImageView menstrualNextMonth,
      @NonNull AppCompatImageView menstrualPreMonth,
      @NonNull FontTextView menstrualSelectMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.menstrualCycleContent = menstrualCycleContent;
    this.menstrualCycleLayout = menstrualCycleLayout;
    this.menstrualCycleLine = menstrualCycleLine;
    this.menstrualCycleTitle = menstrualCycleTitle;
    this.menstrualDurationContent = menstrualDurationContent;
    this.menstrualDurationLayout = menstrualDurationLayout;
    this.menstrualDurationLine = menstrualDurationLine;
    this.menstrualDurationTitle = menstrualDurationTitle;
    this.menstrualLastDataBack = menstrualLastDataBack;
    this.menstrualLastDataBg = menstrualLastDataBg;
    this.menstrualLastDataCancel = menstrualLastDataCancel;
    this.menstrualLastDataConfirm = menstrualLastDataConfirm;
    this.menstrualLastDataDescription = menstrualLastDataDescription;
    this.menstrualLastDataTitle = menstrualLastDataTitle;
    this.menstrualNextMonth = menstrualNextMonth;
    this.menstrualPreMonth = menstrualPreMonth;
    this.menstrualSelectMonth = menstrualSelectMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given, which is the view to hand back from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout's root instead
    // of the parent, while a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_guide3, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide3Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error code after the return
    // statement.
    missingId: {
      // Setting id first means it still names the failing view when the block is left, and lookups
      // run in a fixed order, so with both arrow views missing only menstrualNextMonth is
      // reported.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      id = R.id.menstrualLastDataBack;
      FontTextView menstrualLastDataBack = ViewBindings.findChildViewById(rootView, id);
      if (menstrualLastDataBack == null) {
        break missingId;
      }

      id = R.id.menstrualLastDataBg;
      View menstrualLastDataBg = ViewBindings.findChildViewById(rootView, id);
      if (menstrualLastDataBg == null) {
        break missingId;
      }

      id = R.id.menstrualLastDataCancel;
      FontTextView menstrualLastDataCancel = ViewBindings.findChildViewById(rootView, id);
      if (menstrualLastDataCancel == null) {
        break missingId;
      }

      id = R.id.menstrualLastDataConfirm;
      LinearLayout menstrualLastDataConfirm = ViewBindings.findChildViewById(rootView, id);
      if (menstrualLastDataConfirm == null) {
        break missingId;
      }

      id = R.id.menstrualLastDataDescription;
      FontTextView menstrualLastDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (menstrualLastDataDescription == null) {
        break missingId;
      }

      id = R.id.menstrualLastDataTitle;
      FontTextView menstrualLastDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualLastDataTitle == null) {
        break missingId;
      }

      id = R.id.menstrualNextMonth;
      AppCompatImageView menstrualNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (menstrualNextMonth == null) {
        break missingId;
      }

      id = R.id.menstrualPreMonth;
      AppCompatImageView menstrualPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (menstrualPreMonth == null) {
        break missingId;
      }

      id = R.id.menstrualSelectMonth;
      FontTextView menstrualSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSelectMonth == null) {
        break missingId;
      }

      // Reached only once all lookups succeeded; the root is cast here, so a root of any other
      // type throws a ClassCastException.
      return new FragmentGuide3Binding((ConstraintLayout) rootView, calendarView,
          menstrualCycleContent, menstrualCycleLayout, menstrualCycleLine, menstrualCycleTitle,
          menstrualDurationContent, menstrualDurationLayout, menstrualDurationLine,
          menstrualDurationTitle, menstrualLastDataBack, menstrualLastDataBg,
          menstrualLastDataCancel, menstrualLastDataConfirm, menstrualLastDataDescription,
          menstrualLastDataTitle, menstrualNextMonth, menstrualPreMonth, menstrualSelectMonth);
    }
    // getResourceName expands the stored id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view as soon as binding starts, not when the absent
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
