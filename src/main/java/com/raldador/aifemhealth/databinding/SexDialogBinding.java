/*
 * Wraps the views of the sex_dialog layout in one object whose final fields give typed access to
 * the root and ten of its children. Both inflate overloads inflate the layout and pass the result
 * to bind, and bind can also be called on a view inflated elsewhere. bind looks up every child by
 * id and calls the private constructor only when all of them are found, so no field of a built
 * instance is null and none can be reassigned.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.WheelPicker;

public final class SexDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout remardLayout;

  @NonNull
  public final EditText remark;

  @NonNull
  public final FontTextView remarkTitle;

  @NonNull
  public final RecyclerView rvMenstrualList;

  @NonNull
  public final WheelPicker sexHour;

  @NonNull
  public final WheelPicker sexMinute;

  @NonNull
  public final ConstraintLayout sexPicker;

  @NonNull
  public final FontTextView sexTitle;

  @NonNull
  public final FontTextView sure;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private SexDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout remardLayout, @NonNull EditText remark,
      @NonNull FontTextView remarkTitle, @NonNull RecyclerView rvMenstrualList,
      @NonNull WheelPicker sexHour, @NonNull WheelPicker sexMinute,
      @NonNull ConstraintLayout sexPicker, @NonNull FontTextView sexTitle,
      @NonNull FontTextView sure, @NonNull CustomDialogTitleBar tvTitle) {
    // Only bind calls this private constructor, after every lookup has succeeded, so these
    // assignments just store views already checked as non-null.
    this.rootView = rootView;
    this.remardLayout = remardLayout;
    this.remark = remark;
    this.remarkTitle = remarkTitle;
    this.rvMenstrualList = rvMenstrualList;
    this.sexHour = sexHour;
    this.sexMinute = sexMinute;
    this.sexPicker = sexPicker;
    this.sexTitle = sexTitle;
    this.sure = sure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent is passed only so it can supply layout
    // params. Attaching is done by addView below, which expects a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static SexDialogBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Each step sets id before searching, and a null result breaks out of this labeled block,
    // skipping the return and reaching the throw. Checks run in the written order, so if both
    // remark and sure are absent, the message names remark.
    missingId: {
      id = R.id.remard_layout;
      // findChildViewById returns null when no descendant has this id. Its generic result is cast
      // to the variable's type on assignment, so a view of another type under this id throws
      // ClassCastException instead.
      ConstraintLayout remardLayout = ViewBindings.findChildViewById(rootView, id);
      if (remardLayout == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remarkTitle;
      FontTextView remarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.rv_menstrual_list;
      RecyclerView rvMenstrualList = ViewBindings.findChildViewById(rootView, id);
      if (rvMenstrualList == null) {
        break missingId;
      }

      id = R.id.sexHour;
      WheelPicker sexHour = ViewBindings.findChildViewById(rootView, id);
      if (sexHour == null) {
        break missingId;
      }

      id = R.id.sexMinute;
      WheelPicker sexMinute = ViewBindings.findChildViewById(rootView, id);
      if (sexMinute == null) {
        break missingId;
      }

      id = R.id.sexPicker;
      ConstraintLayout sexPicker = ViewBindings.findChildViewById(rootView, id);
      if (sexPicker == null) {
        break missingId;
      }

      id = R.id.sexTitle;
      FontTextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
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

      // The root itself must be a ConstraintLayout, otherwise this cast throws after all the
      // children were found.
      return new SexDialogBinding((ConstraintLayout) rootView, remardLayout, remark, remarkTitle,
          rvMenstrualList, sexHour, sexMinute, sexPicker, sexTitle, sure, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
