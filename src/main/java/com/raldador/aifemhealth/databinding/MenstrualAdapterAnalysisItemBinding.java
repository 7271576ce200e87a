/*
 * Binds the menstrual_adapter_analysis_item layout to typed view references. inflate builds the
 * view tree from the layout resource and hands its root to bind, which looks up nineteen
 * descendant views by id in a fixed order and passes them, with the root, to the private
 * constructor. Callers then read the public final fields instead of searching the tree themselves,
 * and getRoot returns the root so it can be placed in a parent. A binding object exists only when
 * every lookup succeeds; the first absent id ends bind with an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.AnalysisQuestionLoadingView;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.chart.menstrual.MenstrualBarChart;

/**
 * Implements ViewBinding so code that handles bindings in general can reach the root through
 * getRoot without knowing this layout; the class is final and can be built only through bind.
 */
public final class MenstrualAdapterAnalysisItemBinding implements ViewBinding {
  /**
   * The layout's own root, cast to ConstraintLayout in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the descendant that bind found under the matching R.id, and none
   * can be null once the constructor has run, because bind throws before construction when any
   * lookup fails.
   */
  @NonNull
  public final ConstraintLayout allListModeTitle;

  @NonNull
  public final FontTextView allText;

  @NonNull
  public final FontTextView btnCycleAnalysis;

  @NonNull
  public final MenstrualBarChart chart;

  @NonNull
  public final View clickAll;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerChild;

  @NonNull
  public final LinearLayout detailsChild;

  @NonNull
  public final FontTextView fontTextView17;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final AnalysisQuestionLoadingView loadingView;

  @NonNull
  public final FrameLayout noVip;

  @NonNull
  public final ConstraintLayout normalModeTitle;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final View view5;

  /**
   * Only assigns; it does no checks of its own and relies on bind having found every view.
   */
  private MenstrualAdapterAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allListModeTitle, @NonNull FontTextView allText,
      @NonNull FontTextView btnCycleAnalysis, @NonNull MenstrualBarChart chart,
      @NonNull View clickAll, @NonNull LinearLayout container,
      @NonNull LinearLayout containerChild, @NonNull LinearLayout detailsChild,
      @NonNull FontTextView fontTextView17, @NonNull ImageView imageView17,
      @NonNull ImageView imageView18, @NonNull ImageView imageView21,
      @NonNull AnalysisQuestionLoadingView loadingView, @NonNull FrameLayout noVip,
      @NonNull ConstraintLayout normalModeTitle, @NonNull FontTextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull FontTextView titleText,
      @NonNull View view5) {
    this.rootView = rootView;
    this.allListModeTitle = allListModeTitle;
    this.allText = allText;
    this.btnCycleAnalysis = btnCycleAnalysis;
    this.chart = chart;
    this.clickAll = clickAll;
    this.container = container;
    this.containerChild = containerChild;
    this.detailsChild = detailsChild;
    this.fontTextView17 = fontTextView17;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView21 = imageView21;
    this.loadingView = loadingView;
    this.noVip = noVip;
    this.normalModeTitle = normalModeTitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and the caller must
   * add it to one itself.
   */
  @NonNull
  public static MenstrualAdapterAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualAdapterAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false: a non-null parent is used only to build the
    // root's layout params, and attaching is left to addView below, so root is always the layout's
    // own root, which bind needs; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.menstrual_adapter_analysis_item, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all nineteen ids; rootView must itself be a
   * ConstraintLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static MenstrualAdapterAnalysisItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // The labelled block can be left only by the return at its end or by a break, and every break
    // lands on the throw below.
    missingId: {
      id = R.id.all_list_mode_title;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent; if the view found has another type, the assignment throws ClassCastException.
      ConstraintLayout allListModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (allListModeTitle == null) {
        break missingId;
      }

      id = R.id.allText;
      FontTextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      // Example: if all_list_mode_title and allText are found but btn_cycle_analysis is not, id is
      // left at R.id.btn_cycle_analysis, the sixteen later lookups are skipped, and the exception
      // names that id.
      id = R.id.btn_cycle_analysis;
      FontTextView btnCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnCycleAnalysis == null) {
        break missingId;
      }

      id = R.id.chart;
      MenstrualBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.clickAll;
      View clickAll = ViewBindings.findChildViewById(rootView, id);
      if (clickAll == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerChild;
      LinearLayout containerChild = ViewBindings.findChildViewById(rootView, id);
      if (containerChild == null) {
        break missingId;
      }

      id = R.id.detailsChild;
      LinearLayout detailsChild = ViewBindings.findChildViewById(rootView, id);
      if (detailsChild == null) {
        break missingId;
      }

      id = R.id.fontTextView17;
      FontTextView fontTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView17 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      AnalysisQuestionLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.noVip;
      FrameLayout noVip = ViewBindings.findChildViewById(rootView, id);
      if (noVip == null) {
        break missingId;
      }

      id = R.id.normal_mode_title;
      ConstraintLayout normalModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalModeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new MenstrualAdapterAnalysisItemBinding((ConstraintLayout) rootView,
          allListModeTitle, allText, btnCycleAnalysis, chart, clickAll, container, containerChild,
          detailsChild, fontTextView17, imageView17, imageView18, imageView21, loadingView, noVip,
          normalModeTitle, title, titleLayout, titleText, view5);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
