/*
 * Binds the view_render_my_menstrual_stauation layout, whose root must be a RelativeLayout, to
 * typed references for one ImageView and two FontTextView children. inflate builds the tree and
 * passes its root to bind. bind looks up those three children by id and throws if one is absent.
 * Unlike the other fields, step1Container is not looked up: it is the root itself, so
 * step1Container and getRoot() return the same object.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ViewRenderMyMenstrualStauationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout step1Container;

  @NonNull
  public final FontTextView tipDescTv;

  @NonNull
  public final FontTextView tipTapTv;

  private ViewRenderMyMenstrualStauationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image1, @NonNull RelativeLayout step1Container,
      @NonNull FontTextView tipDescTv, @NonNull FontTextView tipTapTv) {
    this.rootView = rootView;
    this.image1 = image1;
    this.step1Container = step1Container;
    this.tipDescTv = tipDescTv;
    this.tipTapTv = tipTapTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRenderMyMenstrualStauationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRenderMyMenstrualStauationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attachment is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_render_my_menstrual_stauation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRenderMyMenstrualStauationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // This step has no id lookup and no null check because the root is reused. It cannot take
      // the missing-view path, but it throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout step1Container = (RelativeLayout) rootView;

      id = R.id.tipDescTv;
      FontTextView tipDescTv = ViewBindings.findChildViewById(rootView, id);
      if (tipDescTv == null) {
        break missingId;
      }

      id = R.id.tipTapTv;
      FontTextView tipTapTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTapTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as step1Container.
      return new ViewRenderMyMenstrualStauationBinding((RelativeLayout) rootView, image1,
          step1Container, tipDescTv, tipTapTv);
    }
    // Reached only through a break, with id naming the first of image1, tipDescTv and tipTapTv
    // that was absent, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
