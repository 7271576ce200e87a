/*
 * Wraps the item_record_food layout in a typed holder. inflate builds the view tree and always
 * passes it to bind. bind finds the btn, icon, title and value views by id and only then calls the
 * private constructor, so every instance has all four fields set. getRoot returns the outer
 * ConstraintLayout for the caller to place on screen.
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

public final class ItemRecordFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView value;

  private ItemRecordFoodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btn,
      @NonNull ImageView icon, @NonNull FontTextView title, @NonNull FontTextView value) {
    this.rootView = rootView;
    this.btn = btn;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is left detached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent, and
    // bind would then search the wrong tree. Attaching happens in the next step only when asked,
    // and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_record_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the first missing view
    // in the order btn, icon, title, value. For example, if btn is found but icon is not, the
    // message names icon.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      FontTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemRecordFoodBinding((ConstraintLayout) rootView, btn, icon, title, value);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
