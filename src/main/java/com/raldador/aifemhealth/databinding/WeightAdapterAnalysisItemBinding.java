/*
 * Binds the weight_adapter_analysis_item layout and exposes its fifteen required children as
 * public final fields, among them a LineChart, three ConstraintLayout containers and five
 * ImageViews. inflate creates the layout detached, adds it to a parent if asked, and passes the
 * root to bind. bind checks each id in field order and constructs the object only when all fifteen
 * resolve. The first id that does not resolve is reported by resource name in a
 * NullPointerException. The binding holds only the views it was given and keeps no other state.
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

public final class WeightAdapterAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind demands both this container and normalModeTitle, so removing either id from the layout
   * makes binding fail.
   */
  @NonNull
  public final ConstraintLayout allListModeTitle;

  @NonNull
  public final FontTextView allText;

  /**
   * The lookup's generic return type is inferred from this declaration, so a view of another class
   * under R.id.chart fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LineChart chart;

  /**
   * Typed as plain View, so any widget class under R.id.clickAll satisfies bind.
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

  /**
   * Typed as FrameLayout, so the layout must use a FrameLayout or a subclass under the remindBtn
   * id.
   */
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

  private WeightAdapterAnalysisItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allListModeTitle, @NonNull FontTextView allText,
      @NonNull LineChart chart, @NonNull View clickAll, @NonNull ImageView descImg,
      @NonNull ImageView editBtn, @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView21, @NonNull ConstraintLayout normalModeTitle,
      @NonNull FrameLayout remindBtn, @NonNull FontTextView sunTitle, @NonNull FontTextView title,
      @NonNull ConstraintLayout titleLayout, @NonNull FontTextView titleText) {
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
  public static WeightAdapterAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightAdapterAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still lets the inflater build the root's layout params
    // from parent, while the returned view stays the item root.
    View root = inflater.inflate(R.layout.weight_adapter_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightAdapterAnalysisItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so if both all_list_mode_title and chart are
      // absent, only all_list_mode_title is named in the error.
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

      // Arguments must follow the constructor's parameter order; five ImageViews, four
      // FontTextViews and three ConstraintLayouts share types, so a swap would still compile but
      // bind the wrong views.
      return new WeightAdapterAnalysisItemBinding((ConstraintLayout) rootView, allListModeTitle,
          allText, chart, clickAll, descImg, editBtn, imageView17, imageView18, imageView21,
          normalModeTitle, remindBtn, sunTitle, title, titleLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
