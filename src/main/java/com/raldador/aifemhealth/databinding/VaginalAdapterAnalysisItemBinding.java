/*
 * Gives typed access to the 21 child views of the vaginal_adapter_analysis_item layout, among them
 * two bubble charts from the MPAndroidChart library, a loading view, and several title and
 * container layouts. Both inflate overloads end in bind. bind runs one lookup per field under the
 * root in a fixed order and stops at the first miss. When every view is found, it builds an
 * instance whose public final fields keep those references for its whole life. getRoot exposes the
 * top ConstraintLayout so an adapter or other caller can attach it.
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
import com.github.mikephil.charting.charts.BubbleChart;

public final class VaginalAdapterAnalysisItemBinding implements ViewBinding {
  /**
   * Top view of the item layout. Every other field refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allListModeTitle;

  @NonNull
  public final FontTextView allText;

  @NonNull
  public final FontTextView btnCycleAnalysis;

  /**
   * chart and chart2 are separate BubbleChart instances with distinct ids, so each can be set up
   * and fed data on its own.
   */
  @NonNull
  public final BubbleChart chart;

  @NonNull
  public final BubbleChart chart2;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View clickAll;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerChild;

  @NonNull
  public final ImageView descImg;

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

  /**
   * Also typed as plain View, so its lookup only checks that the id exists, not what kind of view
   * it is.
   */
  @NonNull
  public final View view5;

  private VaginalAdapterAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allListModeTitle, @NonNull FontTextView allText,
      @NonNull FontTextView btnCycleAnalysis, @NonNull BubbleChart chart,
      @NonNull BubbleChart chart2, @NonNull View clickAll, @NonNull LinearLayout container,
      @NonNull LinearLayout containerChild, @NonNull ImageView descImg,
      @NonNull LinearLayout detailsChild, @NonNull FontTextView fontTextView17,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView21, @NonNull AnalysisQuestionLoadingView loadingView,
      @NonNull FrameLayout noVip, @NonNull ConstraintLayout normalModeTitle,
      @NonNull FontTextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull FontTextView titleText, @NonNull View view5) {
    // Each reference is stored once. Since the fields are final, a binding always points at the
    // same views, and a new inflate or bind call is needed to get a different set.
    this.rootView = rootView;
    this.allListModeTitle = allListModeTitle;
    this.allText = allText;
    this.btnCycleAnalysis = btnCycleAnalysis;
    this.chart = chart;
    this.chart2 = chart2;
    this.clickAll = clickAll;
    this.container = container;
    this.containerChild = containerChild;
    this.descImg = descImg;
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

  @NonNull
  public static VaginalAdapterAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaginalAdapterAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When parent is non-null it only supplies layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.vaginal_adapter_analysis_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaginalAdapterAnalysisItemBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // First of 21 lookups in a fixed order. If several views are absent, only the earliest in
      // this order is named; for example, if both chart and view5 are missing, the message names
      // chart.
      id = R.id.all_list_mode_title;
      ConstraintLayout allListModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (allListModeTitle == null) {
        break missingId;
      }

      id = R.id.allText;
      FontTextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.btn_cycle_analysis;
      FontTextView btnCycleAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnCycleAnalysis == null) {
        break missingId;
      }

      id = R.id.chart;
      // findChildViewById is generic, so the BubbleChart type comes from this variable. If the id
      // exists but belongs to another view kind, a ClassCastException is thrown here instead of
      // the missing-id exception.
      BubbleChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart2;
      BubbleChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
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

      id = R.id.descImg;
      ImageView descImg = ViewBindings.findChildViewById(rootView, id);
      if (descImg == null) {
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
      // Same rule as the chart lookups: the view under this id must be an
      // AnalysisQuestionLoadingView or a subclass of it.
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

      // Cast of the root: the layout's top view must be a ConstraintLayout, or a
      // ClassCastException follows after all 21 lookups have succeeded.
      return new VaginalAdapterAnalysisItemBinding((ConstraintLayout) rootView, allListModeTitle,
          allText, btnCycleAnalysis, chart, chart2, clickAll, container, containerChild, descImg,
          detailsChild, fontTextView17, imageView17, imageView18, imageView21, loadingView, noVip,
          normalModeTitle, title, titleLayout, titleText, view5);
    }
    // Only a break reaches this point. id holds the first id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
