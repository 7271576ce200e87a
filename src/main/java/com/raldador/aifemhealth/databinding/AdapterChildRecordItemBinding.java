/*
 * Maps the adapter_child_record_item layout to typed fields: an ImageView, a ShapeableImageView, a
 * FontTextView and an AppCompatImageView under a ConstraintLayout root. inflate creates the tree
 * and passes it to bind, which resolves the four views in order. bind throws a
 * NullPointerException naming the first one not found.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterChildRecordItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addRemoveBtn;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final AppCompatImageView radioButton;

  private AdapterChildRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addRemoveBtn, @NonNull ShapeableImageView icon, @NonNull FontTextView name,
      @NonNull AppCompatImageView radioButton) {
    this.rootView = rootView;
    this.addRemoveBtn = addRemoveBtn;
    this.icon = icon;
    this.name = name;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so inflate returns this layout's root, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.adapter_child_record_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildRecordItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it at the missing view. For example, with
      // addRemoveBtn and icon found but name missing, the message names name and radioButton is
      // not searched.
      id = R.id.addRemoveBtn;
      ImageView addRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new AdapterChildRecordItemBinding((ConstraintLayout) rootView, addRemoveBtn, icon,
          name, radioButton);
    }
    // getResourceName converts the failing int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
