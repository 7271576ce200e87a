/*
 * Binds the item_record layout to typed references for eleven required child views, among them a
 * RecyclerView and a ConstraintLayout named remind. The inflate overloads build the tree and pass
 * its root to bind. bind searches the ids one by one in the same order the constructor takes them.
 * All eleven plus the root reach the constructor, or a NullPointerException names the first absent
 * id. Nothing here sets up adapters, listeners or text; callers do that through the public fields.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemRecordBinding implements ViewBinding {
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
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView remark;

  @NonNull
  public final ConstraintLayout remind;

  @NonNull
  public final FontTextView remindText;

  @NonNull
  public final FontTextView remindTip;

  @NonNull
  public final FontTextView textMore;

  @NonNull
  public final FontTextView title;

  /**
   * Stores the arguments unchanged. Several parameters share a type (four ImageView, five
   * FontTextView), so swapping two arguments in the call at the end of bind would compile and
   * silently mix up fields.
   */
  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowRemind,
      @NonNull ImageView iconMore, @NonNull ImageView iconQuestion, @NonNull ImageView iconRemind,
      @NonNull RecyclerView recycler, @NonNull FontTextView remark,
      @NonNull ConstraintLayout remind, @NonNull FontTextView remindText,
      @NonNull FontTextView remindTip, @NonNull FontTextView textMore, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.arrowRemind = arrowRemind;
    this.iconMore = iconMore;
    this.iconQuestion = iconQuestion;
    this.iconRemind = iconRemind;
    this.recycler = recycler;
    this.remark = remark;
    this.remind = remind;
    this.remindText = remindText;
    this.remindTip = remindTip;
    this.textMore = textMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's root for bind, not the parent. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven checks run in order, and any null ends the block at once. At most one id is ever
    // reported, and the views after it are not searched.
    missingId: {
      id = R.id.arrow_remind;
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

      id = R.id.recycler;
      // The generic lookup is cast to RecyclerView on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.remark;
      FontTextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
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

      id = R.id.remind_tip;
      FontTextView remindTip = ViewBindings.findChildViewById(rootView, id);
      if (remindTip == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, after all eleven lookups
      // succeeded.
      return new ItemRecordBinding((ConstraintLayout) rootView, arrowRemind, iconMore, iconQuestion,
          iconRemind, recycler, remark, remind, remindText, remindTip, textMore, title);
    }
    // Example: if recycler and remark are both absent, id is R.id.recycler when the break happens.
    // Only recycler is named; remark and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
