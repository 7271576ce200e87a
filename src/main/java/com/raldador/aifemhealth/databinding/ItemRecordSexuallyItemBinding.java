/*
 * Binds item_record_sexually_item, a row with an icon, a title and a sub text view, into a holder
 * whose root and three child fields are fixed at construction. inflate creates the views and
 * passes them to bind. bind either fills every field or throws NullPointerException naming the
 * first id it could not find.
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

public final class ItemRecordSexuallyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView subText;

  @NonNull
  public final FontTextView title;

  private ItemRecordSexuallyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull FontTextView subText, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subText = subText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordSexuallyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordSexuallyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root. The manual addView
    // below handles attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_sexually_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordSexuallyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go in the order icon, sub_text, title. If icon exists but sub_text does not, id
    // is R.id.sub_text at the break, and that is the name reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_text;
      FontTextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemRecordSexuallyItemBinding((ConstraintLayout) rootView, icon, subText, title);
    }
    // This is reached only by break. It reports the resource name of the id that was being
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
