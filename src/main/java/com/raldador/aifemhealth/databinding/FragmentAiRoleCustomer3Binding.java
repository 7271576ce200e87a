/*
 * Gives typed, final references to seventeen views of the fragment_ai_role_customer3 layout, under
 * a ConstraintLayout root. The inflate overloads turn the layout into a view tree and pass it to
 * bind, the only caller of the private constructor. bind looks up each view by ID in declaration
 * order and aborts with a NullPointerException naming the first ID it cannot find, so a returned
 * binding never holds a null field. Its views range from text inputs to a SwitchCompat, and the
 * clear_history and bg_main containers are bound as ConstraintLayouts.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class FragmentAiRoleCustomer3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aiName;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout bgMain;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnModeType;

  @NonNull
  public final ImageView btnRelation;

  /**
   * Bound as SwitchCompat, so its checked state and listener come from that widget, not from a
   * plain view.
   */
  @NonNull
  public final SwitchCompat careSpeechEnabled;

  @NonNull
  public final ConstraintLayout clearHistory;

  @NonNull
  public final LinearLayout editBirthday;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout info1;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FontTextView modeType;

  @NonNull
  public final FontTextView nextBtn;

  @NonNull
  public final EditText persona;

  @NonNull
  public final FontTextView relation;

  @NonNull
  public final EditText roleName;

  /**
   * Arguments arrive already checked non-null by bind, which is the only code that builds an
   * instance.
   */
  private FragmentAiRoleCustomer3Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText aiName, @NonNull ImageView bgImg, @NonNull ConstraintLayout bgMain,
      @NonNull ImageView btnBack, @NonNull ImageView btnModeType, @NonNull ImageView btnRelation,
      @NonNull SwitchCompat careSpeechEnabled, @NonNull ConstraintLayout clearHistory,
      @NonNull LinearLayout editBirthday, @NonNull RoundImageView imgHead,
      @NonNull LinearLayout info1, @NonNull LinearLayout layoutTitle,
      @NonNull FontTextView modeType, @NonNull FontTextView nextBtn, @NonNull EditText persona,
      @NonNull FontTextView relation, @NonNull EditText roleName) {
    this.rootView = rootView;
    this.aiName = aiName;
    this.bgImg = bgImg;
    this.bgMain = bgMain;
    this.btnBack = btnBack;
    this.btnModeType = btnModeType;
    this.btnRelation = btnRelation;
    this.careSpeechEnabled = careSpeechEnabled;
    this.clearHistory = clearHistory;
    this.editBirthday = editBirthday;
    this.imgHead = imgHead;
    this.info1 = info1;
    this.layoutTitle = layoutTitle;
    this.modeType = modeType;
    this.nextBtn = nextBtn;
    this.persona = persona;
    this.relation = relation;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiRoleCustomer3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the layout root's own layout
    // params are dropped, and the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiRoleCustomer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to inflate stays false whatever attachToParent is, so the attach is done
    // by addView below; passing attachToParent true with a null parent is therefore not allowed.
    View root = inflater.inflate(R.layout.fragment_ai_role_customer3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view still leaves the inflated root
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAiRoleCustomer3Binding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Field names come from the IDs with underscores removed and the following letter capitalised:
    // btn_modeType becomes btnModeType, role_name becomes roleName, and IDs already in camel case,
    // such as careSpeechEnabled and editBirthday, keep their spelling. The first ID whose lookup
    // returns null ends the block.
    missingId: {
      id = R.id.ai_name;
      EditText aiName = ViewBindings.findChildViewById(rootView, id);
      if (aiName == null) {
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

      id = R.id.btn_modeType;
      ImageView btnModeType = ViewBindings.findChildViewById(rootView, id);
      if (btnModeType == null) {
        break missingId;
      }

      id = R.id.btn_relation;
      ImageView btnRelation = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation == null) {
        break missingId;
      }

      id = R.id.careSpeechEnabled;
      SwitchCompat careSpeechEnabled = ViewBindings.findChildViewById(rootView, id);
      if (careSpeechEnabled == null) {
        break missingId;
      }

      id = R.id.clear_history;
      ConstraintLayout clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.editBirthday;
      LinearLayout editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.info1;
      LinearLayout info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.modeType;
      FontTextView modeType = ViewBindings.findChildViewById(rootView, id);
      if (modeType == null) {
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

      id = R.id.relation;
      FontTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.role_name;
      EditText roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups succeed; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentAiRoleCustomer3Binding((ConstraintLayout) rootView, aiName, bgImg, bgMain,
          btnBack, btnModeType, btnRelation, careSpeechEnabled, clearHistory, editBirthday, imgHead,
          info1, layoutTitle, modeType, nextBtn, persona, relation, roleName);
    }
    // Uses id as left by the last assignment before the break, so the message names the first
    // missing view, for example role_name when every earlier view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
