/*
 * Binds the dialog_change_cycle_visible_mode layout to a holder for twelve views under a
 * ConstraintLayout root: four FontTextView labels, four LinearLayouts, a FrameLayout, an ImageView
 * and two plain Views. inflate creates the tree and hands its root to bind, which must find every
 * one of the twelve ids before it builds the binding. All fields are final and non-null, so once a
 * binding exists its views can be used without checks. A missing id instead ends in a
 * NullPointerException that names it.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class DialogChangeCycleVisibleModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btn;

  /**
   * Held as a plain View, so the binding does not set its concrete class; callers needing a
   * subclass must cast.
   */
  @NonNull
  public final View changeModeImg;

  @NonNull
  public final FontTextView changeModeText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FontTextView knowBtn;

  @NonNull
  public final LinearLayout knowContainer;

  @NonNull
  public final FontTextView knowUserTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout luanPao;

  @NonNull
  public final LinearLayout luanchaoCycleBg;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final View view3;

  private DialogChangeCycleVisibleModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btn, @NonNull View changeModeImg, @NonNull FontTextView changeModeText,
      @NonNull FrameLayout frameLayout, @NonNull FontTextView knowBtn,
      @NonNull LinearLayout knowContainer, @NonNull FontTextView knowUserTitle,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout luanPao,
      @NonNull LinearLayout luanchaoCycleBg, @NonNull FontTextView title, @NonNull View view3) {
    this.rootView = rootView;
    this.btn = btn;
    this.changeModeImg = changeModeImg;
    this.changeModeText = changeModeText;
    this.frameLayout = frameLayout;
    this.knowBtn = knowBtn;
    this.knowContainer = knowContainer;
    this.knowUserTitle = knowUserTitle;
    this.linearLayout = linearLayout;
    this.luanPao = luanPao;
    this.luanchaoCycleBg = luanchaoCycleBg;
    this.title = title;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCycleVisibleModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned unattached and the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCycleVisibleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflated root, not parent, is returned and given to
    // bind. Attachment happens on the next lines, which require parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_cycle_visible_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCycleVisibleModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from btn to view3, and each sets id first. Any break leaves id on
    // the first missing view and skips the rest; for example, with no knowBtn, knowContainer
    // onward is never searched.
    missingId: {
      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.changeModeImg;
      // The target type is View, so any view class carrying this id satisfies the lookup.
      View changeModeImg = ViewBindings.findChildViewById(rootView, id);
      if (changeModeImg == null) {
        break missingId;
      }

      id = R.id.changeModeText;
      FontTextView changeModeText = ViewBindings.findChildViewById(rootView, id);
      if (changeModeText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.knowBtn;
      FontTextView knowBtn = ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      id = R.id.knowContainer;
      LinearLayout knowContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowContainer == null) {
        break missingId;
      }

      id = R.id.knowUserTitle;
      FontTextView knowUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowUserTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.luan_pao;
      LinearLayout luanPao = ViewBindings.findChildViewById(rootView, id);
      if (luanPao == null) {
        break missingId;
      }

      id = R.id.luanchao_cycle_bg;
      LinearLayout luanchaoCycleBg = ViewBindings.findChildViewById(rootView, id);
      if (luanchaoCycleBg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogChangeCycleVisibleModeBinding((ConstraintLayout) rootView, btn, changeModeImg,
          changeModeText, frameLayout, knowBtn, knowContainer, knowUserTitle, linearLayout, luanPao,
          luanchaoCycleBg, title, view3);
    }
    // id here is the first missing one, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
