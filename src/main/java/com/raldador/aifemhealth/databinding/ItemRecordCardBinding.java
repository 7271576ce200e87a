/*
 * Binds the item_record_card layout to typed references. There are sixteen required children found
 * by id: a background view, five color images, four degree images, two more images, a
 * ConstraintLayout Group, a SwitchCompat and two text views. layout_2 is the root itself cast to
 * ConstraintLayout rather than a searched child. The inflate overloads build the tree and pass the
 * root to bind. bind either builds the binding from all of them or throws a NullPointerException
 * naming the first absent id.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemRecordCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView color1;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final ImageView color3;

  @NonNull
  public final ImageView color4;

  @NonNull
  public final ImageView color5;

  @NonNull
  public final ImageView degree1;

  @NonNull
  public final ImageView degree2;

  @NonNull
  public final ImageView degree3;

  @NonNull
  public final ImageView degree4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final Group menstrualGroup;

  @NonNull
  public final SwitchCompat menstrualSwitch;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView title;

  /**
   * Stores the arguments unchanged. Eleven ImageView parameters and two FontTextView parameters
   * share types, so their order must match the call at the end of bind or fields are silently
   * swapped.
   */
  private ItemRecordCardBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView color1, @NonNull ImageView color2, @NonNull ImageView color3,
      @NonNull ImageView color4, @NonNull ImageView color5, @NonNull ImageView degree1,
      @NonNull ImageView degree2, @NonNull ImageView degree3, @NonNull ImageView degree4,
      @NonNull ImageView img, @NonNull ImageView img2, @NonNull ConstraintLayout layout2,
      @NonNull Group menstrualGroup, @NonNull SwitchCompat menstrualSwitch,
      @NonNull FontTextView text, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.degree1 = degree1;
    this.degree2 = degree2;
    this.degree3 = degree3;
    this.degree4 = degree4;
    this.img = img;
    this.img2 = img2;
    this.layout_2 = layout2;
    this.menstrualGroup = menstrualGroup;
    this.menstrualSwitch = menstrualSwitch;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's root for bind. The parent only provides layout params,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_record_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in order, each setting id first. The first null breaks out with id
    // naming that view, and the rest are skipped.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.color1;
      ImageView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      ImageView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      ImageView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      ImageView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      ImageView color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.degree1;
      ImageView degree1 = ViewBindings.findChildViewById(rootView, id);
      if (degree1 == null) {
        break missingId;
      }

      id = R.id.degree2;
      ImageView degree2 = ViewBindings.findChildViewById(rootView, id);
      if (degree2 == null) {
        break missingId;
      }

      id = R.id.degree3;
      ImageView degree3 = ViewBindings.findChildViewById(rootView, id);
      if (degree3 == null) {
        break missingId;
      }

      id = R.id.degree4;
      ImageView degree4 = ViewBindings.findChildViewById(rootView, id);
      if (degree4 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The root is cast, not searched, so this step cannot break. id still holds R.id.img2, which
      // is harmless because the next step overwrites it before any break. A root of another class
      // throws ClassCastException here, before menstrualGroup is searched.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.menstrualGroup;
      // The Group is found by id like any other child view, so an absent group stops the bind just
      // as an absent image would.
      Group menstrualGroup = ViewBindings.findChildViewById(rootView, id);
      if (menstrualGroup == null) {
        break missingId;
      }

      id = R.id.menstrualSwitch;
      SwitchCompat menstrualSwitch = ViewBindings.findChildViewById(rootView, id);
      if (menstrualSwitch == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and layout_2 fields end up holding the same
      // object.
      return new ItemRecordCardBinding((ConstraintLayout) rootView, bgView, color1, color2, color3,
          color4, color5, degree1, degree2, degree3, degree4, img, img2, layout2, menstrualGroup,
          menstrualSwitch, text, title);
    }
    // Example: if color3 is absent, id equals R.id.color3 at the break, so the message names
    // color3. color4 and all the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
