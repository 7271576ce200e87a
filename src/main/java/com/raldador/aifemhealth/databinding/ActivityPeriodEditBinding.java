/*
 * Binds the activity_period_edit layout to a holder object with one final field per required child
 * view: seventeen views in all, besides the private root. inflate builds the view tree from the
 * layout and passes the root to bind, which can also be called on its own with a view already
 * inflated. bind searches for each id in turn and throws as soon as one is missing, naming that
 * id. If the root is a ConstraintLayout and all children are found, the private constructor copies
 * the views into the fields, and getRoot returns the root.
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

/**
 * Implements ViewBinding, whose getRoot is the only instance method here; every other access goes
 * through the public final fields.
 */
public final class ActivityPeriodEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FontTextView bodyTitle;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnBmi, btnCycle, btnHeight, btnPeriod and btnWeight are typed LinearLayout, not Button, so
   * click handling is attached to the container view.
   */
  @NonNull
  public final LinearLayout btnBmi;

  @NonNull
  public final LinearLayout btnCycle;

  @NonNull
  public final LinearLayout btnHeight;

  @NonNull
  public final LinearLayout btnPeriod;

  @NonNull
  public final LinearLayout btnWeight;

  /**
   * Found under R.id.cycleDays, a camelCase id, while most ids here are snake_case, such as
   * body_layout for bodyLayout; the field name follows the id's words either way.
   */
  @NonNull
  public final FontTextView cycleDays;

  @NonNull
  public final ImageView mineBottom;

  @NonNull
  public final FontTextView periodDays;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final FontTextView periodTitle;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final FontTextView userBmi;

  @NonNull
  public final FontTextView userHeight;

  @NonNull
  public final FontTextView userWeight;

  /**
   * Parameters follow the alphabetical order of the field names, which is also the order in which
   * bind looks the views up.
   */
  private ActivityPeriodEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull FontTextView bodyTitle, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnBmi, @NonNull LinearLayout btnCycle, @NonNull LinearLayout btnHeight,
      @NonNull LinearLayout btnPeriod, @NonNull LinearLayout btnWeight,
      @NonNull FontTextView cycleDays, @NonNull ImageView mineBottom,
      @NonNull FontTextView periodDays, @NonNull LinearLayout periodLayout,
      @NonNull FontTextView periodTitle, @NonNull LinearLayout title, @NonNull FontTextView userBmi,
      @NonNull FontTextView userHeight, @NonNull FontTextView userWeight) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyTitle = bodyTitle;
    this.btnBack = btnBack;
    this.btnBmi = btnBmi;
    this.btnCycle = btnCycle;
    this.btnHeight = btnHeight;
    this.btnPeriod = btnPeriod;
    this.btnWeight = btnWeight;
    this.cycleDays = cycleDays;
    this.mineBottom = mineBottom;
    this.periodDays = periodDays;
    this.periodLayout = periodLayout;
    this.periodTitle = periodTitle;
    this.title = title;
    this.userBmi = userBmi;
    this.userHeight = userHeight;
    this.userWeight = userWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false; the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the branch below does it instead, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_period_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup has the same three steps: record the id, search under rootView, and break on
    // null. After a break the code past the block reads id to report which view was missing.
    missingId: {
      id = R.id.body_layout;
      // The type of the local decides the cast applied to the found view, so this view must be a
      // LinearLayout or the assignment fails with ClassCastException.
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.body_title;
      FontTextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_bmi;
      LinearLayout btnBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnBmi == null) {
        break missingId;
      }

      id = R.id.btn_cycle;
      LinearLayout btnCycle = ViewBindings.findChildViewById(rootView, id);
      if (btnCycle == null) {
        break missingId;
      }

      id = R.id.btn_height;
      LinearLayout btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btn_period;
      LinearLayout btnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriod == null) {
        break missingId;
      }

      id = R.id.btn_weight;
      LinearLayout btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      // periodDays and cycleDays use camelCase ids, unlike their neighbours; renaming either id in
      // the layout breaks this reference at build time.
      id = R.id.cycleDays;
      FontTextView cycleDays = ViewBindings.findChildViewById(rootView, id);
      if (cycleDays == null) {
        break missingId;
      }

      id = R.id.mine_bottom;
      ImageView mineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineBottom == null) {
        break missingId;
      }

      id = R.id.periodDays;
      FontTextView periodDays = ViewBindings.findChildViewById(rootView, id);
      if (periodDays == null) {
        break missingId;
      }

      id = R.id.period_layout;
      LinearLayout periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.period_title;
      FontTextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_bmi;
      FontTextView userBmi = ViewBindings.findChildViewById(rootView, id);
      if (userBmi == null) {
        break missingId;
      }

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

      // Reached only when all seventeen lookups returned non-null; the root itself is cast here
      // and fails with ClassCastException if it is not a ConstraintLayout.
      return new ActivityPeriodEditBinding((ConstraintLayout) rootView, bodyLayout, bodyTitle,
          btnBack, btnBmi, btnCycle, btnHeight, btnPeriod, btnWeight, cycleDays, mineBottom,
          periodDays, periodLayout, periodTitle, title, userBmi, userHeight, userWeight);
    }
    // id still holds the last id assigned, so if only user_weight were absent the message would
    // end in :id/user_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
