/*
 * Binds sixteen children of the activity_notice_list layout to public final fields: four
 * ConstraintLayouts, seven FontTextViews, two ImageViews, two RecyclerViews and one LinearLayout.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves the ids in a
 * fixed order and throws with the name of the first one it cannot find. Otherwise it hands every
 * view to the private constructor in one call, and nothing is reassigned after that.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ActivityNoticeListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNotice;

  @NonNull
  public final FontTextView addNoticeText;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView cycleRecycler;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ConstraintLayout noticeCustom;

  @NonNull
  public final FontTextView noticeCustomTitle;

  @NonNull
  public final ConstraintLayout noticeCycle;

  @NonNull
  public final FontTextView noticeCycleTitle;

  @NonNull
  public final FontTextView noticeDesc;

  @NonNull
  public final ConstraintLayout noticeRecord;

  @NonNull
  public final FontTextView noticeRecordTitle;

  @NonNull
  public final FontTextView noticeTitle;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final FontTextView switchText;

  @NonNull
  public final LinearLayout title;

  /**
   * Sixteen view parameters follow the root in lookup order. Several share the ConstraintLayout or
   * FontTextView type, so the compiler would not catch two swapped arguments.
   */
  private ActivityNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNotice, @NonNull FontTextView addNoticeText,
      @NonNull ImageView btnBack, @NonNull RecyclerView cycleRecycler, @NonNull ImageView iconArrow,
      @NonNull ConstraintLayout noticeCustom, @NonNull FontTextView noticeCustomTitle,
      @NonNull ConstraintLayout noticeCycle, @NonNull FontTextView noticeCycleTitle,
      @NonNull FontTextView noticeDesc, @NonNull ConstraintLayout noticeRecord,
      @NonNull FontTextView noticeRecordTitle, @NonNull FontTextView noticeTitle,
      @NonNull RecyclerView recordRecycler, @NonNull FontTextView switchText,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.addNotice = addNotice;
    this.addNoticeText = addNoticeText;
    this.btnBack = btnBack;
    this.cycleRecycler = cycleRecycler;
    this.iconArrow = iconArrow;
    this.noticeCustom = noticeCustom;
    this.noticeCustomTitle = noticeCustomTitle;
    this.noticeCycle = noticeCycle;
    this.noticeCycleTitle = noticeCycleTitle;
    this.noticeDesc = noticeDesc;
    this.noticeRecord = noticeRecord;
    this.noticeRecordTitle = noticeRecordTitle;
    this.noticeTitle = noticeTitle;
    this.recordRecycler = recordRecycler;
    this.switchText = switchText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching; the caller adds getRoot() to the
    // screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent, while parent
    // still supplies layout params. Attaching happens afterwards, only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Example: if notice_cycle_title is missing, the lookups from add_notice through notice_cycle
    // have already run, and notice_desc through title are skipped. id stays at
    // R.id.notice_cycle_title.
    missingId: {
      id = R.id.add_notice;
      // The generic findChildViewById takes its type from the assignment. An add_notice that is
      // not a ConstraintLayout therefore fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout addNotice = ViewBindings.findChildViewById(rootView, id);
      if (addNotice == null) {
        break missingId;
      }

      id = R.id.add_notice_text;
      FontTextView addNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (addNoticeText == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cycle_recycler;
      RecyclerView cycleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cycleRecycler == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.notice_custom;
      ConstraintLayout noticeCustom = ViewBindings.findChildViewById(rootView, id);
      if (noticeCustom == null) {
        break missingId;
      }

      id = R.id.notice_custom_title;
      FontTextView noticeCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeCustomTitle == null) {
        break missingId;
      }

      id = R.id.notice_cycle;
      ConstraintLayout noticeCycle = ViewBindings.findChildViewById(rootView, id);
      if (noticeCycle == null) {
        break missingId;
      }

      id = R.id.notice_cycle_title;
      FontTextView noticeCycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeCycleTitle == null) {
        break missingId;
      }

      id = R.id.notice_desc;
      FontTextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.notice_record;
      ConstraintLayout noticeRecord = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecord == null) {
        break missingId;
      }

      id = R.id.notice_record_title;
      FontTextView noticeRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecordTitle == null) {
        break missingId;
      }

      id = R.id.notice_title;
      FontTextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.record_recycler;
      RecyclerView recordRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordRecycler == null) {
        break missingId;
      }

      id = R.id.switch_text;
      FontTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast expects a ConstraintLayout.
      return new ActivityNoticeListBinding((ConstraintLayout) rootView, addNotice, addNoticeText,
          btnBack, cycleRecycler, iconArrow, noticeCustom, noticeCustomTitle, noticeCycle,
          noticeCycleTitle, noticeDesc, noticeRecord, noticeRecordTitle, noticeTitle, recordRecycler,
          switchText, title);
    }
    // Turns the int id into its package:id/name form, ending in id/notice_cycle_title for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The constructor has not run at this point, so no partly filled binding is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
