/*
 * Binds item_record_simple_switch: a title plus text views with ids yes and no, inside a
 * ConstraintLayout with id item. inflate creates the views and always ends in bind. bind fills all
 * four fields or throws, so yes and no are present together on every instance. No selection state
 * is kept here; any choice between yes and no is up to the caller.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemRecordSimpleSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final FontTextView no;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView yes;

  private ItemRecordSimpleSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull FontTextView no, @NonNull FontTextView title,
      @NonNull FontTextView yes) {
    this.rootView = rootView;
    this.item = item;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordSimpleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view by passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordSimpleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, or it would return the parent instead of this item's
    // root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_record_simple_switch, parent, false);
    // parent is dereferenced here, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordSimpleSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks go item, no, title, yes. If both no and yes were missing, the break would come at
    // no, and the message would name no only.
    missingId: {
      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.no;
      FontTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      FontTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemRecordSimpleSwitchBinding((ConstraintLayout) rootView, item, no, title, yes);
    }
    // Entered only through a break. The id that failed is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
