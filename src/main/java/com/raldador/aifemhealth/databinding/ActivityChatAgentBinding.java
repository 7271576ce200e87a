/*
 * Gives typed access to the views of the activity_chat_agent layout: fourteen views found by id
 * below the root, plus the root itself under a second name. inflate builds
 * R.layout.activity_chat_agent, attaches it to a parent only on request, and passes the root to
 * bind. bind checks each id in a fixed order and wraps the results in one instance whose fields
 * are all final. The first id that cannot be found becomes a NullPointerException that names it.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.chat.view.ChatInputBar;
import com.raldador.aifemhealth.ui.chat.view.FadingEdgeRecyclerView;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatAgentBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot; it is the same object that bind also stores in
   * layoutChatAgent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatInputBar btn;

  @NonNull
  public final View coverView;

  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final ConstraintLayout guide1;

  @NonNull
  public final FontTextView guideTvSpeek;

  @NonNull
  public final RecyclerView honRecycler;

  /**
   * Not looked up by id: bind fills this field with the root view itself, so layoutChatAgent and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout layoutChatAgent;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatImageView leftImageView;

  @NonNull
  public final FadingEdgeRecyclerView recycler;

  /**
   * The footer, header and refresh layout are three separate required ids, so a layout without any
   * one of them fails bind.
   */
  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView rightImageView;

  @NonNull
  public final AppCompatImageView roleImageView;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private ActivityChatAgentBinding(@NonNull ConstraintLayout rootView, @NonNull ChatInputBar btn,
      @NonNull View coverView, @NonNull ConstraintLayout guide, @NonNull ConstraintLayout guide1,
      @NonNull FontTextView guideTvSpeek, @NonNull RecyclerView honRecycler,
      @NonNull ConstraintLayout layoutChatAgent, @NonNull ConstraintLayout layoutTitle,
      @NonNull AppCompatImageView leftImageView, @NonNull FadingEdgeRecyclerView recycler,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView rightImageView,
      @NonNull AppCompatImageView roleImageView) {
    this.rootView = rootView;
    this.btn = btn;
    this.coverView = coverView;
    this.guide = guide;
    this.guide1 = guide1;
    this.guideTvSpeek = guideTvSpeek;
    this.honRecycler = honRecycler;
    this.layoutChatAgent = layoutChatAgent;
    this.layoutTitle = layoutTitle;
    this.leftImageView = leftImageView;
    this.recycler = recycler;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rightImageView = rightImageView;
    this.roleImageView = roleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a non-null parent only supplies layout params
    // here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_chat_agent, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatAgentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn;
      // Each result goes into a local of the declared class, so a view with this id but another
      // class throws ClassCastException instead of counting as missing.
      ChatInputBar btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cover_view;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      ConstraintLayout guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide_tv_speek;
      FontTextView guideTvSpeek = ViewBindings.findChildViewById(rootView, id);
      if (guideTvSpeek == null) {
        break missingId;
      }

      id = R.id.hon_recycler;
      RecyclerView honRecycler = ViewBindings.findChildViewById(rootView, id);
      if (honRecycler == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first six ids are found and before the rest are
      // checked. id is not updated for this step, so that failure never reaches the missing-id
      // message.
      ConstraintLayout layoutChatAgent = (ConstraintLayout) rootView;

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      AppCompatImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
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

      id = R.id.rightImageView;
      AppCompatImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.roleImageView;
      AppCompatImageView roleImageView = ViewBindings.findChildViewById(rootView, id);
      if (roleImageView == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once, through the earlier
      // cast, as layoutChatAgent.
      return new ActivityChatAgentBinding((ConstraintLayout) rootView, btn, coverView, guide,
          guide1, guideTvSpeek, honRecycler, layoutChatAgent, layoutTitle, leftImageView, recycler,
          refreshFooter, refreshHeader, refreshLayout, rightImageView, roleImageView);
    }
    // id holds the last id assigned before the break, which is the one that was not found. For
    // example, if guide is found but guide1 is not, the message names guide1 and later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
