/*
 * Wraps an inflated activity_password layout and exposes its child views as typed final fields, so
 * callers do not repeat findViewById lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up every required child by id, casts the root to
 * ConstraintLayout and builds the holder. A failed lookup stops construction with an exception
 * naming the missing id, so an instance exists only when all twelve child views were found. The
 * nested keyboard layout is exposed through its own binding type rather than as a raw view.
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

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers get the concrete root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView ivForget;

  @NonNull
  public final FontTextView notice;

  /**
   * password1 through password6 are six separate ImageView fields, one per id, rather than an
   * array, so code that treats them as a sequence has to list them by hand.
   */
  @NonNull
  public final ImageView password1;

  @NonNull
  public final ImageView password2;

  @NonNull
  public final ImageView password3;

  @NonNull
  public final ImageView password4;

  @NonNull
  public final ImageView password5;

  @NonNull
  public final ImageView password6;

  @NonNull
  public final View passwordBgView;

  /**
   * Holds the binding for the nested keyboard layout rather than the View itself; bind wraps the
   * view found under R.id.passwordKeyboard before storing it.
   */
  @NonNull
  public final LayoutPasswordKeyboardBinding passwordKeyboard;

  @NonNull
  public final LinearLayout title;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; the constructor itself checks nothing.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FontTextView ivForget, @NonNull FontTextView notice, @NonNull ImageView password1,
      @NonNull ImageView password2, @NonNull ImageView password3, @NonNull ImageView password4,
      @NonNull ImageView password5, @NonNull ImageView password6, @NonNull View passwordBgView,
      @NonNull LayoutPasswordKeyboardBinding passwordKeyboard, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivForget = ivForget;
    this.notice = notice;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.password5 = password5;
    this.password6 = password6;
    this.passwordBgView = passwordBgView;
    this.passwordKeyboard = passwordKeyboard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any layout_ attributes on the root of activity_password get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so parent only supplies layout
    // params; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding exactly the
    // view that was absent; checks run in field order and stop at the first miss, leaving later
    // ids unchecked.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_forget;
      FontTextView ivForget = ViewBindings.findChildViewById(rootView, id);
      if (ivForget == null) {
        break missingId;
      }

      id = R.id.notice;
      FontTextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.password1;
      ImageView password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      ImageView password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password3;
      ImageView password3 = ViewBindings.findChildViewById(rootView, id);
      if (password3 == null) {
        break missingId;
      }

      id = R.id.password4;
      ImageView password4 = ViewBindings.findChildViewById(rootView, id);
      if (password4 == null) {
        break missingId;
      }

      id = R.id.password5;
      ImageView password5 = ViewBindings.findChildViewById(rootView, id);
      if (password5 == null) {
        break missingId;
      }

      id = R.id.password6;
      ImageView password6 = ViewBindings.findChildViewById(rootView, id);
      if (password6 == null) {
        break missingId;
      }

      id = R.id.passwordBgView;
      View passwordBgView = ViewBindings.findChildViewById(rootView, id);
      if (passwordBgView == null) {
        break missingId;
      }

      id = R.id.passwordKeyboard;
      View passwordKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (passwordKeyboard == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before title is looked up, so
      // checks run in the order written here.
      LayoutPasswordKeyboardBinding binding_passwordKeyboard = LayoutPasswordKeyboardBinding.bind(passwordKeyboard);

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, btnBack, ivForget, notice,
          password1, password2, password3, password4, password5, password6, passwordBgView,
          binding_passwordKeyboard, title);
    }
    // Reached only through a break; turns the numeric id into its resource name, so a missing
    // iv_forget gives a message ending in :id/iv_forget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
