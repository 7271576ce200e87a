/*
 * Binds the views of the activity_ai_role_presets layout to typed, final fields so callers can
 * reach them without their own lookups. A caller either uses an inflate overload, which inflates
 * the layout and hands its root to bind, or calls bind directly on a view that is already
 * inflated. bind looks up the twenty-three required child ids in a fixed order. Only when every
 * one resolves does it build the binding through the private constructor; the first id that fails
 * to resolve ends the search and is named in a NullPointerException. The binding holds no state
 * beyond these view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.RoundImageView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAiRolePresetsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot; the cast in bind
   * fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText aiName;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView bgImgHead;

  @NonNull
  public final ImageView btnModeType;

  @NonNull
  public final ImageView btnPersona;

  @NonNull
  public final ImageView btnRelation;

  @NonNull
  public final FontTextView btnSave;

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
  public final LinearLayout info2;

  @NonNull
  public final CustomDialogTitleBar layoutTitle;

  @NonNull
  public final FontTextView modeType;

  @NonNull
  public final FontTextView persona;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView relation;

  @NonNull
  public final EditText roleName;

  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found under the root; the constructor itself only stores references and checks nothing.
   */
  private ActivityAiRolePresetsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText aiName,
      @NonNull ImageView bg, @NonNull ImageView bgImg, @NonNull ImageView bgImgHead,
      @NonNull ImageView btnModeType, @NonNull ImageView btnPersona, @NonNull ImageView btnRelation,
      @NonNull FontTextView btnSave, @NonNull SwitchCompat careSpeechEnabled,
      @NonNull ConstraintLayout clearHistory, @NonNull LinearLayout editBirthday,
      @NonNull RoundImageView imgHead, @NonNull LinearLayout info1, @NonNull LinearLayout info2,
      @NonNull CustomDialogTitleBar layoutTitle, @NonNull FontTextView modeType,
      @NonNull FontTextView persona, @NonNull RecyclerView recycler, @NonNull FontTextView relation,
      @NonNull EditText roleName, @NonNull ConstraintLayout scrollView,
      @NonNull ImageView selectImg, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.aiName = aiName;
    this.bg = bg;
    this.bgImg = bgImg;
    this.bgImgHead = bgImgHead;
    this.btnModeType = btnModeType;
    this.btnPersona = btnPersona;
    this.btnRelation = btnRelation;
    this.btnSave = btnSave;
    this.careSpeechEnabled = careSpeechEnabled;
    this.clearHistory = clearHistory;
    this.editBirthday = editBirthday;
    this.imgHead = imgHead;
    this.info1 = info1;
    this.info2 = info2;
    this.layoutTitle = layoutTitle;
    this.modeType = modeType;
    this.persona = persona;
    this.recycler = recycler;
    this.relation = relation;
    this.roleName = roleName;
    this.scrollView = scrollView;
    this.selectImg = selectImg;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the same view that bind received, so placing it in a parent or setting it as content
   * uses the whole bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflater then does not resolve the XML root's layout params
   * against any parent, and the view is left detached for the caller to place, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityAiRolePresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params and the inflater is always told not to attach; the
   * root is added by hand when attachToParent is true. Either way bind runs on the inflated root
   * itself, so the binding's root is that view and not the parent.
   */
  @NonNull
  public static ActivityAiRolePresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_role_presets, parent, false);
    // Attaching here rather than through the inflater matters because inflate with attach set to
    // true returns the parent, which would then be passed to bind in place of the layout's own top
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, but the cast at the end requires it to be a
   * ConstraintLayout; any other root type throws ClassCastException, and only after all lookups
   * have succeeded.
   */
  @NonNull
  public static ActivityAiRolePresetsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below it; the
    // block can never end normally, because its last statement returns.
    missingId: {
      // Each id is stored before its lookup so that, on a break, id still names the view that
      // failed: if ai_name and bg resolve but bg_img does not, id holds R.id.bg_img and the
      // message reports that name.
      id = R.id.ai_name;
      // findChildViewById searches the descendants of the root rather than the root itself and
      // returns null when the id is absent; because its result is generic, a view of another class
      // under this id fails with ClassCastException on assignment.
      EditText aiName = ViewBindings.findChildViewById(rootView, id);
      if (aiName == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_img_head;
      ImageView bgImgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgImgHead == null) {
        break missingId;
      }

      id = R.id.btn_modeType;
      ImageView btnModeType = ViewBindings.findChildViewById(rootView, id);
      if (btnModeType == null) {
        break missingId;
      }

      id = R.id.btn_persona;
      ImageView btnPersona = ViewBindings.findChildViewById(rootView, id);
      if (btnPersona == null) {
        break missingId;
      }

      id = R.id.btn_relation;
      ImageView btnRelation = ViewBindings.findChildViewById(rootView, id);
      if (btnRelation == null) {
        break missingId;
      }

      id = R.id.btn_save;
      FontTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.info2;
      LinearLayout info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      CustomDialogTitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.modeType;
      FontTextView modeType = ViewBindings.findChildViewById(rootView, id);
      if (modeType == null) {
        break missingId;
      }

      id = R.id.persona;
      FontTextView persona = ViewBindings.findChildViewById(rootView, id);
      if (persona == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      id = R.id.scroll_view;
      ConstraintLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, which is what lets every
      // constructor parameter be @NonNull.
      return new ActivityAiRolePresetsBinding((ConstraintLayout) rootView, aiName, bg, bgImg,
          bgImgHead, btnModeType, btnPersona, btnRelation, btnSave, careSpeechEnabled, clearHistory,
          editBirthday, imgHead, info1, info2, layoutTitle, modeType, persona, recycler, relation,
          roleName, scrollView, selectImg, tabLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
