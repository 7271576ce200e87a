/*
 * Binds the views of the fragment_mine layout to typed final fields, so callers reach them without
 * their own id lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * forty-five views by id in a fixed order. Only when every one is found does it hand them, with
 * the root, to the private constructor; the first absent id makes it throw instead. getRoot then
 * returns the ConstraintLayout at the top of the layout.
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
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts it to ConstraintLayout, so any root of
   * another type fails with a ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImgHead;

  @NonNull
  public final LinearLayout btnAboutus;

  @NonNull
  public final LinearLayout btnAppIcon;

  @NonNull
  public final LinearLayout btnCustom;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final LinearLayout btnNotice;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnStar;

  @NonNull
  public final LinearLayout btnWidget;

  @NonNull
  public final ImageView changeIconVipIcon;

  @NonNull
  public final FontTextView companionDays;

  @NonNull
  public final ImageView customTabBarVipIcon;

  @NonNull
  public final LinearLayout douyinContainer;

  @NonNull
  public final ImageView iconMineHeart;

  @NonNull
  public final ImageView iconMineStar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageview3;

  @NonNull
  public final ImageView imgBgMine;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivInviteRedDot;

  @NonNull
  public final ImageView ivTaskRedDot;

  /**
   * Holds the view whose id is R.id.layout; the field name differs from the id, so search by that
   * id when tracing it in the layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ImageView mineBottom;

  @NonNull
  public final ImageView myPeriod;

  @NonNull
  public final ImageView myStar;

  @NonNull
  public final ImageView passwordVipIcon;

  @NonNull
  public final FontTextView periodName;

  @NonNull
  public final FontTextView periodTip;

  @NonNull
  public final LinearLayout shareWebView;

  @NonNull
  public final FontTextView starName;

  @NonNull
  public final FontTextView starTip;

  @NonNull
  public final FontTextView textName;

  @NonNull
  public final LinearLayout textTip;

  @NonNull
  public final FontTextView uid;

  @NonNull
  public final ConstraintLayout vip;

  @NonNull
  public final FontTextView vipBtnText;

  @NonNull
  public final FontTextView vipDesc;

  @NonNull
  public final ImageView vipTitle;

  @NonNull
  public final LinearLayout xhsContainer;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImgHead,
      @NonNull LinearLayout btnAboutus, @NonNull LinearLayout btnAppIcon,
      @NonNull LinearLayout btnCustom, @NonNull ImageView btnEdit, @NonNull LinearLayout btnFeedback,
      @NonNull ImageView btnMessage, @NonNull LinearLayout btnNotice,
      @NonNull LinearLayout btnPassword, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnStar, @NonNull LinearLayout btnWidget,
      @NonNull ImageView changeIconVipIcon, @NonNull FontTextView companionDays,
      @NonNull ImageView customTabBarVipIcon, @NonNull LinearLayout douyinContainer,
      @NonNull ImageView iconMineHeart, @NonNull ImageView iconMineStar,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull ImageView imageview3,
      @NonNull ImageView imgBgMine, @NonNull RoundImageView imgHead,
      @NonNull ImageView ivInviteRedDot, @NonNull ImageView ivTaskRedDot,
      @NonNull LinearLayout layout_2, @NonNull ConstraintLayout listItem,
      @NonNull LinearLayout llTask, @NonNull ImageView mineBottom, @NonNull ImageView myPeriod,
      @NonNull ImageView myStar, @NonNull ImageView passwordVipIcon,
      @NonNull FontTextView periodName, @NonNull FontTextView periodTip,
      @NonNull LinearLayout shareWebView, @NonNull FontTextView starName,
      @NonNull FontTextView starTip, @NonNull FontTextView textName,
      @NonNull LinearLayout textTip, @NonNull FontTextView uid,
      @NonNull ConstraintLayout vip, @NonNull FontTextView vipBtnText,
      @NonNull FontTextView vipDesc, @NonNull ImageView vipTitle,
      @NonNull LinearLayout xhsContainer) {
    // Plain assignment of every reference, in the same order as the parameters; the object keeps
    // no other state.
    this.rootView = rootView;
    this.bgImgHead = bgImgHead;
    this.btnAboutus = btnAboutus;
    this.btnAppIcon = btnAppIcon;
    this.btnCustom = btnCustom;
    this.btnEdit = btnEdit;
    this.btnFeedback = btnFeedback;
    this.btnMessage = btnMessage;
    this.btnNotice = btnNotice;
    this.btnPassword = btnPassword;
    this.btnShare = btnShare;
    this.btnStar = btnStar;
    this.btnWidget = btnWidget;
    this.changeIconVipIcon = changeIconVipIcon;
    this.companionDays = companionDays;
    this.customTabBarVipIcon = customTabBarVipIcon;
    this.douyinContainer = douyinContainer;
    this.iconMineHeart = iconMineHeart;
    this.iconMineStar = iconMineStar;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageview3 = imageview3;
    this.imgBgMine = imgBgMine;
    this.imgHead = imgHead;
    this.ivInviteRedDot = ivInviteRedDot;
    this.ivTaskRedDot = ivTaskRedDot;
    this.layout_2 = layout_2;
    this.listItem = listItem;
    this.llTask = llTask;
    this.mineBottom = mineBottom;
    this.myPeriod = myPeriod;
    this.myStar = myStar;
    this.passwordVipIcon = passwordVipIcon;
    this.periodName = periodName;
    this.periodTip = periodTip;
    this.shareWebView = shareWebView;
    this.starName = starName;
    this.starTip = starTip;
    this.textName = textName;
    this.textTip = textTip;
    this.uid = uid;
    this.vip = vip;
    this.vipBtnText = vipBtnText;
    this.vipDesc = vipDesc;
    this.vipTitle = vipTitle;
    this.xhsContainer = xhsContainer;
  }

  /**
   * Returns the same root instance on every call, which is what a fragment would hand back as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form, so both paths share the same inflate-then-bind steps.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when a parent is given. parent then only
    // supplies layout params for the root. Attaching happens in the next step, so the value
    // inflate returns is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attach by hand only when asked, so a caller such as a list adapter can inflate with a parent
    // for its params but add the view later itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  /**
   * Works for any view inflated from this layout, whether it came from inflate or from elsewhere.
   * The result is a binding, or an exception naming the first missing id.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The labeled block turns every failed lookup into a jump past the return. Execution then
    // reaches the error code with id still holding the id that failed.
    missingId: {
      // id is written before each lookup, so after a break it names that lookup and not an earlier
      // one.
      id = R.id.bg_img_head;
      // findChildViewById is generic. Its result is cast to the local's declared type, so a view
      // of another class at this id throws ClassCastException instead of returning null.
      ImageView bgImgHead = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. The remaining lookups are
      // skipped, and only this first missing id is reported.
      if (bgImgHead == null) {
        break missingId;
      }

      id = R.id.btn_aboutus;
      LinearLayout btnAboutus = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutus == null) {
        break missingId;
      }

      id = R.id.btn_app_icon;
      LinearLayout btnAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAppIcon == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      LinearLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      LinearLayout btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_password;
      LinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_star;
      LinearLayout btnStar = ViewBindings.findChildViewById(rootView, id);
      if (btnStar == null) {
        break missingId;
      }

      id = R.id.btn_widget;
      LinearLayout btnWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnWidget == null) {
        break missingId;
      }

      id = R.id.changeIconVipIcon;
      ImageView changeIconVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIconVipIcon == null) {
        break missingId;
      }

      id = R.id.companion_days;
      FontTextView companionDays = ViewBindings.findChildViewById(rootView, id);
      if (companionDays == null) {
        break missingId;
      }

      id = R.id.customTabBarVipIcon;
      ImageView customTabBarVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (customTabBarVipIcon == null) {
        break missingId;
      }

      id = R.id.douyinContainer;
      LinearLayout douyinContainer = ViewBindings.findChildViewById(rootView, id);
      if (douyinContainer == null) {
        break missingId;
      }

      id = R.id.icon_mine_heart;
      ImageView iconMineHeart = ViewBindings.findChildViewById(rootView, id);
      if (iconMineHeart == null) {
        break missingId;
      }

      id = R.id.icon_mine_star;
      ImageView iconMineStar = ViewBindings.findChildViewById(rootView, id);
      if (iconMineStar == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageview3;
      ImageView imageview3 = ViewBindings.findChildViewById(rootView, id);
      if (imageview3 == null) {
        break missingId;
      }

      id = R.id.img_bg_mine;
      ImageView imgBgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMine == null) {
        break missingId;
      }

      // The view at img_head must be a RoundImageView; a plain ImageView there would fail the
      // implicit cast on assignment.
      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_invite_red_dot;
      ImageView ivInviteRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteRedDot == null) {
        break missingId;
      }

      id = R.id.iv_task_red_dot;
      ImageView ivTaskRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRedDot == null) {
        break missingId;
      }

      // The local is named layout2, but it fills the layout_2 field; the id looked up is
      // R.id.layout.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.list_item;
      ConstraintLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.mine_bottom;
      ImageView mineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineBottom == null) {
        break missingId;
      }

      id = R.id.my_period;
      ImageView myPeriod = ViewBindings.findChildViewById(rootView, id);
      if (myPeriod == null) {
        break missingId;
      }

      id = R.id.my_star;
      ImageView myStar = ViewBindings.findChildViewById(rootView, id);
      if (myStar == null) {
        break missingId;
      }

      id = R.id.passwordVipIcon;
      ImageView passwordVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordVipIcon == null) {
        break missingId;
      }

      id = R.id.period_name;
      FontTextView periodName = ViewBindings.findChildViewById(rootView, id);
      if (periodName == null) {
        break missingId;
      }

      id = R.id.period_tip;
      FontTextView periodTip = ViewBindings.findChildViewById(rootView, id);
      if (periodTip == null) {
        break missingId;
      }

      id = R.id.shareWebView;
      LinearLayout shareWebView = ViewBindings.findChildViewById(rootView, id);
      if (shareWebView == null) {
        break missingId;
      }

      id = R.id.star_name;
      FontTextView starName = ViewBindings.findChildViewById(rootView, id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.star_tip;
      FontTextView starTip = ViewBindings.findChildViewById(rootView, id);
      if (starTip == null) {
        break missingId;
      }

      id = R.id.text_name;
      FontTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_tip;
      LinearLayout textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.uid;
      FontTextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      id = R.id.vip;
      ConstraintLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_btn_text;
      FontTextView vipBtnText = ViewBindings.findChildViewById(rootView, id);
      if (vipBtnText == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      FontTextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_title;
      ImageView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement proves all forty-five views exist.
      id = R.id.xhsContainer;
      LinearLayout xhsContainer = ViewBindings.findChildViewById(rootView, id);
      if (xhsContainer == null) {
        break missingId;
      }

      // The constructor takes its arguments in field order. Adding a view means adding a lookup
      // above, a parameter, a field and this argument in matching positions.
      return new FragmentMineBinding((ConstraintLayout) rootView, bgImgHead, btnAboutus, btnAppIcon,
          btnCustom, btnEdit, btnFeedback, btnMessage, btnNotice, btnPassword, btnShare, btnStar,
          btnWidget, changeIconVipIcon, companionDays, customTabBarVipIcon, douyinContainer,
          iconMineHeart, iconMineStar, imageView2, imageView4, imageview3, imgBgMine, imgHead,
          ivInviteRedDot, ivTaskRedDot, layout2, listItem, llTask, mineBottom, myPeriod, myStar,
          passwordVipIcon, periodName, periodTip, shareWebView, starName, starTip, textName,
          textTip, uid, vip, vipBtnText, vipDesc, vipTitle, xhsContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message. An id with no resource name would throw a
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // failure names the view and not only its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
