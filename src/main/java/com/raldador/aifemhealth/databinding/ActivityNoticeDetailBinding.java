/*
 * Binds eight children of the activity_notice_detail layout to final fields: four ImageViews,
 * three FontTextViews and a LinearLayout. inflate creates the tree and delegates to bind. bind
 * checks each id in turn, reports the first absent one by resource name, and otherwise builds the
 * binding through the private constructor. getRoot returns the top ConstraintLayout.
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

public final class ActivityNoticeDetailBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it, and it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDetail;

  @NonNull
  public final ImageView bgTip;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView detailText;

  @NonNull
  public final ImageView iconHead;

  @NonNull
  public final FontTextView tip;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final FontTextView titleText;

  /**
   * Parameters follow the order of the lookups in bind. Four of them are ImageView, so a
   * reordering would still compile but bind the wrong image.
   */
  private ActivityNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDetail, @NonNull ImageView bgTip, @NonNull ImageView btnBack,
      @NonNull FontTextView detailText, @NonNull ImageView iconHead, @NonNull FontTextView tip,
      @NonNull LinearLayout title, @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.bgDetail = bgDetail;
    this.bgTip = bgTip;
    this.btnBack = btnBack;
    this.detailText = detailText;
    this.iconHead = iconHead;
    this.tip = tip;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout's own root rather than
    // parent, which bind needs. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Order matters only for which id is reported: with both bg_tip and tip absent, id is
    // R.id.bg_tip at the break, since bg_tip is checked first.
    missingId: {
      id = R.id.bg_detail;
      ImageView bgDetail = ViewBindings.findChildViewById(rootView, id);
      if (bgDetail == null) {
        break missingId;
      }

      id = R.id.bg_tip;
      ImageView bgTip = ViewBindings.findChildViewById(rootView, id);
      if (bgTip == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.detail_text;
      FontTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.icon_head;
      ImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.tip;
      FontTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityNoticeDetailBinding((ConstraintLayout) rootView, bgDetail, bgTip, btnBack,
          detailText, iconHead, tip, title, titleText);
    }
    // The message carries the full resource name, so a layout edit that drops or renames one of
    // these ids shows up here at bind time rather than later as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
