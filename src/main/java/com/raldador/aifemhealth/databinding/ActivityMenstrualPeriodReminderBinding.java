/*
 * Binds the views of the activity_menstrual_period_reminder layout to typed fields so callers can
 * reach them without doing their own lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind finds each required child by id in a fixed order and stops at the
 * first one that is not present. Otherwise it passes all of them to the private constructor. The
 * resulting object holds only final references, so it does not change after bind returns.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityMenstrualPeriodReminderBinding implements ViewBinding {
  /**
   * Top view of the layout; kept private and exposed through getRoot, which is the member the
   * ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field here is set once by the constructor with a view that bind has already found,
   * so none of them is null on a built binding.
   */
  @NonNull
  public final FontTextView addTimeBtn;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView fontTextView16;

  @NonNull
  public final FontTextView fontTextView18;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final FontTextView repTypeTv;

  @NonNull
  public final FontTextView repeatTitleTv;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FontTextView save;

  @NonNull
  public final SwitchCompat startSw;

  @NonNull
  public final RecyclerView timeRv;

  @NonNull
  public final ImageView tipsChangeImg;

  @NonNull
  public final ConstraintLayout tipsDateContainer;

  @NonNull
  public final ConstraintLayout tipsTv;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final FontTextView titleTv1;

  @NonNull
  public final FontTextView titleTv2;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call in bind: many parameters share a type, so a swap would compile but wire
   * the wrong view.
   */
  private ActivityMenstrualPeriodReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addTimeBtn, @NonNull ImageView btnBack, @NonNull FontTextView content,
      @NonNull FontTextView fontTextView16, @NonNull FontTextView fontTextView18,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull FontTextView repTypeTv,
      @NonNull FontTextView repeatTitleTv, @NonNull ImageView rightIcon, @NonNull FontTextView save,
      @NonNull SwitchCompat startSw, @NonNull RecyclerView timeRv, @NonNull ImageView tipsChangeImg,
      @NonNull ConstraintLayout tipsDateContainer, @NonNull ConstraintLayout tipsTv,
      @NonNull LinearLayout title, @NonNull FontTextView titleTv1, @NonNull FontTextView titleTv2) {
    this.rootView = rootView;
    this.addTimeBtn = addTimeBtn;
    this.btnBack = btnBack;
    this.content = content;
    this.fontTextView16 = fontTextView16;
    this.fontTextView18 = fontTextView18;
    this.imageView9 = imageView9;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.repTypeTv = repTypeTv;
    this.repeatTitleTv = repeatTitleTv;
    this.rightIcon = rightIcon;
    this.save = save;
    this.startSw = startSw;
    this.timeRv = timeRv;
    this.tipsChangeImg = tipsChangeImg;
    this.tipsDateContainer = tipsDateContainer;
    this.tipsTv = tipsTv;
    this.title = title;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater builds no
   * layout params for the root, and the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityMenstrualPeriodReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params that suit it, while the binding
   * attaches the view only when asked. attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityMenstrualPeriodReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated layout itself rather
    // than parent. That is the view bind expects; attaching by hand afterwards keeps it that way.
    View root = inflater.inflate(R.layout.activity_menstrual_period_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. rootView must be a
   * ConstraintLayout whose descendants include every id below, each of the declared type, or a
   * ClassCastException is raised instead.
   */
  @NonNull
  public static ActivityMenstrualPeriodReminderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    // Because lookups run in declaration order, if both btn_back and save were absent, the error
    // would report btn_back.
    missingId: {
      id = R.id.addTimeBtn;
      // findChildViewById searches below rootView, not rootView itself, and the assignment casts
      // its generic result to FontTextView.
      FontTextView addTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTimeBtn == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fontTextView16;
      FontTextView fontTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView16 == null) {
        break missingId;
      }

      id = R.id.fontTextView18;
      FontTextView fontTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView18 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.repTypeTv;
      FontTextView repTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (repTypeTv == null) {
        break missingId;
      }

      id = R.id.repeatTitleTv;
      FontTextView repeatTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (repeatTitleTv == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.save;
      FontTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.startSw;
      SwitchCompat startSw = ViewBindings.findChildViewById(rootView, id);
      if (startSw == null) {
        break missingId;
      }

      id = R.id.timeRv;
      RecyclerView timeRv = ViewBindings.findChildViewById(rootView, id);
      if (timeRv == null) {
        break missingId;
      }

      id = R.id.tipsChangeImg;
      ImageView tipsChangeImg = ViewBindings.findChildViewById(rootView, id);
      if (tipsChangeImg == null) {
        break missingId;
      }

      id = R.id.tipsDateContainer;
      ConstraintLayout tipsDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsDateContainer == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      ConstraintLayout tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv1;
      FontTextView titleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.titleTv2;
      FontTextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityMenstrualPeriodReminderBinding((ConstraintLayout) rootView, addTimeBtn,
          btnBack, content, fontTextView16, fontTextView18, imageView9, linearLayout4, linearLayout5,
          repTypeTv, repeatTitleTv, rightIcon, save, startSw, timeRv, tipsChangeImg,
          tipsDateContainer, tipsTv, title, titleTv1, titleTv2);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // timeRv yields a message ending in id/timeRv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
