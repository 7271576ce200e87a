/*
 * Gives typed access to layout_password_keyboard: a ConstraintLayout root, two ImageViews and ten
 * FontTextViews numbered password0 to password9. Both inflate overloads inflate the layout and
 * call bind, which looks up the twelve children in a fixed order, reuses the root as
 * keyboardLayout, and throws a NullPointerException naming the first id it cannot find. Callers
 * holding an already inflated root can call bind directly.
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

public final class LayoutPasswordKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  /**
   * Set from the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout keyboardLayout;

  /**
   * password0 through password9 are each bound to the id of the same name, one field per id.
   */
  @NonNull
  public final FontTextView password0;

  @NonNull
  public final FontTextView password1;

  @NonNull
  public final FontTextView password2;

  @NonNull
  public final FontTextView password3;

  @NonNull
  public final FontTextView password4;

  @NonNull
  public final FontTextView password5;

  @NonNull
  public final FontTextView password6;

  @NonNull
  public final FontTextView password7;

  @NonNull
  public final FontTextView password8;

  @NonNull
  public final FontTextView password9;

  @NonNull
  public final ImageView smileImg;

  /**
   * Takes the root and keyboardLayout separately, though bind passes the same view for both.
   */
  private LayoutPasswordKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImg, @NonNull ConstraintLayout keyboardLayout,
      @NonNull FontTextView password0, @NonNull FontTextView password1,
      @NonNull FontTextView password2, @NonNull FontTextView password3,
      @NonNull FontTextView password4, @NonNull FontTextView password5,
      @NonNull FontTextView password6, @NonNull FontTextView password7,
      @NonNull FontTextView password8, @NonNull FontTextView password9, @NonNull ImageView smileImg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.keyboardLayout = keyboardLayout;
    this.password0 = password0;
    this.password1 = password1;
    this.password2 = password2;
    this.password3 = password3;
    this.password4 = password4;
    this.password5 = password5;
    this.password6 = password6;
    this.password7 = password7;
    this.password8 = password8;
    this.password9 = password9;
    this.smileImg = smileImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching is done afterwards, so the value passed to
    // bind is always the inflated root, not the parent. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_password_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the view that was not found.
    // Order matters: if password5 and smileImg are both absent, deleteImg and password0 to
    // password4 are found, the break fires at password5, and smileImg is never searched.
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of another type throws ClassCastException
      // here, after deleteImg has been found.
      ConstraintLayout keyboardLayout = (ConstraintLayout) rootView;

      id = R.id.password0;
      FontTextView password0 = ViewBindings.findChildViewById(rootView, id);
      if (password0 == null) {
        break missingId;
      }

      id = R.id.password1;
      FontTextView password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      FontTextView password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password3;
      FontTextView password3 = ViewBindings.findChildViewById(rootView, id);
      if (password3 == null) {
        break missingId;
      }

      id = R.id.password4;
      FontTextView password4 = ViewBindings.findChildViewById(rootView, id);
      if (password4 == null) {
        break missingId;
      }

      id = R.id.password5;
      FontTextView password5 = ViewBindings.findChildViewById(rootView, id);
      if (password5 == null) {
        break missingId;
      }

      id = R.id.password6;
      FontTextView password6 = ViewBindings.findChildViewById(rootView, id);
      if (password6 == null) {
        break missingId;
      }

      id = R.id.password7;
      FontTextView password7 = ViewBindings.findChildViewById(rootView, id);
      if (password7 == null) {
        break missingId;
      }

      id = R.id.password8;
      FontTextView password8 = ViewBindings.findChildViewById(rootView, id);
      if (password8 == null) {
        break missingId;
      }

      id = R.id.password9;
      FontTextView password9 = ViewBindings.findChildViewById(rootView, id);
      if (password9 == null) {
        break missingId;
      }

      id = R.id.smileImg;
      ImageView smileImg = ViewBindings.findChildViewById(rootView, id);
      if (smileImg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new LayoutPasswordKeyboardBinding((ConstraintLayout) rootView, deleteImg,
          keyboardLayout, password0, password1, password2, password3, password4, password5,
          password6, password7, password8, password9, smileImg);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the entry, such
    // as id/password5, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
