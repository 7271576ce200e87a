/*
 * Wraps the temperature_adapter_analysis_item layout, exposing its root and fifteen children: a
 * LineChart from the charting library, five ImageViews, four FontTextViews, three
 * ConstraintLayouts, a FrameLayout and a plain View. Instances come from inflate, which inflates
 * the layout and delegates, or from bind called on an existing view. bind looks up the fifteen
 * children in a fixed order and calls the private constructor only when each is found, so the
 * final fields are never null and later code needs no further lookups.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.github.mikephil.charting.charts.LineChart;

public final class TemperatureAdapterAnalysisItemBinding implements ViewBinding {
  /**
   * This field is returned by getRoot and kept private, so the root is reached only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allListModeTitle;

  @NonNull
  public final FontTextView allText;

  @NonNull
  public final LineChart chart;

  /**
   * Typed as plain View, so any kind of view under the clickAll id passes the lookup, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View clickAll;

  @NonNull
  public final ImageView descImg;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ConstraintLayout normalModeTitle;

  @NonNull
  public final FrameLayout remindBtn;

  @NonNull
  public final FontTextView sunTitle;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FontTextView titleText;

  private TemperatureAdapterAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allListModeTitle, @NonNull FontTextView allText,
      @NonNull LineChart chart, @NonNull View clickAll, @NonNull ImageView descImg,
      @NonNull ImageView editBtn, @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView21, @NonNull ConstraintLayout normalModeTitle,
      @NonNull FrameLayout remindBtn, @NonNull FontTextView sunTitle, @NonNull FontTextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull FontTextView titleText) {
    // Called only from bind, once all fifteen lookups have succeeded.
    this.rootView = rootView;
    this.allListModeTitle = allListModeTitle;
    this.allText = allText;
    this.chart = chart;
    this.clickAll = clickAll;
    this.descImg = descImg;
    this.editBtn = editBtn;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView21 = imageView21;
    this.normalModeTitle = normalModeTitle;
    this.remindBtn = remindBtn;
    this.sunTitle = sunTitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureAdapterAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a detached root with no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemperatureAdapterAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater, and attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.temperature_adapter_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown with
    // the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static TemperatureAdapterAnalysisItemBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Each of the fifteen steps sets id and then searches, and the first null breaks to the throw,
    // so later ids are never checked. For example, if chart and titleText are both missing, chart
    // is found missing on the third step and the message names chart alone.
    missingId: {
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

      id = R.id.chart;
      // The generic lookup result is cast to LineChart on assignment, so a different view type
      // under this id throws ClassCastException instead of breaking to the message.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.clickAll;
      View clickAll = ViewBindings.findChildViewById(rootView, id);
      if (clickAll == null) {
        break missingId;
      }

      id = R.id.descImg;
      ImageView descImg = ViewBindings.findChildViewById(rootView, id);
      if (descImg == null) {
        break missingId;
      }

      id = R.id.editBtn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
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

      id = R.id.normal_mode_title;
      ConstraintLayout normalModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalModeTitle == null) {
        break missingId;
      }

      id = R.id.remindBtn;
      FrameLayout remindBtn = ViewBindings.findChildViewById(rootView, id);
      if (remindBtn == null) {
        break missingId;
      }

      id = R.id.sunTitle;
      FontTextView sunTitle = ViewBindings.findChildViewById(rootView, id);
      if (sunTitle == null) {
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

      // The root must itself be a ConstraintLayout, and the constructor arguments follow the field
      // order.
      return new TemperatureAdapterAnalysisItemBinding((ConstraintLayout) rootView,
          allListModeTitle, allText, chart, clickAll, descImg, editBtn, imageView17, imageView18,
          imageView21, normalModeTitle, remindBtn, sunTitle, title, titleLayout, titleText);
    }
    // The resource name gives the full package:type/entry form of the first missing id, for
    // example one ending in id/title_text when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
