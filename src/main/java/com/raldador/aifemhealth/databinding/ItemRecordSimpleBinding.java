/*
 * Binds item_record_simple: an icon, a title, a desc text, icons with ids icon_add and icon_arrow,
 * and a ConstraintLayout with id item found beneath the root. inflate always ends in bind. bind
 * resolves all six views before it calls the private constructor, so the public fields are final
 * and set on every instance.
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

public final class ItemRecordSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final FontTextView title;

  private ItemRecordSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView desc,
      @NonNull ImageView icon, @NonNull ImageView iconAdd, @NonNull ImageView iconArrow,
      @NonNull ConstraintLayout item, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.iconAdd = iconAdd;
    this.iconArrow = iconArrow;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached form: no parent is supplied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. Attaching, if requested, needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_record_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is desc, icon, icon_add, icon_arrow, item, title. If only icon_arrow were missing,
    // the first three lookups succeed, id becomes R.id.icon_arrow, the lookup returns null, and
    // the exception names icon_arrow.
    missingId: {
      id = R.id.desc;
      FontTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = ViewBindings.findChildViewById(rootView, id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.item;
      // If the view with id item exists but is not a ConstraintLayout, this assignment throws
      // ClassCastException rather than breaking out.
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The given root must itself be a ConstraintLayout for this cast to pass.
      return new ItemRecordSimpleBinding((ConstraintLayout) rootView, desc, icon, iconAdd,
          iconArrow, item, title);
    }
    // Reached only after a break. It names the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
