/*
 * Binds the dialog_record_sports_edit layout to typed view references. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up seven child views by ID and
 * stores them with the root in one immutable instance, but only when all seven are found. A
 * missing view ends in a NullPointerException that names its ID, and callers read the public final
 * fields and take the root from getRoot().
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class DialogRecordSportsEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnAddRecord;

  @NonNull
  public final FontTextView numText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView text1;

  @NonNull
  public final FontTextView text2;

  @NonNull
  public final CustomDialogTitleBar tvTitle;

  private DialogRecordSportsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ImageView btnAddRecord, @NonNull FontTextView numText,
      @NonNull RecyclerView rv, @NonNull FontTextView text1, @NonNull FontTextView text2,
      @NonNull CustomDialogTitleBar tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.numText = numText;
    this.rv = rv;
    this.text1 = text1;
    this.text2 = text2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordSportsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordSportsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.dialog_record_sports_edit, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordSportsEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it holding the first ID not found. For
    // example, if bgView exists but btn_add_record does not, the block exits with id equal to
    // R.id.btn_add_record and later views are never searched.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      ImageView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.numText;
      FontTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text1;
      FontTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      FontTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomDialogTitleBar tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new DialogRecordSportsEditBinding((ConstraintLayout) rootView, bgView, btnAddRecord,
          numText, rv, text1, text2, tvTitle);
    }
    // Turns the numeric ID into its package:type/name resource string so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
