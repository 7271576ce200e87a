/*
 * Binds the eleven required views of the activity_calendar layout to public final fields. Callers
 * get an instance from an inflate overload, which inflates the layout and passes its root to bind,
 * or from bind called on an existing view. bind resolves the ids one by one in a fixed order, and
 * the first one that is absent ends the search with a NullPointerException that names it. Only
 * when all of them resolve does it construct the binding around the root, cast to
 * ConstraintLayout.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomExample;

  @NonNull
  public final ImageView changeModeImg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView editPeriod;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final FontTextView monthTab;

  /**
   * Typed here as a LinearLayout; the tabLayout field of ActivityAiRolePresetsBinding is a
   * TabLayout, so a field of the same name does not mean the same widget class across bindings.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FontTextView titleToday;

  /**
   * Declared only as View, so callers must cast before using methods of a subclass.
   */
  @NonNull
  public final View view;

  @NonNull
  public final FontTextView yearTab;

  @NonNull
  public final RecyclerView yearView;

  /**
   * Private and reached only from bind, after all eleven lookups have succeeded.
   */
  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomExample, @NonNull ImageView changeModeImg,
      @NonNull FrameLayout container, @NonNull ImageView editPeriod,
      @NonNull ImageView leftImageView, @NonNull FontTextView monthTab,
      @NonNull LinearLayout tabLayout, @NonNull FontTextView titleToday, @NonNull View view,
      @NonNull FontTextView yearTab, @NonNull RecyclerView yearView) {
    this.rootView = rootView;
    this.bottomExample = bottomExample;
    this.changeModeImg = changeModeImg;
    this.container = container;
    this.editPeriod = editPeriod;
    this.leftImageView = leftImageView;
    this.monthTab = monthTab;
    this.tabLayout = tabLayout;
    this.titleToday = titleToday;
    this.view = view;
    this.yearTab = yearTab;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's XML layout params and the view stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView after inflating with attach set to false, so the binding's
   * root is the layout's top view and not the parent.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but the final cast needs a ConstraintLayout root or
   * it throws ClassCastException.
   */
  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_example;
      ConstraintLayout bottomExample = ViewBindings.findChildViewById(rootView, id);
      if (bottomExample == null) {
        break missingId;
      }

      id = R.id.changeModeImg;
      ImageView changeModeImg = ViewBindings.findChildViewById(rootView, id);
      if (changeModeImg == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit_period;
      ImageView editPeriod = ViewBindings.findChildViewById(rootView, id);
      if (editPeriod == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.monthTab;
      FontTextView monthTab = ViewBindings.findChildViewById(rootView, id);
      if (monthTab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleToday;
      FontTextView titleToday = ViewBindings.findChildViewById(rootView, id);
      if (titleToday == null) {
        break missingId;
      }

      // id is set before each lookup so that a break reports the view that failed; for example,
      // with everything up to titleToday present and view missing, the thrown message names view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yearTab;
      FontTextView yearTab = ViewBindings.findChildViewById(rootView, id);
      if (yearTab == null) {
        break missingId;
      }

      id = R.id.yearView;
      RecyclerView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      // All eleven references are known to be non-null here, which is why the constructor can take
      // them as @NonNull without checking them.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, bottomExample, changeModeImg,
          container, editPeriod, leftImageView, monthTab, tabLayout, titleToday, view, yearTab,
          yearView);
    }
    // Runs only after a break and turns the stored numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
