/*
 * Binds the views of the water_list_dialog layout into one object whose public final fields give
 * typed access to its ten required children. Callers can call inflate, which builds the layout
 * from R.layout.water_list_dialog and hands its root to bind, or call bind on a view inflated
 * elsewhere. bind looks up each child id in a fixed order and builds the object only when every
 * one is present; otherwise it throws with the resource name of the first absent id. The fields
 * are set once in the private constructor and never change, so the binding returns the same view
 * instances for its whole lifetime.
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

public final class WaterListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView btnAddRecord;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView fontTextView8;

  @NonNull
  public final ConstraintLayout headCard;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView todayGetTitle;

  @NonNull
  public final FontTextView todayGetWater;

  @NonNull
  public final FontTextView waterBtn;

  @NonNull
  public final RecyclerView waterList;

  private WaterListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ImageView btnAddRecord, @NonNull ImageView btnBack,
      @NonNull FontTextView fontTextView8, @NonNull ConstraintLayout headCard,
      @NonNull FontTextView title, @NonNull FontTextView todayGetTitle,
      @NonNull FontTextView todayGetWater, @NonNull FontTextView waterBtn,
      @NonNull RecyclerView waterList) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnAddRecord = btnAddRecord;
    this.btnBack = btnBack;
    this.fontTextView8 = fontTextView8;
    this.headCard = headCard;
    this.title = title;
    this.todayGetTitle = todayGetTitle;
    this.todayGetWater = todayGetWater;
    this.waterBtn = waterBtn;
    this.waterList = waterList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout root itself rather than the
    // parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.water_list_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterListDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bg;
      // The search covers rootView's descendants, so the id must sit somewhere inside this
      // inflated tree and not elsewhere in the window.
      ConstraintLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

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

      id = R.id.fontTextView8;
      FontTextView fontTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView8 == null) {
        break missingId;
      }

      id = R.id.head_card;
      ConstraintLayout headCard = ViewBindings.findChildViewById(rootView, id);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today_get_title;
      FontTextView todayGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayGetTitle == null) {
        break missingId;
      }

      id = R.id.today_get_water;
      FontTextView todayGetWater = ViewBindings.findChildViewById(rootView, id);
      if (todayGetWater == null) {
        break missingId;
      }

      id = R.id.waterBtn;
      FontTextView waterBtn = ViewBindings.findChildViewById(rootView, id);
      if (waterBtn == null) {
        break missingId;
      }

      id = R.id.water_list;
      RecyclerView waterList = ViewBindings.findChildViewById(rootView, id);
      if (waterList == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new WaterListDialogBinding((ConstraintLayout) rootView, bg, btnAddRecord, btnBack,
          fontTextView8, headCard, title, todayGetTitle, todayGetWater, waterBtn, waterList);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.raldador.aifemhealth:id/water_list when the list is absent, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
