/*
 * Holds typed, final references to the seventeen required child views of the
 * activity_record_all_list layout, plus its root, so callers skip repeated ID lookups. Either
 * inflate method builds the view tree and hands its root to bind, or a caller passes an already
 * inflated tree to bind directly. bind resolves every child ID in turn and then calls the private
 * constructor, which only copies the results into the fields. The fields never change after that,
 * so an instance stays tied to the single view tree it was bound to.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityRecordAllListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the narrower ConstraintLayout type
   * instead of the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anaylsisBtn;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView btnCustom;

  @NonNull
  public final FontTextView btnGuideNext;

  @NonNull
  public final FontTextView btnRemind;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final FontTextView currentDay;

  @NonNull
  public final ConstraintLayout editCycle;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final AppCompatImageView iconMenstrual;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final FontTextView menstrualRecordTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView titleDate;

  /**
   * Typed only as View, so any use beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final RecyclerView viewPager;

  private ActivityRecordAllListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anaylsisBtn, @NonNull ImageView btnBack, @NonNull FontTextView btnCustom,
      @NonNull FontTextView btnGuideNext, @NonNull FontTextView btnRemind,
      @NonNull ImageView calendar, @NonNull FontTextView currentDay,
      @NonNull ConstraintLayout editCycle, @NonNull ConstraintLayout guide,
      @NonNull AppCompatImageView iconMenstrual, @NonNull ImageView imgGuide,
      @NonNull FontTextView menstrualRecordTitle, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollView, @NonNull FontTextView titleDate,
      @NonNull View titleLayout, @NonNull RecyclerView viewPager) {
    this.rootView = rootView;
    this.anaylsisBtn = anaylsisBtn;
    this.btnBack = btnBack;
    this.btnCustom = btnCustom;
    this.btnGuideNext = btnGuideNext;
    this.btnRemind = btnRemind;
    this.calendar = calendar;
    this.currentDay = currentDay;
    this.editCycle = editCycle;
    this.guide = guide;
    this.iconMenstrual = iconMenstrual;
    this.imgGuide = imgGuide;
    this.menstrualRecordTitle = menstrualRecordTitle;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.titleDate = titleDate;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters from any
   * container.
   */
  @NonNull
  public static ActivityRecordAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because the inflater would otherwise return parent instead of
    // the layout's own root, and bind needs that root; parent is still used here to build layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_record_all_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that is absent, so only that one is reported: if both btn_back and
   * calendar were missing, the message names btn_back.
   */
  @NonNull
  public static ActivityRecordAllListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so a break leaves id holding exactly the
      // ID that failed.
      id = R.id.anaylsisBtn;
      ImageView anaylsisBtn = ViewBindings.findChildViewById(rootView, id);
      if (anaylsisBtn == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      FontTextView btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_guide_next;
      FontTextView btnGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.btn_remind;
      FontTextView btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.currentDay;
      FontTextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.edit_cycle;
      ConstraintLayout editCycle = ViewBindings.findChildViewById(rootView, id);
      if (editCycle == null) {
        break missingId;
      }

      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.icon_menstrual;
      AppCompatImageView iconMenstrual = ViewBindings.findChildViewById(rootView, id);
      if (iconMenstrual == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.menstrual_record_title;
      FontTextView menstrualRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (menstrualRecordTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleDate;
      FontTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast still throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityRecordAllListBinding((ConstraintLayout) rootView, anaylsisBtn, btnBack,
          btnCustom, btnGuideNext, btnRemind, calendar, currentDay, editCycle, guide, iconMenstrual,
          imgGuide, menstrualRecordTitle, recycler, scrollView, titleDate, titleLayout, viewPager);
    }
    // Turns the numeric ID left by the failing step into its resource name, a package-qualified
    // name ending in id/ and the entry, such as id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // Every field is non-null, so a tree lacking any of these views yields this exception and
    // never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
