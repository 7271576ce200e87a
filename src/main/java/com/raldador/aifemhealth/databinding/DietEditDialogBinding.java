/*
 * Wraps the diet_edit_dialog layout in typed view references: three EditTexts, a
 * ShapeableImageView, a back ImageView, a nested ConstraintLayout bound as buttonConfirm, and
 * seven FontTextViews. Both inflate overloads end in bind, which resolves all thirteen children by
 * ID before it builds the object, so an instance never holds a null view. The fields are final and
 * set once, so each newly inflated layout needs its own binding.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DietEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final FontTextView amountTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout buttonConfirm;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final EditText remark;

  @NonNull
  public final FontTextView selectTitle;

  @NonNull
  public final FontTextView selectTitle1;

  @NonNull
  public final FontTextView selectTitle2;

  @NonNull
  public final FontTextView selectTitle3;

  @NonNull
  public final EditText selectTitle3Edit;

  @NonNull
  public final FontTextView selectTitle4;

  @NonNull
  public final FontTextView title;

  /**
   * Stores each view exactly as bind found it. rootView stays private and is reached through
   * getRoot.
   */
  private DietEditDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
      @NonNull FontTextView amountTitle, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout buttonConfirm, @NonNull ShapeableImageView icon,
      @NonNull EditText remark, @NonNull FontTextView selectTitle,
      @NonNull FontTextView selectTitle1, @NonNull FontTextView selectTitle2,
      @NonNull FontTextView selectTitle3, @NonNull EditText selectTitle3Edit,
      @NonNull FontTextView selectTitle4, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.btnBack = btnBack;
    this.buttonConfirm = buttonConfirm;
    this.icon = icon;
    this.remark = remark;
    this.selectTitle = selectTitle;
    this.selectTitle1 = selectTitle1;
    this.selectTitle2 = selectTitle2;
    this.selectTitle3 = selectTitle3;
    this.selectTitle3Edit = selectTitle3Edit;
    this.selectTitle4 = selectTitle4;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout_ attributes have no parent to build
    // LayoutParams from, so the container that later receives getRoot() decides its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind casts. Attaching, if
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.diet_edit_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so on a break the code after this block can report
    // exactly which required view was absent.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_title;
      FontTextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      // findChildViewById infers its return type from this assignment. A view at buttonConfirm
      // that is not a ConstraintLayout therefore throws ClassCastException here instead of
      // reaching the null break.
      ConstraintLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.selectTitle;
      FontTextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.select_title1;
      FontTextView selectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle1 == null) {
        break missingId;
      }

      id = R.id.select_title2;
      FontTextView selectTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle2 == null) {
        break missingId;
      }

      id = R.id.select_title3;
      FontTextView selectTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle3 == null) {
        break missingId;
      }

      // Checked after select_title3, so if both views are absent the exception names
      // select_title3, the first one tried.
      id = R.id.selectTitle3Edit;
      EditText selectTitle3Edit = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle3Edit == null) {
        break missingId;
      }

      id = R.id.select_title4;
      FontTextView selectTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle4 == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DietEditDialogBinding((ConstraintLayout) rootView, amount, amountTitle, btnBack,
          buttonConfirm, icon, remark, selectTitle, selectTitle1, selectTitle2, selectTitle3,
          selectTitle3Edit, selectTitle4, title);
    }
    // Converts the failing int ID to its resource name, such as <package>:id/amount when the first
    // lookup fails, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
