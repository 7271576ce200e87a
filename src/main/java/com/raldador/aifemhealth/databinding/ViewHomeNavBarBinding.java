/*
 * Holds direct references to the children of the view_home_nav_bar layout so callers can reach
 * them without repeated id lookups. An instance comes only from inflate or bind. inflate builds
 * the view tree from the layout and hands its root to bind. bind finds each of the thirteen
 * required children under that root and passes them to the private constructor. If any child is
 * absent, bind throws rather than return a partly filled object, so every public field is non-null
 * once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ViewHomeNavBarBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to
   * ConstraintLayout so no cast is needed on their side.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final FontTextView tvFind;

  @NonNull
  public final FontTextView tvHome;

  @NonNull
  public final FontTextView tvMine;

  @NonNull
  public final FontTextView tvRecord;

  /**
   * Private so that instances are built only by bind, after all thirteen lookups have succeeded.
   */
  private ViewHomeNavBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView,
      @NonNull ImageView ivFind, @NonNull ImageView ivHome, @NonNull ImageView ivMine,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llFind, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llRecord, @NonNull FontTextView tvFind,
      @NonNull FontTextView tvHome, @NonNull FontTextView tvMine, @NonNull FontTextView tvRecord) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivFind = ivFind;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivRecord = ivRecord;
    this.llFind = llFind;
    this.llHome = llHome;
    this.llMine = llMine;
    this.llRecord = llRecord;
    this.tvFind = tvFind;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so inflate returns the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.view_home_nav_bar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNavBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Every failed lookup jumps to the single error path after this block, and id still holds the
    // id that failed. Because the order is fixed, only the first absent view is reported: with
    // both iv_home and tv_home absent, the message names iv_home.
    missingId: {
      id = R.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = ViewBindings.findChildViewById(rootView, id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ll_find;
      LinearLayout llFind = ViewBindings.findChildViewById(rootView, id);
      if (llFind == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_find;
      FontTextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_home;
      FontTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      FontTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_record;
      FontTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewHomeNavBarBinding((ConstraintLayout) rootView, bgView, ivFind, ivHome, ivMine,
          ivRecord, llFind, llHome, llMine, llRecord, tvFind, tvHome, tvMine, tvRecord);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
