/*
 * Holds typed, non-null references to 26 child views of the activity_vip_buy layout, under its
 * ConstraintLayout root. Callers get an instance from inflate, which builds the view tree, or from
 * bind, which takes an existing tree; both paths end in bind, which looks up each view by id in a
 * fixed order. The first lookup that finds nothing stops the rest and raises an exception naming
 * that id, so a binding is only ever built with every field set. The fields are public and final,
 * so callers read them directly and they never change after construction.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class ActivityVipBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView btnBuy;

  @NonNull
  public final FontTextView btnSendTVip;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout iconList;

  @NonNull
  public final ImageView imgIconChange;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVipMiddle;

  @NonNull
  public final ImageView imgcustom;

  @NonNull
  public final ImageView imgfenxi;

  @NonNull
  public final ImageView imgfreead;

  @NonNull
  public final ImageView imgpassword;

  @NonNull
  public final ImageView imgyuce;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llZfbContainer;

  @NonNull
  public final LinearLayout llwxContainer;

  /**
   * A RecyclerView draws nothing until it has both an adapter and a layout manager; this binding
   * sets neither, so the code using recyclerPrice must.
   */
  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final FontTextView tvVipBuy;

  @NonNull
  public final FontTextView tvWx;

  @NonNull
  public final FontTextView tvZfb;

  @NonNull
  public final LinearLayout typecontainer;

  /**
   * A HorizontalScrollView accepts only one direct child, so any row of items it scrolls has to
   * sit inside a single container view.
   */
  @NonNull
  public final HorizontalScrollView userList;

  @NonNull
  public final ImageView vipTitle1;

  @NonNull
  public final ImageView vipTitle2;

  /**
   * Private, so the only way to build one is through bind, which has already checked that every
   * argument was found; arguments arrive in the same order the fields are declared.
   */
  private ActivityVipBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FontTextView btnBuy, @NonNull FontTextView btnSendTVip,
      @NonNull ConstraintLayout clBottom, @NonNull LinearLayout iconList,
      @NonNull ImageView imgIconChange, @NonNull ImageView imgVip, @NonNull ImageView imgVipMiddle,
      @NonNull ImageView imgcustom, @NonNull ImageView imgfenxi, @NonNull ImageView imgfreead,
      @NonNull ImageView imgpassword, @NonNull ImageView imgyuce, @NonNull ImageView ivWx,
      @NonNull ImageView ivZfb, @NonNull LinearLayout llZfbContainer,
      @NonNull LinearLayout llwxContainer, @NonNull RecyclerView recyclerPrice,
      @NonNull LinearLayout title, @NonNull FontTextView tvVipBuy, @NonNull FontTextView tvWx,
      @NonNull FontTextView tvZfb, @NonNull LinearLayout typecontainer,
      @NonNull HorizontalScrollView userList, @NonNull ImageView vipTitle1,
      @NonNull ImageView vipTitle2) {
    // rootView is the very object bind received, narrowed to ConstraintLayout.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnSendTVip = btnSendTVip;
    this.clBottom = clBottom;
    this.iconList = iconList;
    this.imgIconChange = imgIconChange;
    this.imgVip = imgVip;
    this.imgVipMiddle = imgVipMiddle;
    this.imgcustom = imgcustom;
    this.imgfenxi = imgfenxi;
    this.imgfreead = imgfreead;
    this.imgpassword = imgpassword;
    this.imgyuce = imgyuce;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llZfbContainer = llZfbContainer;
    this.llwxContainer = llwxContainer;
    this.recyclerPrice = recyclerPrice;
    this.title = title;
    this.tvVipBuy = tvVipBuy;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.typecontainer = typecontainer;
    this.userList = userList;
    this.vipTitle1 = vipTitle1;
    this.vipTitle2 = vipTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, so callers needing ConstraintLayout methods
    // skip a cast; the value is what goes to setContentView or into a parent.
    return rootView;
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root's layout_
    // attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here because inflate would otherwise return the parent, not the
    // layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_vip_buy, parent, false);
    if (attachToParent) {
      // Attaching after inflating gives the same tree as letting the inflater attach, while
      // keeping root pointing at the layout's own root view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the constructor and lands on the throw after it; the
    // return inside the block is the only way this method succeeds.
    missingId: {
      // Each step stores the id before the lookup, so after a break id names the view that failed.
      // For example, if btn_back is found but btn_buy is not, the break at the second check leaves
      // id equal to R.id.btn_buy.
      id = R.id.btn_back;
      // findChildViewById hands back the view typed as the declared variable, so a view with this
      // id but another class fails with ClassCastException here rather than coming back null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This layout uses btn_buy, while ActivityVipBuyDialogLayoutBinding uses R.id.btnBuy; the
      // two ids are distinct even though both bindings expose the view as btnBuy.
      id = R.id.btn_buy;
      FontTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSendTVip;
      FontTextView btnSendTVip = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTVip == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.icon_list;
      LinearLayout iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.imgIconChange;
      ImageView imgIconChange = ViewBindings.findChildViewById(rootView, id);
      if (imgIconChange == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_middle;
      ImageView imgVipMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMiddle == null) {
        break missingId;
      }

      id = R.id.imgcustom;
      ImageView imgcustom = ViewBindings.findChildViewById(rootView, id);
      if (imgcustom == null) {
        break missingId;
      }

      id = R.id.imgfenxi;
      ImageView imgfenxi = ViewBindings.findChildViewById(rootView, id);
      if (imgfenxi == null) {
        break missingId;
      }

      id = R.id.imgfreead;
      ImageView imgfreead = ViewBindings.findChildViewById(rootView, id);
      if (imgfreead == null) {
        break missingId;
      }

      id = R.id.imgpassword;
      ImageView imgpassword = ViewBindings.findChildViewById(rootView, id);
      if (imgpassword == null) {
        break missingId;
      }

      id = R.id.imgyuce;
      ImageView imgyuce = ViewBindings.findChildViewById(rootView, id);
      if (imgyuce == null) {
        break missingId;
      }

      // iv_wx, iv_zfb, llZfbContainer, llwxContainer, tv_wx and tv_zfb use the same id names as
      // ActivityVipBuyDialogLayoutBinding, so both bindings expose these views under identical
      // field names and types.
      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.llZfbContainer;
      LinearLayout llZfbContainer = ViewBindings.findChildViewById(rootView, id);
      if (llZfbContainer == null) {
        break missingId;
      }

      id = R.id.llwxContainer;
      LinearLayout llwxContainer = ViewBindings.findChildViewById(rootView, id);
      if (llwxContainer == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrice == null) {
        break missingId;
      }

      // title must be a LinearLayout in the layout; any other view class with this id fails the
      // lookup's cast.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_vip_buy;
      FontTextView tvVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      FontTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      FontTextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      id = R.id.typecontainer;
      LinearLayout typecontainer = ViewBindings.findChildViewById(rootView, id);
      if (typecontainer == null) {
        break missingId;
      }

      id = R.id.user_list;
      HorizontalScrollView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the earliest is
      // reported; with both vip_title1 and vip_title2 absent, the message names vip_title1.
      id = R.id.vip_title1;
      ImageView vipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle1 == null) {
        break missingId;
      }

      id = R.id.vip_title2;
      ImageView vipTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle2 == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException, after all 26 lookups have passed.
      return new ActivityVipBuyBinding((ConstraintLayout) rootView, btnBack, btnBuy, btnSendTVip,
          clBottom, iconList, imgIconChange, imgVip, imgVipMiddle, imgcustom, imgfenxi, imgfreead,
          imgpassword, imgyuce, ivWx, ivZfb, llZfbContainer, llwxContainer, recyclerPrice, title,
          tvVipBuy, tvWx, tvZfb, typecontainer, userList, vipTitle1, vipTitle2);
    }
    // The name comes back in package:type/entry form, so a missing last view yields a message
    // ending in :id/vip_title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
