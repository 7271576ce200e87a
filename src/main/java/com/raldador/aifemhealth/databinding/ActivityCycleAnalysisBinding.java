/*
 * Gives typed access to the views of the activity_cycle_analysis layout. Callers get an instance
 * from an inflate overload, which builds the tree from that layout and passes its root to bind, or
 * from bind directly with a tree built elsewhere. bind looks up each child by ID once, in a fixed
 * order, and hands the results to the private constructor. A returned instance therefore has every
 * field non-null and needs no further lookups. The root must be a ConstraintLayout and is exposed
 * through getRoot. The cycle and menstrual fields form two parallel groups: days, average, layout,
 * description, alert icon, progress and title texts.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.ArcProgressView;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Every field is final and set once from bind, so an instance stays tied to the one tree it was
 * bound to; binding a different tree needs a new instance.
 */
public final class ActivityCycleAnalysisBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CycleContainer;

  /**
   * Field names are the layout IDs in camel case, as the pairs in bind show: bg_current_cycle
   * becomes bgCurrentCycle, and cycle_days_average becomes cycleDaysAverage.
   */
  @NonNull
  public final ImageView bgCurrentCycle;

  @NonNull
  public final FontTextView btnAll;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnCustom;

  @NonNull
  public final ConstraintLayout curCycleContainer;

  @NonNull
  public final ImageView currentCycleToday;

  /**
   * First of the cycle group. Each of its fields has a menstrual counterpart with the same suffix
   * further down, such as cycleDaysAverage and menstrualDaysAverage, or cycleProgress and
   * menstrualProgress; the title text is cycleTitleText1 on one side and menstrualTitleText on the
   * other.
   */
  @NonNull
  public final FontTextView cycleDays;

  @NonNull
  public final FontTextView cycleDaysAverage;

  @NonNull
  public final ConstraintLayout cycleDaysLayout;

  @NonNull
  public final FontTextView cycleDesc;

  @NonNull
  public final ImageView cycleIconAlert;

  @NonNull
  public final ArcProgressView cycleProgress;

  @NonNull
  public final FontTextView cycleTitleDays;

  @NonNull
  public final FontTextView cycleTitleDesc;

  @NonNull
  public final FontTextView cycleTitleStatus;

  @NonNull
  public final FontTextView cycleTitleText1;

  @NonNull
  public final ImageView editCycle;

  @NonNull
  public final FontTextView fontTextView11;

  @NonNull
  public final ImageView iconCustom;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final FontTextView lookAcurCycleBtn;

  @NonNull
  public final FontTextView lutealCycleTextTv;

  @NonNull
  public final FontTextView menstrualDays;

  @NonNull
  public final FontTextView menstrualDaysAverage;

  @NonNull
  public final ConstraintLayout menstrualDaysLayout;

  @NonNull
  public final FontTextView menstrualDesc;

  @NonNull
  public final ImageView menstrualIconAlert;

  @NonNull
  public final ArcProgressView menstrualProgress;

  @NonNull
  public final FontTextView menstrualTitleDays;

  @NonNull
  public final FontTextView menstrualTitleDesc;

  @NonNull
  public final FontTextView menstrualTitleStatus;

  @NonNull
  public final FontTextView menstrualTitleText;

  @NonNull
  public final FontTextView menstruationTextTv;

  @NonNull
  public final FontTextView ovulationDayTextTv;

  /**
   * This class sets no adapter or layout manager on the list; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView textCustom;

  /**
   * Declared as plain View, so only View methods are available without a cast; the two other
   * bindings type the same title_layout ID as CustomDialogTitleBar.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final FontTextView titleText;

  /**
   * Private, so bind is the only way to create an instance. The parameter order here must match
   * the argument order of the call in bind, because many parameters share a type and a swap would
   * still compile.
   */
  private ActivityCycleAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CycleContainer, @NonNull ImageView bgCurrentCycle,
      @NonNull FontTextView btnAll, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnCustom, @NonNull ConstraintLayout curCycleContainer,
      @NonNull ImageView currentCycleToday, @NonNull FontTextView cycleDays,
      @NonNull FontTextView cycleDaysAverage, @NonNull ConstraintLayout cycleDaysLayout,
      @NonNull FontTextView cycleDesc, @NonNull ImageView cycleIconAlert,
      @NonNull ArcProgressView cycleProgress, @NonNull FontTextView cycleTitleDays,
      @NonNull FontTextView cycleTitleDesc, @NonNull FontTextView cycleTitleStatus,
      @NonNull FontTextView cycleTitleText1, @NonNull ImageView editCycle,
      @NonNull FontTextView fontTextView11, @NonNull ImageView iconCustom,
      @NonNull ImageView imageView10, @NonNull FontTextView lookAcurCycleBtn,
      @NonNull FontTextView lutealCycleTextTv, @NonNull FontTextView menstrualDays,
      @NonNull FontTextView menstrualDaysAverage, @NonNull ConstraintLayout menstrualDaysLayout,
      @NonNull FontTextView menstrualDesc, @NonNull ImageView menstrualIconAlert,
      @NonNull ArcProgressView menstrualProgress, @NonNull FontTextView menstrualTitleDays,
      @NonNull FontTextView menstrualTitleDesc, @NonNull FontTextView menstrualTitleStatus,
      @NonNull FontTextView menstrualTitleText, @NonNull FontTextView menstruationTextTv,
      @NonNull FontTextView ovulationDayTextTv, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scrollView, @NonNull FontTextView textCustom,
      @NonNull View titleLayout, @NonNull FontTextView titleText) {
    // Stores references only and runs no null checks, since bind throws before reaching the
    // constructor if any lookup failed.
    this.rootView = rootView;
    this.CycleContainer = CycleContainer;
    this.bgCurrentCycle = bgCurrentCycle;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnCustom = btnCustom;
    this.curCycleContainer = curCycleContainer;
    this.currentCycleToday = currentCycleToday;
    this.cycleDays = cycleDays;
    this.cycleDaysAverage = cycleDaysAverage;
    this.cycleDaysLayout = cycleDaysLayout;
    this.cycleDesc = cycleDesc;
    this.cycleIconAlert = cycleIconAlert;
    this.cycleProgress = cycleProgress;
    this.cycleTitleDays = cycleTitleDays;
    this.cycleTitleDesc = cycleTitleDesc;
    this.cycleTitleStatus = cycleTitleStatus;
    this.cycleTitleText1 = cycleTitleText1;
    this.editCycle = editCycle;
    this.fontTextView11 = fontTextView11;
    this.iconCustom = iconCustom;
    this.imageView10 = imageView10;
    this.lookAcurCycleBtn = lookAcurCycleBtn;
    this.lutealCycleTextTv = lutealCycleTextTv;
    this.menstrualDays = menstrualDays;
    this.menstrualDaysAverage = menstrualDaysAverage;
    this.menstrualDaysLayout = menstrualDaysLayout;
    this.menstrualDesc = menstrualDesc;
    this.menstrualIconAlert = menstrualIconAlert;
    this.menstrualProgress = menstrualProgress;
    this.menstrualTitleDays = menstrualTitleDays;
    this.menstrualTitleDesc = menstrualTitleDesc;
    this.menstrualTitleStatus = menstrualTitleStatus;
    this.menstrualTitleText = menstrualTitleText;
    this.menstruationTextTv = menstruationTextTv;
    this.ovulationDayTextTv = ovulationDayTextTv;
    this.recycler = recycler;
    this.scrollView = scrollView;
    this.textCustom = textCustom;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_cycle_analysis, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws
    // NullPointerException, so callers asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree built elsewhere. That tree must be rooted at a ConstraintLayout and contain
   * every ID looked up below, or bind throws instead of returning.
   */
  @NonNull
  public static ActivityCycleAnalysisBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its ID.
    int id;
    // Each break leaves the block with id still holding the ID just tried, skipping the return;
    // that is why id is assigned before each lookup. For example, if cycle_days is absent, the
    // seven lookups before it succeed, id equals R.id.cycle_days at the break, and the exception
    // names that ID.
    missingId: {
      id = R.id.CycleContainer;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // local's declared type. A view of another class under this ID therefore throws
      // ClassCastException here, rather than the missing-view error.
      ConstraintLayout CycleContainer = ViewBindings.findChildViewById(rootView, id);
      if (CycleContainer == null) {
        break missingId;
      }

      id = R.id.bg_current_cycle;
      ImageView bgCurrentCycle = ViewBindings.findChildViewById(rootView, id);
      if (bgCurrentCycle == null) {
        break missingId;
      }

      id = R.id.btnAll;
      FontTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      ConstraintLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.curCycleContainer;
      ConstraintLayout curCycleContainer = ViewBindings.findChildViewById(rootView, id);
      if (curCycleContainer == null) {
        break missingId;
      }

      id = R.id.current_cycle_today;
      ImageView currentCycleToday = ViewBindings.findChildViewById(rootView, id);
      if (currentCycleToday == null) {
        break missingId;
      }

      id = R.id.cycle_days;
      FontTextView cycleDays = ViewBindings.findChildViewById(rootView, id);
      if (cycleDays == null) {
        break missingId;
      }

      id = R.id.cycle_days_average;
      FontTextView cycleDaysAverage = ViewBindings.findChildViewById(rootView, id);
      if (cycleDaysAverage == null) {
        break missingId;
      }

      id = R.id.cycle_days_layout;
      ConstraintLayout cycleDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (cycleDaysLayout == null) {
        break missingId;
      }

      id = R.id.cycle_desc;
      FontTextView cycleDesc = ViewBindings.findChildViewById(rootView, id);
      if (cycleDesc == null) {
        break missingId;
      }

      id = R.id.cycle_icon_alert;
      ImageView cycleIconAlert = ViewBindings.findChildViewById(rootView, id);
      if (cycleIconAlert == null) {
        break missingId;
      }

      id = R.id.cycle_progress;
      ArcProgressView cycleProgress = ViewBindings.findChildViewById(rootView, id);
      if (cycleProgress == null) {
        break missingId;
      }

      id = R.id.cycle_title_days;
      FontTextView cycleTitleDays = ViewBindings.findChildViewById(rootView, id);
      if (cycleTitleDays == null) {
        break missingId;
      }

      id = R.id.cycle_title_desc;
      FontTextView cycleTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (cycleTitleDesc == null) {
        break missingId;
      }

      id = R.id.cycle_title_status;
      FontTextView cycleTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (cycleTitleStatus == null) {
        break missingId;
      }

      id = R.id.cycle_title_text1;
      FontTextView cycleTitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (cycleTitleText1 == null) {
        break missingId;
      }

      id = R.id.edit_cycle;
      ImageView editCycle = ViewBindings.findChildViewById(rootView, id);
      if (editCycle == null) {
        break missingId;
      }

      id = R.id.fontTextView11;
      FontTextView fontTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView11 == null) {
        break missingId;
      }

      id = R.id.icon_custom;
      ImageView iconCustom = ViewBindings.findChildViewById(rootView, id);
      if (iconCustom == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.lookAcurCycleBtn;
      FontTextView lookAcurCycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAcurCycleBtn == null) {
        break missingId;
      }

      id = R.id.lutealCycleTextTv;
      FontTextView lutealCycleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (lutealCycleTextTv == null) {
        break missingId;
      }
      // The menstrual lookups follow in the same order as the cycle group above. If a view is
      // missing from both groups, it is reported under its cycle ID, because that lookup runs
      // first.
      id = R.id.menstrual_days;
      FontTextView menstrualDays = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDays == null) {
        break missingId;
      }
      id = R.id.menstrual_days_average;
      FontTextView menstrualDaysAverage = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDaysAverage == null) {
        break missingId;
      }
      id = R.id.menstrual_days_layout;
      ConstraintLayout menstrualDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDaysLayout == null) {
        break missingId;
      }

      id = R.id.menstrual_desc;
      FontTextView menstrualDesc = ViewBindings.findChildViewById(rootView, id);
      if (menstrualDesc == null) {
        break missingId;
      }
      id = R.id.menstrual_icon_alert;
      ImageView menstrualIconAlert = ViewBindings.findChildViewById(rootView, id);
      if (menstrualIconAlert == null) {
        break missingId;
      }
      id = R.id.menstrual_progress;
      ArcProgressView menstrualProgress = ViewBindings.findChildViewById(rootView, id);
      if (menstrualProgress == null) {
        break missingId;
      }
      id = R.id.menstrual_title_days;
      FontTextView menstrualTitleDays = ViewBindings.findChildViewById(rootView, id);
      if (menstrualTitleDays == null) {
        break missingId;
      }
      id = R.id.menstrual_title_desc;
      FontTextView menstrualTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (menstrualTitleDesc == null) {
        break missingId;
      }
      id = R.id.menstrual_title_status;
      FontTextView menstrualTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (menstrualTitleStatus == null) {
        break missingId;
      }
      id = R.id.menstrual_title_text;
      FontTextView menstrualTitleText = ViewBindings.findChildViewById(rootView, id);
      if (menstrualTitleText == null) {
        break missingId;
      }
      id = R.id.menstruationTextTv;
      FontTextView menstruationTextTv = ViewBindings.findChildViewById(rootView, id);
      if (menstruationTextTv == null) {
        break missingId;
      }
      id = R.id.ovulationDayTextTv;
      FontTextView ovulationDayTextTv = ViewBindings.findChildViewById(rootView, id);
      if (ovulationDayTextTv == null) {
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
      id = R.id.text_custom;
      FontTextView textCustom = ViewBindings.findChildViewById(rootView, id);
      if (textCustom == null) {
        break missingId;
      }
      id = R.id.title_layout;
      // Accepted as any View class, matching the field type, so this lookup can fail only on
      // absence, never on class.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Last lookup; reaching the return below means all forty child views were found.
      id = R.id.title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another class fails with
      // ClassCastException rather than a missing-ID message.
      return new ActivityCycleAnalysisBinding((ConstraintLayout) rootView, CycleContainer,
          bgCurrentCycle, btnAll, btnBack, btnCustom, curCycleContainer, currentCycleToday,
          cycleDays, cycleDaysAverage, cycleDaysLayout, cycleDesc, cycleIconAlert, cycleProgress,
          cycleTitleDays, cycleTitleDesc, cycleTitleStatus, cycleTitleText1, editCycle,
          fontTextView11, iconCustom, imageView10, lookAcurCycleBtn, lutealCycleTextTv,
          menstrualDays, menstrualDaysAverage, menstrualDaysLayout, menstrualDesc,
          menstrualIconAlert, menstrualProgress, menstrualTitleDays, menstrualTitleDesc,
          menstrualTitleStatus, menstrualTitleText, menstruationTextTv, ovulationDayTextTv, recycler,
          scrollView, textCustom, titleLayout, titleText);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the first missing ID never run, so one call reports at most one absent view;
    // callers catching the failure must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
