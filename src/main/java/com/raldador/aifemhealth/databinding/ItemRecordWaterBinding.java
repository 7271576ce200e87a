/*
 * Holds typed references to the views of the item_record_water layout, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up ten required
 * descendant views by id under the given root, and it builds the instance only when every one is
 * found. Otherwise it throws, naming the id that failed. The root must be a ConstraintLayout
 * because bind casts it. Every field is final and set once in the private constructor, so an
 * instance keeps the views it was built with.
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

public final class ItemRecordWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRemind;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView iconQuestion;

  @NonNull
  public final ImageView iconRemind;

  @NonNull
  public final FontTextView oneDrink;

  /**
   * remind is a nested ConstraintLayout found by id among the descendants. It is a separate view
   * from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout remind;

  @NonNull
  public final FontTextView remindText;

  @NonNull
  public final FontTextView textMore;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView value;

  private ItemRecordWaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRemind,
      @NonNull ImageView iconMore, @NonNull ImageView iconQuestion, @NonNull ImageView iconRemind,
      @NonNull FontTextView oneDrink, @NonNull ConstraintLayout remind,
      @NonNull FontTextView remindText, @NonNull FontTextView textMore, @NonNull FontTextView title,
      @NonNull FontTextView value) {
    this.rootView = rootView;
    this.arrowRemind = arrowRemind;
    this.iconMore = iconMore;
    this.iconQuestion = iconQuestion;
    this.iconRemind = iconRemind;
    this.oneDrink = oneDrink;
    this.remind = remind;
    this.remindText = remindText;
    this.textMore = textMore;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root stays detached until a caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate would
    // otherwise return the parent instead of the new root. The parent, when given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_record_water, parent, false);
    // Attaching needs a non-null parent: a null parent with attachToParent true throws a
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWaterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first one is
    // reported. For example, if both icon_more and title are missing, the error names icon_more.
    missingId: {
      id = R.id.arrow_remind;
      // findChildViewById returns null when no descendant carries this id, and that sends control
      // past the labelled block with id still holding this value.
      ImageView arrowRemind = ViewBindings.findChildViewById(rootView, id);
      if (arrowRemind == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.icon_question;
      ImageView iconQuestion = ViewBindings.findChildViewById(rootView, id);
      if (iconQuestion == null) {
        break missingId;
      }

      id = R.id.icon_remind;
      ImageView iconRemind = ViewBindings.findChildViewById(rootView, id);
      if (iconRemind == null) {
        break missingId;
      }

      id = R.id.one_drink;
      FontTextView oneDrink = ViewBindings.findChildViewById(rootView, id);
      if (oneDrink == null) {
        break missingId;
      }

      id = R.id.remind;
      ConstraintLayout remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.remind_text;
      FontTextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.text_more;
      FontTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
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

      // This point is reached only after all ten lookups succeed. The cast throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemRecordWaterBinding((ConstraintLayout) rootView, arrowRemind, iconMore,
          iconQuestion, iconRemind, oneDrink, remind, remindText, textMore, title, value);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example one ending in id/value
    // when the last lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
