/*
 * Binds the views of the home screen layout to typed fields so callers can reach each view without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind, and both paths end in bind. bind looks up 60 child
 * views by resource id and only then calls the private constructor. If any lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its id, so a binding object
 * exists only when every view was found. The object holds no other state than these final view
 * references and the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.main.home.CustomClickDiscCycleCircle;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds final references to the root ConstraintLayout and to 60 views inside it; the class is
 * final and its constructor private, so instances come only from bind, called directly or through
 * inflate.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind casts the passed root to this type, so a root of another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set once in the constructor from a non-null lookup
   * result, so callers may use them without null checks for the life of this binding object.
   */
  @NonNull
  public final ConstraintLayout aiAudioContainer;

  @NonNull
  public final ShapeableImageView aiAvatarImg;

  @NonNull
  public final FontTextView aiContentTips;

  @NonNull
  public final FontTextView aiTipsName;

  @NonNull
  public final ImageView bgCurrentCycle;

  @NonNull
  public final ImageView bgDisc;

  @NonNull
  public final ImageView bgPoint;

  /**
   * One of four RecyclerView fields, with cycleStatisticsRv, recordRv and viewPager; this class
   * sets neither adapter nor layout manager on any of them, so that is left to the code using the
   * binding.
   */
  @NonNull
  public final RecyclerView bookRv;

  @NonNull
  public final FrameLayout btnRecord;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final ConstraintLayout curCycleContainer;

  /**
   * Bound from R.id.current_cycle_today; as with bgCurrentCycle, guide1Middle, mainLayout,
   * scrollView and titleLayout, the field name is the underscore id turned into camelCase.
   */
  @NonNull
  public final ImageView currentCycleToday;

  @NonNull
  public final FontTextView currentDay;

  /**
   * Typed as the custom disc cycle view, so bind requires the view with this id to be that class
   * or a subclass; a different class at that id fails with ClassCastException rather than with the
   * missing-id exception.
   */
  @NonNull
  public final CustomClickDiscCycleCircle customClickDiscCycleView;

  @NonNull
  public final ConstraintLayout cycleStatisticsContainer;

  @NonNull
  public final RecyclerView cycleStatisticsRv;

  @NonNull
  public final FontTextView day;

  @NonNull
  public final FontTextView detail2;

  @NonNull
  public final FontTextView detail3;

  @NonNull
  public final FrameLayout distanceCycleDayContainer;

  @NonNull
  public final FontTextView distanceCycleDayTv;

  @NonNull
  public final FontTextView editCycle;

  @NonNull
  public final FontTextView fontTextView11;

  @NonNull
  public final FontTextView fontTextView12;

  @NonNull
  public final FontTextView fontTextView13;

  /**
   * Declared as plain View, so any view class at this id passes bind, but callers only get View
   * methods unless they cast it themselves.
   */
  @NonNull
  public final View guide1Middle;

  @NonNull
  public final ConstraintLayout healthKnowledgeContainer;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final FontTextView lookAcurCycleBtn;

  @NonNull
  public final FontTextView lookAllCycleStatisticsBtn;

  @NonNull
  public final FontTextView lookAllhealthKnowledgeBtn;

  @NonNull
  public final FontTextView lookMoreBtn;

  @NonNull
  public final FontTextView lookTodayBtn;

  @NonNull
  public final FontTextView lutealCycleTextTv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout menstrualNoData;

  @NonNull
  public final FontTextView menstrualNoDataText;

  @NonNull
  public final FrameLayout menstrualSelect;

  @NonNull
  public final FontTextView menstrualSelectText;

  @NonNull
  public final FontTextView menstruationTextTv;

  @NonNull
  public final LinearLayout modeNormalContainerTitle;

  @NonNull
  public final LinearLayout modePaiLuanContainerTitle;

  @NonNull
  public final ImageView noRecordMensturalCycleImg;

  @NonNull
  public final FontTextView ovulationDayTextTv;

  @NonNull
  public final FontTextView probability;

  @NonNull
  public final FontTextView probability2;

  @NonNull
  public final RecyclerView recordRv;

  /**
   * Found by searching the tree under the root, so it need not be a direct child of the root
   * ConstraintLayout; the same holds for every other field here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout showModeContainer;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView titleDate;

  /**
   * Like guide1Middle, typed as View, so the class at this id can change in the layout without
   * touching this field or its lookup in bind.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final ConstraintLayout todayRecordContainer2;

  @NonNull
  public final FontTextView todayRecordSubTitle;

  @NonNull
  public final FontTextView todayRecordTitle;

  /**
   * Declared as RecyclerView, so the view at this id must be a RecyclerView or a subclass for bind
   * to succeed, and callers get RecyclerView methods on it.
   */
  @NonNull
  public final RecyclerView viewPager;

  /**
   * Reached only from bind, after all 60 lookups succeeded; parameters come in the same order as
   * the fields, and many neighbours share a type, so a reordering here must be matched at the
   * single call in bind because a swap would still compile.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiAudioContainer, @NonNull ShapeableImageView aiAvatarImg,
      @NonNull FontTextView aiContentTips, @NonNull FontTextView aiTipsName,
      @NonNull ImageView bgCurrentCycle, @NonNull ImageView bgDisc, @NonNull ImageView bgPoint,
      @NonNull RecyclerView bookRv, @NonNull FrameLayout btnRecord, @NonNull ImageView calendar,
      @NonNull ConstraintLayout curCycleContainer, @NonNull ImageView currentCycleToday,
      @NonNull FontTextView currentDay, @NonNull CustomClickDiscCycleCircle customClickDiscCycleView,
      @NonNull ConstraintLayout cycleStatisticsContainer, @NonNull RecyclerView cycleStatisticsRv,
      @NonNull FontTextView day, @NonNull FontTextView detail2, @NonNull FontTextView detail3,
      @NonNull FrameLayout distanceCycleDayContainer, @NonNull FontTextView distanceCycleDayTv,
      @NonNull FontTextView editCycle, @NonNull FontTextView fontTextView11,
      @NonNull FontTextView fontTextView12, @NonNull FontTextView fontTextView13,
      @NonNull View guide1Middle, @NonNull ConstraintLayout healthKnowledgeContainer,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull FontTextView lookAcurCycleBtn, @NonNull FontTextView lookAllCycleStatisticsBtn,
      @NonNull FontTextView lookAllhealthKnowledgeBtn, @NonNull FontTextView lookMoreBtn,
      @NonNull FontTextView lookTodayBtn, @NonNull FontTextView lutealCycleTextTv,
      @NonNull LinearLayout mainLayout, @NonNull ConstraintLayout menstrualNoData,
      @NonNull FontTextView menstrualNoDataText, @NonNull FrameLayout menstrualSelect,
      @NonNull FontTextView menstrualSelectText, @NonNull FontTextView menstruationTextTv,
      @NonNull LinearLayout modeNormalContainerTitle,
      @NonNull LinearLayout modePaiLuanContainerTitle,
      @NonNull ImageView noRecordMensturalCycleImg, @NonNull FontTextView ovulationDayTextTv,
      @NonNull FontTextView probability, @NonNull FontTextView probability2,
      @NonNull RecyclerView recordRv, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout showModeContainer, @NonNull FontTextView title,
      @NonNull FontTextView titleDate, @NonNull View titleLayout,
      @NonNull ConstraintLayout todayRecordContainer2, @NonNull FontTextView todayRecordSubTitle,
      @NonNull FontTextView todayRecordTitle, @NonNull RecyclerView viewPager) {
    // Only stores references; no view is changed, inflated or given a listener here, so
    // constructing the binding has no effect on the view tree.
    this.rootView = rootView;
    this.aiAudioContainer = aiAudioContainer;
    this.aiAvatarImg = aiAvatarImg;
    this.aiContentTips = aiContentTips;
    this.aiTipsName = aiTipsName;
    this.bgCurrentCycle = bgCurrentCycle;
    this.bgDisc = bgDisc;
    this.bgPoint = bgPoint;
    this.bookRv = bookRv;
    this.btnRecord = btnRecord;
    this.calendar = calendar;
    this.curCycleContainer = curCycleContainer;
    this.currentCycleToday = currentCycleToday;
    this.currentDay = currentDay;
    this.customClickDiscCycleView = customClickDiscCycleView;
    this.cycleStatisticsContainer = cycleStatisticsContainer;
    this.cycleStatisticsRv = cycleStatisticsRv;
    this.day = day;
    this.detail2 = detail2;
    this.detail3 = detail3;
    this.distanceCycleDayContainer = distanceCycleDayContainer;
    this.distanceCycleDayTv = distanceCycleDayTv;
    this.editCycle = editCycle;
    this.fontTextView11 = fontTextView11;
    this.fontTextView12 = fontTextView12;
    this.fontTextView13 = fontTextView13;
    this.guide1Middle = guide1Middle;
    this.healthKnowledgeContainer = healthKnowledgeContainer;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.lookAcurCycleBtn = lookAcurCycleBtn;
    this.lookAllCycleStatisticsBtn = lookAllCycleStatisticsBtn;
    this.lookAllhealthKnowledgeBtn = lookAllhealthKnowledgeBtn;
    this.lookMoreBtn = lookMoreBtn;
    this.lookTodayBtn = lookTodayBtn;
    this.lutealCycleTextTv = lutealCycleTextTv;
    this.mainLayout = mainLayout;
    this.menstrualNoData = menstrualNoData;
    this.menstrualNoDataText = menstrualNoDataText;
    this.menstrualSelect = menstrualSelect;
    this.menstrualSelectText = menstrualSelectText;
    this.menstruationTextTv = menstruationTextTv;
    this.modeNormalContainerTitle = modeNormalContainerTitle;
    this.modePaiLuanContainerTitle = modePaiLuanContainerTitle;
    this.noRecordMensturalCycleImg = noRecordMensturalCycleImg;
    this.ovulationDayTextTv = ovulationDayTextTv;
    this.probability = probability;
    this.probability2 = probability2;
    this.recordRv = recordRv;
    this.scrollView = scrollView;
    this.showModeContainer = showModeContainer;
    this.title = title;
    this.titleDate = titleDate;
    this.titleLayout = titleLayout;
    this.todayRecordContainer2 = todayRecordContainer2;
    this.todayRecordSubTitle = todayRecordSubTitle;
    this.todayRecordTitle = todayRecordTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind on every call; through the inflate methods
    // this is the top view of the freshly inflated home layout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the attach branch never runs and the
    // root gets no layout params from a container; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it with no check.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given, because with true
    // LayoutInflater returns parent instead of the new root and bind would then search and cast
    // the wrong view; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching after inflation keeps root as the value handed to bind; with attachToParent false,
    // adding the view anywhere is the caller's job.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups run on the new root, so with attachToParent true a missing id throws after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing every required id, not only
   * one inflated from R.layout.fragment_home; otherwise it throws rather than returning null.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error code;
    // the only normal exit from the block is that return, so reaching the lines after it always
    // means a lookup returned null.
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the id of the view
      // that was not found; moving a lookup above its own id assignment would report the previous
      // view's id instead.
      id = R.id.aiAudioContainer;
      // findChildViewById is generic, so the cast to the local's declared type happens at this
      // assignment; a view of the wrong class throws ClassCastException here instead of breaking
      // out of the block.
      ConstraintLayout aiAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (aiAudioContainer == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first null, so when several ids are absent only
      // the earliest in this order is named; with both aiAvatarImg and bookRv missing, the message
      // names aiAvatarImg.
      id = R.id.aiAvatarImg;
      ShapeableImageView aiAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (aiAvatarImg == null) {
        break missingId;
      }

      id = R.id.aiContentTips;
      FontTextView aiContentTips = ViewBindings.findChildViewById(rootView, id);
      if (aiContentTips == null) {
        break missingId;
      }

      id = R.id.aiTipsName;
      FontTextView aiTipsName = ViewBindings.findChildViewById(rootView, id);
      if (aiTipsName == null) {
        break missingId;
      }

      // The lookup depends only on the R.id constant, not on the field name, so renaming this id
      // in the layout means renaming this constant while the field bgCurrentCycle may stay as it
      // is.
      id = R.id.bg_current_cycle;
      ImageView bgCurrentCycle = ViewBindings.findChildViewById(rootView, id);
      if (bgCurrentCycle == null) {
        break missingId;
      }

      id = R.id.bgDisc;
      ImageView bgDisc = ViewBindings.findChildViewById(rootView, id);
      if (bgDisc == null) {
        break missingId;
      }

      id = R.id.bgPoint;
      ImageView bgPoint = ViewBindings.findChildViewById(rootView, id);
      if (bgPoint == null) {
        break missingId;
      }

      id = R.id.bookRv;
      RecyclerView bookRv = ViewBindings.findChildViewById(rootView, id);
      if (bookRv == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      FrameLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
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

      id = R.id.currentDay;
      FontTextView currentDay = ViewBindings.findChildViewById(rootView, id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.customClickDiscCycleView;
      CustomClickDiscCycleCircle customClickDiscCycleView = ViewBindings.findChildViewById(rootView, id);
      if (customClickDiscCycleView == null) {
        break missingId;
      }

      id = R.id.cycleStatisticsContainer;
      ConstraintLayout cycleStatisticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cycleStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.cycleStatisticsRv;
      RecyclerView cycleStatisticsRv = ViewBindings.findChildViewById(rootView, id);
      if (cycleStatisticsRv == null) {
        break missingId;
      }

      id = R.id.day;
      FontTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.detail2;
      FontTextView detail2 = ViewBindings.findChildViewById(rootView, id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      FontTextView detail3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3 == null) {
        break missingId;
      }

      id = R.id.distanceCycleDayContainer;
      FrameLayout distanceCycleDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceCycleDayContainer == null) {
        break missingId;
      }

      id = R.id.distanceCycleDayTv;
      FontTextView distanceCycleDayTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceCycleDayTv == null) {
        break missingId;
      }

      id = R.id.editCycle;
      FontTextView editCycle = ViewBindings.findChildViewById(rootView, id);
      if (editCycle == null) {
        break missingId;
      }

      id = R.id.fontTextView11;
      FontTextView fontTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView11 == null) {
        break missingId;
      }

      id = R.id.fontTextView12;
      FontTextView fontTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView12 == null) {
        break missingId;
      }

      id = R.id.fontTextView13;
      FontTextView fontTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView13 == null) {
        break missingId;
      }

      // Stored into a plain View local, so the cast after the lookup cannot fail for any view
      // class found at guide1_middle.
      id = R.id.guide1_middle;
      View guide1Middle = ViewBindings.findChildViewById(rootView, id);
      if (guide1Middle == null) {
        break missingId;
      }

      id = R.id.healthKnowledgeContainer;
      ConstraintLayout healthKnowledgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (healthKnowledgeContainer == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.lookAcurCycleBtn;
      FontTextView lookAcurCycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAcurCycleBtn == null) {
        break missingId;
      }

      id = R.id.lookAllCycleStatisticsBtn;
      FontTextView lookAllCycleStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAllCycleStatisticsBtn == null) {
        break missingId;
      }

      id = R.id.lookAllhealthKnowledgeBtn;
      FontTextView lookAllhealthKnowledgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAllhealthKnowledgeBtn == null) {
        break missingId;
      }

      id = R.id.lookMoreBtn;
      FontTextView lookMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreBtn == null) {
        break missingId;
      }

      id = R.id.lookTodayBtn;
      FontTextView lookTodayBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookTodayBtn == null) {
        break missingId;
      }

      id = R.id.lutealCycleTextTv;
      FontTextView lutealCycleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (lutealCycleTextTv == null) {
        break missingId;
      }

      // The view at main_layout must be a LinearLayout or a subclass; another ViewGroup class at
      // this id throws ClassCastException at this assignment.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.menstrual_no_data;
      ConstraintLayout menstrualNoData = ViewBindings.findChildViewById(rootView, id);
      if (menstrualNoData == null) {
        break missingId;
      }

      id = R.id.menstrual_no_data_text;
      FontTextView menstrualNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (menstrualNoDataText == null) {
        break missingId;
      }

      id = R.id.menstrualSelect;
      FrameLayout menstrualSelect = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSelect == null) {
        break missingId;
      }

      id = R.id.menstrualSelectText;
      FontTextView menstrualSelectText = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSelectText == null) {
        break missingId;
      }

      id = R.id.menstruationTextTv;
      FontTextView menstruationTextTv = ViewBindings.findChildViewById(rootView, id);
      if (menstruationTextTv == null) {
        break missingId;
      }

      id = R.id.modeNormalContainerTitle;
      LinearLayout modeNormalContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (modeNormalContainerTitle == null) {
        break missingId;
      }

      id = R.id.modePaiLuanContainerTitle;
      LinearLayout modePaiLuanContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (modePaiLuanContainerTitle == null) {
        break missingId;
      }

      id = R.id.noRecordMensturalCycleImg;
      ImageView noRecordMensturalCycleImg = ViewBindings.findChildViewById(rootView, id);
      if (noRecordMensturalCycleImg == null) {
        break missingId;
      }

      id = R.id.ovulationDayTextTv;
      FontTextView ovulationDayTextTv = ViewBindings.findChildViewById(rootView, id);
      if (ovulationDayTextTv == null) {
        break missingId;
      }

      id = R.id.probability;
      FontTextView probability = ViewBindings.findChildViewById(rootView, id);
      if (probability == null) {
        break missingId;
      }

      id = R.id.probability2;
      FontTextView probability2 = ViewBindings.findChildViewById(rootView, id);
      if (probability2 == null) {
        break missingId;
      }

      id = R.id.recordRv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      // A plain ScrollView at scroll_view would fail the cast here, since the local is typed as
      // NestedScrollView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showModeContainer;
      FrameLayout showModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (showModeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDate;
      FontTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      // Like guide1Middle, stored as View, so only a missing id, never a class mismatch, can stop
      // bind at this step.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.todayRecordContainer2;
      ConstraintLayout todayRecordContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (todayRecordContainer2 == null) {
        break missingId;
      }

      id = R.id.todayRecordSubTitle;
      FontTextView todayRecordSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayRecordSubTitle == null) {
        break missingId;
      }

      id = R.id.todayRecordTitle;
      FontTextView todayRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayRecordTitle == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view and control falls through
      // to the constructor call below.
      id = R.id.viewPager;
      RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed, so a tree with missing children
      // reports the missing id first, while a complete tree whose root is not a ConstraintLayout
      // throws ClassCastException here; argument order mirrors the constructor's parameters.
      return new FragmentHomeBinding((ConstraintLayout) rootView, aiAudioContainer, aiAvatarImg,
          aiContentTips, aiTipsName, bgCurrentCycle, bgDisc, bgPoint, bookRv, btnRecord, calendar,
          curCycleContainer, currentCycleToday, currentDay, customClickDiscCycleView,
          cycleStatisticsContainer, cycleStatisticsRv, day, detail2, detail3,
          distanceCycleDayContainer, distanceCycleDayTv, editCycle, fontTextView11, fontTextView12,
          fontTextView13, guide1Middle, healthKnowledgeContainer, imageView10, imageView11,
          imageView12, imageView13, imageView14, lookAcurCycleBtn, lookAllCycleStatisticsBtn,
          lookAllhealthKnowledgeBtn, lookMoreBtn, lookTodayBtn, lutealCycleTextTv, mainLayout,
          menstrualNoData, menstrualNoDataText, menstrualSelect, menstrualSelectText,
          menstruationTextTv, modeNormalContainerTitle, modePaiLuanContainerTitle,
          noRecordMensturalCycleImg, ovulationDayTextTv, probability, probability2, recordRv,
          scrollView, showModeContainer, title, titleDate, titleLayout, todayRecordContainer2,
          todayRecordSubTitle, todayRecordTitle, viewPager);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing bookRv gives
    // a message ending in ":id/bookRv"; the local String missingId does not clash with the label
    // of the same name, because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never see
    // a partly filled binding; the exception type is NullPointerException whatever view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
