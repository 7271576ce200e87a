/*
 * Holds direct references to thirteen views of the fragment_ai_role_customer2 layout, whose root
 * is a ConstraintLayout, so callers read fields instead of repeating ID lookups. Both inflate
 * methods build the view tree and pass it to bind. bind checks each required view by ID in a fixed
 * order and then either hands them all to the private constructor or throws, naming the first
 * absent view. Each field is final and set once, so a binding always reflects the tree it was
 * built from.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class FragmentAiRoleCustomer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView aiHelp;

  @NonNull
  public final ImageView aiHelpTip;

  @NonNull
  public final LinearLayout aiLoading;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout bgMain;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView iconAiHelp;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FontTextView nextBtn;

  @NonNull
  public final EditText persona;

  @NonNull
  public final ImageView personaBg;

  @NonNull
  public final FontTextView personaNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentAiRoleCustomer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView aiHelp, @NonNull ImageView aiHelpTip, @NonNull LinearLayout aiLoading,
      @NonNull ImageView bgImg, @NonNull ConstraintLayout bgMain, @NonNull ImageView btnBack,
      @NonNull ImageView iconAiHelp, @NonNull RoundImageView imgHead,
      @NonNull LinearLayout layoutTitle, @NonNull FontTextView nextBtn, @NonNull EditText persona,
      @NonNull ImageView personaBg, @NonNull FontTextView personaNum) {
    this.rootView = rootView;
    this.aiHelp = aiHelp;
    this.aiHelpTip = aiHelpTip;
    this.aiLoading = aiLoading;
    this.bgImg = bgImg;
    this.bgMain = bgMain;
    this.btnBack = btnBack;
    this.iconAiHelp = iconAiHelp;
    this.imgHead = imgHead;
    this.layoutTitle = layoutTitle;
    this.nextBtn = nextBtn;
    this.persona = persona;
    this.personaBg = personaBg;
    this.personaNum = personaNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiRoleCustomer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not applied, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiRoleCustomer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params and the attach happens explicitly below; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_role_customer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, root is already added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentAiRoleCustomer2Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the loop with id set to the missing view.
    int id;
    // Lookups run in field order and stop at the first null. If ai_help and ai_help_tip are found
    // but ai_loading is not, id still holds R.id.ai_loading at the break, and that name is the one
    // reported.
    missingId: {
      id = R.id.ai_help;
      FontTextView aiHelp = ViewBindings.findChildViewById(rootView, id);
      if (aiHelp == null) {
        break missingId;
      }

      id = R.id.ai_help_tip;
      ImageView aiHelpTip = ViewBindings.findChildViewById(rootView, id);
      if (aiHelpTip == null) {
        break missingId;
      }

      id = R.id.ai_loading;
      LinearLayout aiLoading = ViewBindings.findChildViewById(rootView, id);
      if (aiLoading == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_main;
      ConstraintLayout bgMain = ViewBindings.findChildViewById(rootView, id);
      if (bgMain == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.icon_ai_help;
      ImageView iconAiHelp = ViewBindings.findChildViewById(rootView, id);
      if (iconAiHelp == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.next_btn;
      FontTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.persona;
      EditText persona = ViewBindings.findChildViewById(rootView, id);
      if (persona == null) {
        break missingId;
      }

      id = R.id.persona_bg;
      ImageView personaBg = ViewBindings.findChildViewById(rootView, id);
      if (personaBg == null) {
        break missingId;
      }

      id = R.id.persona_num;
      FontTextView personaNum = ViewBindings.findChildViewById(rootView, id);
      if (personaNum == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes rootView is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentAiRoleCustomer2Binding((ConstraintLayout) rootView, aiHelp, aiHelpTip,
          aiLoading, bgImg, bgMain, btnBack, iconAiHelp, imgHead, layoutTitle, nextBtn, persona,
          personaBg, personaNum);
    }
    // getResourceName gives the full resource name, package, type and entry, so the message
    // identifies the exact ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
