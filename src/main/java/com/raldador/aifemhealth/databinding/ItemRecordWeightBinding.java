/*
 * Holds typed references to the views of the item_record_weight layout. Both inflate overloads
 * inflate the layout and then call bind. bind resolves nine required descendant views by id in a
 * fixed order. It constructs the binding only if all nine exist, and otherwise it throws with the
 * first missing id's resource name. The root itself is never looked up, only cast to
 * ConstraintLayout, so the layout's top element must be that type.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemRecordWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRemind;

  @NonNull
  public final ImageView iconQuestion;

  @NonNull
  public final ImageView iconRemind;

  /**
   * remind is a descendant ConstraintLayout located by id, not the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout remind;

  @NonNull
  public final FontTextView remindText;

  @NonNull
  public final FontTextView title;

  /**
   * valueInput is a second nested ConstraintLayout container, separate from both the root and
   * remind.
   */
  @NonNull
  public final ConstraintLayout valueInput;

  @NonNull
  public final FontTextView valueInputTip;

  @NonNull
  public final FontTextView valueShowText;

  private ItemRecordWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRemind, @NonNull ImageView iconQuestion,
      @NonNull ImageView iconRemind, @NonNull ConstraintLayout remind,
      @NonNull FontTextView remindText, @NonNull FontTextView title,
      @NonNull ConstraintLayout valueInput, @NonNull FontTextView valueInputTip,
      @NonNull FontTextView valueShowText) {
    this.rootView = rootView;
    this.arrowRemind = arrowRemind;
    this.iconQuestion = iconQuestion;
    this.iconRemind = iconRemind;
    this.remind = remind;
    this.remindText = remindText;
    this.title = title;
    this.valueInput = valueInput;
    this.valueInputTip = valueInputTip;
    this.valueShowText = valueShowText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding whose root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the inflated root instead of the
    // parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_record_weight, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Order matters for the error only: if both remind_text and value_input are missing,
    // remind_text is reported because its lookup runs first.
    missingId: {
      id = R.id.arrow_remind;
      // A null result means no descendant has this id, which leaves the block with id set to it.
      ImageView arrowRemind = ViewBindings.findChildViewById(rootView, id);
      if (arrowRemind == null) {
        break missingId;
      }

      id = R.id.icon_question;
      ImageView iconQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestion == null) {
        break missingId;
      }

      id = R.id.icon_remind;
      ImageView iconRemind = ViewBindings.findChildViewById(rootView, id);
      if (iconRemind == null) {
        break missingId;
      }

      id = R.id.remind;
      ConstraintLayout remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.remind_text;
      FontTextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value_input;
      ConstraintLayout valueInput = ViewBindings.findChildViewById(rootView, id);
      if (valueInput == null) {
        break missingId;
      }

      id = R.id.value_input_tip;
      FontTextView valueInputTip = ViewBindings.findChildViewById(rootView, id);
      if (valueInputTip == null) {
        break missingId;
      }

      id = R.id.value_show_text;
      FontTextView valueShowText = ViewBindings.findChildViewById(rootView, id);
      if (valueShowText == null) {
        break missingId;
      }

      // Reached only when all nine views were found. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new ItemRecordWeightBinding((ConstraintLayout) rootView, arrowRemind, iconQuestion,
          iconRemind, remind, remindText, title, valueInput, valueInputTip, valueShowText);
    }
    // Resolves the numeric id of the failed lookup to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
