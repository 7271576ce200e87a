/*
 * Binds the diet_list_dialog layout to typed fields: two ImageViews, a RecyclerView, a
 * CircleProgressbarView, a nested ConstraintLayout and LinearLayout, and seven FontTextViews. Both
 * inflate overloads end in bind, which finds all thirteen children by ID in a fixed order and
 * throws on the first one that is absent. Callers fill these views through the public fields and
 * use getRoot() as the layout's root view.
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
import com.raldador.aifemhealth.ui.common.CircleProgressbarView;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class DietListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView dietList;

  @NonNull
  public final FontTextView formula;

  @NonNull
  public final ConstraintLayout headCard;

  @NonNull
  public final FontTextView needDesc;

  @NonNull
  public final LinearLayout needEat;

  @NonNull
  public final FontTextView needKcal;

  @NonNull
  public final FontTextView noNeedEat;

  @NonNull
  public final CircleProgressbarView progressBar;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView todayGetKcal;

  @NonNull
  public final FontTextView todayGetTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is therefore non-null.
   */
  private DietListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddRecord, @NonNull ImageView btnBack, @NonNull RecyclerView dietList,
      @NonNull FontTextView formula, @NonNull ConstraintLayout headCard,
      @NonNull FontTextView needDesc, @NonNull LinearLayout needEat,
      @NonNull FontTextView needKcal, @NonNull FontTextView noNeedEat,
      @NonNull CircleProgressbarView progressBar, @NonNull FontTextView title,
      @NonNull FontTextView todayGetKcal, @NonNull FontTextView todayGetTitle) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.dietList = dietList;
    this.formula = formula;
    this.headCard = headCard;
    this.needDesc = needDesc;
    this.needEat = needEat;
    this.needKcal = needKcal;
    this.noNeedEat = noNeedEat;
    this.progressBar = progressBar;
    this.title = title;
    this.todayGetKcal = todayGetKcal;
    this.todayGetTitle = todayGetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. attachToRoot is false so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.diet_list_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that could not be
    // found. The first gap in field order is the one reported.
    missingId: {
      id = R.id.btn_add_record;
      ImageView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.diet_list;
      RecyclerView dietList = ViewBindings.findChildViewById(rootView, id);
      if (dietList == null) {
        break missingId;
      }

      id = R.id.formula;
      FontTextView formula = ViewBindings.findChildViewById(rootView, id);
      if (formula == null) {
        break missingId;
      }

      id = R.id.head_card;
      // The search covers the whole subtree under rootView's children, so views nested inside
      // head_card or need_eat resolve the same way as direct children.
      ConstraintLayout headCard = ViewBindings.findChildViewById(rootView, id);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.need_desc;
      FontTextView needDesc = ViewBindings.findChildViewById(rootView, id);
      if (needDesc == null) {
        break missingId;
      }

      id = R.id.need_eat;
      LinearLayout needEat = ViewBindings.findChildViewById(rootView, id);
      if (needEat == null) {
        break missingId;
      }

      id = R.id.need_kcal;
      FontTextView needKcal = ViewBindings.findChildViewById(rootView, id);
      if (needKcal == null) {
        break missingId;
      }

      id = R.id.no_need_eat;
      FontTextView noNeedEat = ViewBindings.findChildViewById(rootView, id);
      if (noNeedEat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The declared type drives the cast in findChildViewById, so a progressBar that is not a
      // CircleProgressbarView throws ClassCastException rather than breaking out.
      CircleProgressbarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_get_kcal;
      FontTextView todayGetKcal = ViewBindings.findChildViewById(rootView, id);
      if (todayGetKcal == null) {
        break missingId;
      }

      id = R.id.today_get_title;
      FontTextView todayGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayGetTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views. The root must be a
      // ConstraintLayout or the cast throws.
      return new DietListDialogBinding((ConstraintLayout) rootView, btnAddRecord, btnBack, dietList,
          formula, headCard, needDesc, needEat, needKcal, noNeedEat, progressBar, title,
          todayGetKcal, todayGetTitle);
    }
    // Turns the stored int into its resource name. For example, a missing today_get_title, the
    // last lookup, yields a message ending in <package>:id/today_get_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
