/*
 * Binds the activity_feedback layout, whose seven required children are two EditText fields, two
 * plain background Views, a FontTextView, an ImageView and a LinearLayout. inflate produces the
 * tree and bind checks each id in turn, then either constructs the holder or throws with the name
 * of the first missing id. The fields are fixed after construction, so a holder stays tied to the
 * one view tree it was built from.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View contentBgView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final View phoneBgView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final FontTextView submitText;

  @NonNull
  public final LinearLayout title;

  /**
   * Private; only bind calls it, once all seven lookups have succeeded.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull View contentBgView, @NonNull EditText contentEdit, @NonNull View phoneBgView,
      @NonNull EditText phoneEdit, @NonNull FontTextView submitText, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentBgView = contentBgView;
    this.contentEdit = contentEdit;
    this.phoneBgView = phoneBgView;
    this.phoneEdit = phoneEdit;
    this.submitText = submitText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path knows which one was absent.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return. The order is
    // btn_back, contentBgView, contentEdit, phoneBgView, phoneEdit, submitText, title, so the
    // first absent id in that order is the one reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contentBgView;
      View contentBgView = ViewBindings.findChildViewById(rootView, id);
      if (contentBgView == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      // The lookup result is cast to EditText on assignment; a different view class under this id
      // throws ClassCastException. Binding reads nothing from the field, so any text it holds is
      // left as it is.
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.phoneBgView;
      View phoneBgView = ViewBindings.findChildViewById(rootView, id);
      if (phoneBgView == null) {
        break missingId;
      }

      id = R.id.phoneEdit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.submitText;
      FontTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnBack, contentBgView,
          contentEdit, phoneBgView, phoneEdit, submitText, title);
    }
    // Converts the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
