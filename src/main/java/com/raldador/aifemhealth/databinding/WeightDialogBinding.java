/*
 * Binds the weight_dialog layout, whose ConstraintLayout root must contain twenty identified
 * children, to an object that exposes each as a typed public final field. inflate creates the
 * layout and feeds its root to bind. bind resolves btn_0 through btn_9 first, then the delete, dot
 * and unit-switch ids, the containers, sure, the title bar and the unit and value views, and
 * builds the object only when all are found. A missing id ends binding with a NullPointerException
 * that names it, and a view of the wrong class under an id fails with ClassCastException instead.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class WeightDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn0 to btn9 are all FontTextView and are bound in ascending order to ids btn_0 through btn_9;
   * each field name is its id without the underscore.
   */
  @NonNull
  public final FontTextView btn0;

  @NonNull
  public final FontTextView btn1;

  @NonNull
  public final FontTextView btn2;

  @NonNull
  public final FontTextView btn3;

  @NonNull
  public final FontTextView btn4;

  @NonNull
  public final FontTextView btn5;

  @NonNull
  public final FontTextView btn6;

  @NonNull
  public final FontTextView btn7;

  @NonNull
  public final FontTextView btn8;

  @NonNull
  public final FontTextView btn9;

  @NonNull
  public final FontTextView btnDelete;

  @NonNull
  public final FontTextView btnDot;

  @NonNull
  public final FontTextView btnSwitchUnit;

  @NonNull
  public final ConstraintLayout clWeightView;

  /**
   * This is android.widget.GridLayout, not the androidx one, so the layout must declare the
   * framework class under gl_number_pad or the assignment in bind fails its cast.
   */
  @NonNull
  public final GridLayout glNumberPad;

  @NonNull
  public final LinearLayout llWeightDisplay;

  @NonNull
  public final FontTextView sure;

  /**
   * bind requires this app view class, not a plain TextView, under tv_title.
   */
  @NonNull
  public final CustomDialogTitleBar tvTitle;

  @NonNull
  public final FontTextView tvWeightUnit;

  /**
   * Typed as AppCompatEditText, an editable field, so getText returns an Editable rather than a
   * fixed string.
   */
  @NonNull
  public final AppCompatEditText tvWeightValue;

  private WeightDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btn0,
      @NonNull FontTextView btn1, @NonNull FontTextView btn2, @NonNull FontTextView btn3,
      @NonNull FontTextView btn4, @NonNull FontTextView btn5, @NonNull FontTextView btn6,
      @NonNull FontTextView btn7, @NonNull FontTextView btn8, @NonNull FontTextView btn9,
      @NonNull FontTextView btnDelete, @NonNull FontTextView btnDot,
      @NonNull FontTextView btnSwitchUnit, @NonNull ConstraintLayout clWeightView,
      @NonNull GridLayout glNumberPad, @NonNull LinearLayout llWeightDisplay,
      @NonNull FontTextView sure, @NonNull CustomDialogTitleBar tvTitle,
      @NonNull FontTextView tvWeightUnit, @NonNull AppCompatEditText tvWeightValue) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDelete = btnDelete;
    this.btnDot = btnDot;
    this.btnSwitchUnit = btnSwitchUnit;
    this.clWeightView = clWeightView;
    this.glNumberPad = glNumberPad;
    this.llWeightDisplay = llWeightDisplay;
    this.sure = sure;
    this.tvTitle = tvTitle;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater does not apply the dialog root's layout_ attributes
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the dialog root; passing attachToParent through
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.weight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // With btn_0 and sure both absent, only btn_0 is named in the error, because checking stops
      // at the first miss.
      id = R.id.btn_0;
      FontTextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      FontTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      FontTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      FontTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      FontTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      FontTextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      FontTextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      FontTextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      FontTextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      FontTextView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      FontTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_dot;
      FontTextView btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btn_switch_unit;
      FontTextView btnSwitchUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchUnit == null) {
        break missingId;
      }

      id = R.id.cl_weight_view;
      ConstraintLayout clWeightView = ViewBindings.findChildViewById(rootView, id);
      if (clWeightView == null) {
        break missingId;
      }

      id = R.id.gl_number_pad;
      GridLayout glNumberPad = ViewBindings.findChildViewById(rootView, id);
      if (glNumberPad == null) {
        break missingId;
      }

      id = R.id.ll_weight_display;
      LinearLayout llWeightDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llWeightDisplay == null) {
        break missingId;
      }

      id = R.id.sure;
      FontTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomDialogTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      FontTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      AppCompatEditText tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // Twenty-one arguments go in constructor order; fifteen of them are FontTextView, so a
      // misordered pair still compiles but binds swapped views.
      return new WeightDialogBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnDelete, btnDot, btnSwitchUnit, clWeightView,
          glNumberPad, llWeightDisplay, sure, tvTitle, tvWeightUnit, tvWeightValue);
    }
    // The message carries the full name, for example com.raldador.aifemhealth:id/tv_weight_value,
    // so the failed lookup can be traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
