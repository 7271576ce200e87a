/*
 * Binds the activity_chat layout to typed fields: twenty-four views found by id below a
 * ConstraintLayout root. inflate builds R.layout.activity_chat and passes the root to bind,
 * attaching it to a parent only when asked. bind looks up every id in a fixed order and builds the
 * instance only when all of them are present. The first absent id is reported through a
 * NullPointerException, and a root of another class fails the final cast.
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
import com.raldador.aifemhealth.ui.chat.view.ChatInputBar;
import com.raldador.aifemhealth.ui.chat.view.FadingEdgeRecyclerView;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.RoundImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it unchanged, and it is the same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aiRole;

  /**
   * bgBottom through bgTitle are six separate ImageView fields, and each is required, so a layout
   * lacking any one of them makes bind throw.
   */
  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView bgImgCover;

  @NonNull
  public final ImageView bgImgHead;

  @NonNull
  public final ImageView bgRoleHead;

  @NonNull
  public final ImageView bgTitle;

  @NonNull
  public final ChatInputBar btn;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView btnCreateAiRole;

  @NonNull
  public final ImageView btnRoleList;

  @NonNull
  public final ImageView btnSound;

  /**
   * hideViewSoftInput and holderView are typed only as View, so callers reach no subclass methods
   * without a cast of their own.
   */
  @NonNull
  public final View hideViewSoftInput;

  @NonNull
  public final View holderView;

  /**
   * Keeps the RoundImageView type, so that class's own methods can be called without casting.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final FontTextView persona;

  /**
   * A plain RecyclerView, while recycler below keeps the FadingEdgeRecyclerView type that bind
   * assigns to it.
   */
  @NonNull
  public final RecyclerView quickTipsRecyclerView;

  @NonNull
  public final FadingEdgeRecyclerView recycler;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * The refresh layout, header and footer are three independent lookups, and bind requires all
   * three.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FontTextView roleName;

  @NonNull
  public final ImageView tipCreateAiRole;

  /**
   * Private; bind is the only caller, and it passes twenty-four children already checked for null
   * plus the cast root.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aiRole, @NonNull ImageView bgBottom, @NonNull ImageView bgImg,
      @NonNull ImageView bgImgCover, @NonNull ImageView bgImgHead, @NonNull ImageView bgRoleHead,
      @NonNull ImageView bgTitle, @NonNull ChatInputBar btn, @NonNull ImageView btnBack,
      @NonNull FontTextView btnCreateAiRole, @NonNull ImageView btnRoleList,
      @NonNull ImageView btnSound, @NonNull View hideViewSoftInput, @NonNull View holderView,
      @NonNull RoundImageView imgHead, @NonNull ConstraintLayout layoutTitle,
      @NonNull FontTextView persona, @NonNull RecyclerView quickTipsRecyclerView,
      @NonNull FadingEdgeRecyclerView recycler, @NonNull ClassicsFooter refreshFooter,
      @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FontTextView roleName, @NonNull ImageView tipCreateAiRole) {
    this.rootView = rootView;
    this.aiRole = aiRole;
    this.bgBottom = bgBottom;
    this.bgImg = bgImg;
    this.bgImgCover = bgImgCover;
    this.bgImgHead = bgImgHead;
    this.bgRoleHead = bgRoleHead;
    this.bgTitle = bgTitle;
    this.btn = btn;
    this.btnBack = btnBack;
    this.btnCreateAiRole = btnCreateAiRole;
    this.btnRoleList = btnRoleList;
    this.btnSound = btnSound;
    this.hideViewSoftInput = hideViewSoftInput;
    this.holderView = holderView;
    this.imgHead = imgHead;
    this.layoutTitle = layoutTitle;
    this.persona = persona;
    this.quickTipsRecyclerView = quickTipsRecyclerView;
    this.recycler = recycler;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.roleName = roleName;
    this.tipCreateAiRole = tipCreateAiRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the view passed to bind or, through inflate, the freshly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A non-null parent only supplies layout params for the
    // root, and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // The lookup order matters: when several ids are missing, the message names only the one
      // checked first.
      id = R.id.ai_role;
      ConstraintLayout aiRole = ViewBindings.findChildViewById(rootView, id);
      if (aiRole == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bg_img_cover;
      ImageView bgImgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgImgCover == null) {
        break missingId;
      }

      id = R.id.bg_img_head;
      ImageView bgImgHead = ViewBindings.findChildViewById(rootView, id);
      if (bgImgHead == null) {
        break missingId;
      }

      id = R.id.bg_role_head;
      ImageView bgRoleHead = ViewBindings.findChildViewById(rootView, id);
      if (bgRoleHead == null) {
        break missingId;
      }

      id = R.id.bg_title;
      ImageView bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.btn;
      // Each lookup result is assigned to a local of the declared class, so a view with this id of
      // another class throws ClassCastException rather than being treated as missing.
      ChatInputBar btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create_ai_role;
      FontTextView btnCreateAiRole = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAiRole == null) {
        break missingId;
      }

      id = R.id.btn_role_list;
      ImageView btnRoleList = ViewBindings.findChildViewById(rootView, id);
      if (btnRoleList == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      ImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.hideViewSoftInput;
      View hideViewSoftInput = ViewBindings.findChildViewById(rootView, id);
      if (hideViewSoftInput == null) {
        break missingId;
      }

      id = R.id.holder_view;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.persona;
      FontTextView persona = ViewBindings.findChildViewById(rootView, id);
      if (persona == null) {
        break missingId;
      }

      id = R.id.quickTipsRecyclerView;
      RecyclerView quickTipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickTipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler;
      FadingEdgeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.role_name;
      FontTextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.tip_create_ai_role;
      ImageView tipCreateAiRole = ViewBindings.findChildViewById(rootView, id);
      if (tipCreateAiRole == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new ActivityChatBinding((ConstraintLayout) rootView, aiRole, bgBottom, bgImg,
          bgImgCover, bgImgHead, bgRoleHead, bgTitle, btn, btnBack, btnCreateAiRole, btnRoleList,
          btnSound, hideViewSoftInput, holderView, imgHead, layoutTitle, persona,
          quickTipsRecyclerView, recycler, refreshFooter, refreshHeader, refreshLayout, roleName,
          tipCreateAiRole);
    }
    // Reached only through a break, when id still holds the failed lookup. For example, with
    // bg_img_cover absent, the message names bg_img_cover, even if tip_create_ai_role is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
