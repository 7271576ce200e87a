/*
 * Holds direct references to the 24 views of the adapter_cycle_analysis_item_two layout, whose
 * root, unlike the other cycle analysis item bindings, is a LinearLayout. The views include a
 * SpiderChartView (aacharView), five star image views, a mask image, and the lookAllBtn, mainTitle
 * and cycleAnalysisTv text views. For jy, yyfx and zdgz there is a ConstraintLayout field next to
 * a ChildContainer LinearLayout field. Inflate builds the tree, and bind resolves every view by id
 * in alphabetical field order and throws on the first miss.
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
import com.raldador.aifemhealth.ui.detail.SpiderChartView;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class AdapterCycleAnalysisItemTwoBinding implements ViewBinding {
  /**
   * Root of the row and the value of getRoot. bind casts the passed view to LinearLayout, so the
   * layout's top element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom chart view, found like any other child. Nothing in this class draws or feeds it.
   */
  @NonNull
  public final SpiderChartView aacharView;

  @NonNull
  public final ConstraintLayout allContainer;

  @NonNull
  public final FontTextView cycleAnalysisTv;

  @NonNull
  public final LinearLayout dfContainer;

  @NonNull
  public final LinearLayout jyChildContainer;

  /**
   * jyContainer, yyfxContainer and zdgzContainer are the only ConstraintLayout children. Each is
   * looked up right after its ChildContainer LinearLayout, because the lookups follow alphabetical
   * order.
   */
  @NonNull
  public final ConstraintLayout jyContainer;

  @NonNull
  public final LinearLayout knowContainer;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView lookAllBtn;

  @NonNull
  public final FontTextView mainTitle;

  @NonNull
  public final ImageView mask;

  /**
   * star1 through star5 are five separate ImageView fields, each looked up on its own. Nothing
   * here groups them or sets their images.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout yyfxChildContainer;

  @NonNull
  public final ConstraintLayout yyfxContainer;

  @NonNull
  public final LinearLayout zdContainer;

  @NonNull
  public final LinearLayout zdgzChildContainer;

  @NonNull
  public final ConstraintLayout zdgzContainer;

  /**
   * Private constructor taking the root plus all 24 children in the same order as the fields. bind
   * is its only caller, and many parameters share a type, so a swapped argument still compiles;
   * keep the order in step when a view is added or removed.
   */
  private AdapterCycleAnalysisItemTwoBinding(@NonNull LinearLayout rootView,
      @NonNull SpiderChartView aacharView, @NonNull ConstraintLayout allContainer,
      @NonNull FontTextView cycleAnalysisTv, @NonNull LinearLayout dfContainer,
      @NonNull LinearLayout jyChildContainer, @NonNull ConstraintLayout jyContainer,
      @NonNull LinearLayout knowContainer, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linearLayout2, @NonNull FontTextView lookAllBtn,
      @NonNull FontTextView mainTitle, @NonNull ImageView mask, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull LinearLayout yyfxChildContainer,
      @NonNull ConstraintLayout yyfxContainer, @NonNull LinearLayout zdContainer,
      @NonNull LinearLayout zdgzChildContainer, @NonNull ConstraintLayout zdgzContainer) {
    this.rootView = rootView;
    this.aacharView = aacharView;
    this.allContainer = allContainer;
    this.cycleAnalysisTv = cycleAnalysisTv;
    this.dfContainer = dfContainer;
    this.jyChildContainer = jyChildContainer;
    this.jyContainer = jyContainer;
    this.knowContainer = knowContainer;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearLayout2 = linearLayout2;
    this.lookAllBtn = lookAllBtn;
    this.mainTitle = mainTitle;
    this.mask = mask;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.yyfxChildContainer = yyfxChildContainer;
    this.yyfxContainer = yyfxContainer;
    this.zdContainer = zdContainer;
    this.zdgzChildContainer = zdgzChildContainer;
    this.zdgzContainer = zdgzContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCycleAnalysisItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent, so the root's own layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCycleAnalysisItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the check below, so the
    // view handed to bind is always the row itself, never the parent.
    View root = inflater.inflate(R.layout.adapter_cycle_analysis_item_two, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCycleAnalysisItemTwoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each of the 24 lookups writes its id before searching, so at any break id names the view
    // that was not found. The order below fixes which name is reported when several are absent.
    missingId: {
      id = R.id.aacharView;
      SpiderChartView aacharView = ViewBindings.findChildViewById(rootView, id);
      if (aacharView == null) {
        break missingId;
      }

      id = R.id.allContainer;
      ConstraintLayout allContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContainer == null) {
        break missingId;
      }

      id = R.id.cycleAnalysisTv;
      FontTextView cycleAnalysisTv = ViewBindings.findChildViewById(rootView, id);
      if (cycleAnalysisTv == null) {
        break missingId;
      }

      id = R.id.dfContainer;
      LinearLayout dfContainer = ViewBindings.findChildViewById(rootView, id);
      if (dfContainer == null) {
        break missingId;
      }

      id = R.id.jyChildContainer;
      LinearLayout jyChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (jyChildContainer == null) {
        break missingId;
      }

      id = R.id.jyContainer;
      ConstraintLayout jyContainer = ViewBindings.findChildViewById(rootView, id);
      if (jyContainer == null) {
        break missingId;
      }

      id = R.id.knowContainer;
      LinearLayout knowContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowContainer == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lookAllBtn;
      FontTextView lookAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookAllBtn == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      FontTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // mask is checked after mainTitle and before star1. For example, a layout that lacks both
      // mask and star3 reports mask.
      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.yyfxChildContainer;
      LinearLayout yyfxChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (yyfxChildContainer == null) {
        break missingId;
      }

      id = R.id.yyfxContainer;
      ConstraintLayout yyfxContainer = ViewBindings.findChildViewById(rootView, id);
      if (yyfxContainer == null) {
        break missingId;
      }

      id = R.id.zdContainer;
      LinearLayout zdContainer = ViewBindings.findChildViewById(rootView, id);
      if (zdContainer == null) {
        break missingId;
      }

      id = R.id.zdgzChildContainer;
      LinearLayout zdgzChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (zdgzChildContainer == null) {
        break missingId;
      }

      id = R.id.zdgzContainer;
      ConstraintLayout zdgzContainer = ViewBindings.findChildViewById(rootView, id);
      if (zdgzContainer == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null. The cast to LinearLayout is the one
      // check the labeled block does not cover, and it fails with ClassCastException instead.
      return new AdapterCycleAnalysisItemTwoBinding((LinearLayout) rootView, aacharView,
          allContainer, cycleAnalysisTv, dfContainer, jyChildContainer, jyContainer, knowContainer,
          linear1, linear2, linear3, linearLayout2, lookAllBtn, mainTitle, mask, star1, star2,
          star3, star4, star5, yyfxChildContainer, yyfxContainer, zdContainer, zdgzChildContainer,
          zdgzContainer);
    }
    // id here is the last value assigned before the break, resolved to its resource entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
