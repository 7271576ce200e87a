/*
 * Binds the water_edit_dialog layout, exposing two EditText inputs, an ImageView, a
 * ConstraintLayout child and four FontTextView labels under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up all eight children by id in the order
 * of the fields and builds the object only when each is found, so no field of a returned instance
 * is null.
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

public final class WaterEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final FontTextView amountTitle;

  @NonNull
  public final ImageView btnBack;

  /**
   * Bound as a ConstraintLayout rather than a Button widget, so any click listener for confirming
   * must be set on this container.
   */
  @NonNull
  public final ConstraintLayout buttonConfirm;

  @NonNull
  public final EditText remark;

  @NonNull
  public final FontTextView selectTitle1;

  @NonNull
  public final FontTextView selectTitle2;

  @NonNull
  public final FontTextView title;

  /**
   * Private so that instances come only from bind, after all eight lookups succeed.
   */
  private WaterEditDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amount,
      @NonNull FontTextView amountTitle, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout buttonConfirm, @NonNull EditText remark,
      @NonNull FontTextView selectTitle1, @NonNull FontTextView selectTitle2,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountTitle = amountTitle;
    this.btnBack = btnBack;
    this.buttonConfirm = buttonConfirm;
    this.remark = remark;
    this.selectTitle1 = selectTitle1;
    this.selectTitle2 = selectTitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built. Attaching happens below and fails with
    // a NullPointerException from addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.water_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterEditDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order and the block is left at the first failure. If both remark and
    // title are absent, only remark is named in the exception.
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
      ConstraintLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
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

      // R.id.title is also used by another layout. The search is confined to this root's children,
      // so a view with that id elsewhere does not satisfy it.
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new WaterEditDialogBinding((ConstraintLayout) rootView, amount, amountTitle, btnBack,
          buttonConfirm, remark, selectTitle1, selectTitle2, title);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
