/*
 * Gives typed access to the item_vaginal layout: an image, a selection image, title and subtitle
 * text views, and rootLayout, which aliases the root ConstraintLayout. The inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then call bind.
 * bind resolves the four looked-up children in field order and fails fast with a
 * NullPointerException carrying the missing id's resource name.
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

/**
 * A view binding associated with the item_vaginal.xml layout file.
 */
public final class ItemVaginalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView select;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  private ItemVaginalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView select,
      @NonNull FontTextView subTitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.rootLayout = rootLayout;
    this.select = select;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVaginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVaginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The actual attach, if
    // any, happens on the next lines.
    View root = inflater.inflate(R.layout.item_vaginal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVaginalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The same object as rootView, cast rather than searched. A root of any other type fails
      // here with ClassCastException before the select lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.subTitle;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every @NonNull field is filled.
      return new ItemVaginalBinding((ConstraintLayout) rootView, img, rootLayout, select, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
