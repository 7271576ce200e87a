/*
 * Binds the activity_main layout to typed view references. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up 22 descendant views by id and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. Callers then read the views
 * through the public final fields and the root through getRoot. If any required view is absent,
 * binding stops with a NullPointerException naming that view's resource, so an instance exists
 * only when every field holds a view.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.HomeNavBar;
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, this is assigned once in the constructor. It can never be null,
   * because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final View bgGuide1;

  @NonNull
  public final ImageView bgGuideText;

  @NonNull
  public final FontTextView btnDescNext;

  @NonNull
  public final ImageView btnGuide2Over;

  @NonNull
  public final ImageView btnGuideChat;

  @NonNull
  public final ImageView btnGuideModeOver;

  @NonNull
  public final FontTextView btnGuideNext;

  @NonNull
  public final ConstraintLayout guide1;

  @NonNull
  public final FontTextView guide1Text;

  @NonNull
  public final ConstraintLayout guide2;

  @NonNull
  public final ConstraintLayout guideChat;

  @NonNull
  public final ConstraintLayout guideMode;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final ConstraintLayout imgDescView;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final View imgHeadBg;

  @NonNull
  public final ConstraintLayout imgHeadLayout;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivAudioStatic;

  @NonNull
  public final HomeNavBar llBottomBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. Arguments arrive in
   * the same order in which bind looks the views up.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bgGuide1,
      @NonNull ImageView bgGuideText, @NonNull FontTextView btnDescNext,
      @NonNull ImageView btnGuide2Over, @NonNull ImageView btnGuideChat,
      @NonNull ImageView btnGuideModeOver, @NonNull FontTextView btnGuideNext,
      @NonNull ConstraintLayout guide1, @NonNull FontTextView guide1Text,
      @NonNull ConstraintLayout guide2, @NonNull ConstraintLayout guideChat,
      @NonNull ConstraintLayout guideMode, @NonNull ImageView imgDesc,
      @NonNull ConstraintLayout imgDescView, @NonNull RoundImageView imgHead,
      @NonNull View imgHeadBg, @NonNull ConstraintLayout imgHeadLayout,
      @NonNull AppCompatImageView ivAudio, @NonNull AppCompatImageView ivAudioStatic,
      @NonNull HomeNavBar llBottomBar, @NonNull LottieAnimationView lottieView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bgGuide1 = bgGuide1;
    this.bgGuideText = bgGuideText;
    this.btnDescNext = btnDescNext;
    this.btnGuide2Over = btnGuide2Over;
    this.btnGuideChat = btnGuideChat;
    this.btnGuideModeOver = btnGuideModeOver;
    this.btnGuideNext = btnGuideNext;
    this.guide1 = guide1;
    this.guide1Text = guide1Text;
    this.guide2 = guide2;
    this.guideChat = guideChat;
    this.guideMode = guideMode;
    this.imgDesc = imgDesc;
    this.imgDescView = imgDescView;
    this.imgHead = imgHead;
    this.imgHeadBg = imgHeadBg;
    this.imgHeadLayout = imgHeadLayout;
    this.ivAudio = ivAudio;
    this.ivAudioStatic = ivAudioStatic;
    this.llBottomBar = llBottomBar;
    this.lottieView = lottieView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view object that bind received. No lookup happens here.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not added
    // anywhere. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attachment. A missing view therefore throws only once the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after any break, id identifies the lookup that
    // failed. Because the order is fixed, only the first missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.bg_guide1;
      // Returns null when no view with this id exists under rootView. If a view with the id exists
      // but has another class, the typed assignment throws ClassCastException instead of taking
      // the missing-view path.
      View bgGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (bgGuide1 == null) {
        break missingId;
      }

      id = R.id.bg_guide_text;
      ImageView bgGuideText = ViewBindings.findChildViewById(rootView, id);
      if (bgGuideText == null) {
        break missingId;
      }

      id = R.id.btn_desc_next;
      FontTextView btnDescNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDescNext == null) {
        break missingId;
      }

      id = R.id.btn_guide2_over;
      ImageView btnGuide2Over = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide2Over == null) {
        break missingId;
      }

      id = R.id.btn_guide_chat;
      ImageView btnGuideChat = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideChat == null) {
        break missingId;
      }

      id = R.id.btn_guide_mode_over;
      ImageView btnGuideModeOver = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideModeOver == null) {
        break missingId;
      }

      id = R.id.btn_guide_next;
      FontTextView btnGuideNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideNext == null) {
        break missingId;
      }

      id = R.id.guide1;
      ConstraintLayout guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide1_text;
      FontTextView guide1Text = ViewBindings.findChildViewById(rootView, id);
      if (guide1Text == null) {
        break missingId;
      }

      id = R.id.guide2;
      ConstraintLayout guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide_chat;
      ConstraintLayout guideChat = ViewBindings.findChildViewById(rootView, id);
      if (guideChat == null) {
        break missingId;
      }

      id = R.id.guide_mode;
      ConstraintLayout guideMode = ViewBindings.findChildViewById(rootView, id);
      if (guideMode == null) {
        break missingId;
      }

      id = R.id.img_desc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.img_desc_view;
      ConstraintLayout imgDescView = ViewBindings.findChildViewById(rootView, id);
      if (imgDescView == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      View imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.img_head_layout;
      ConstraintLayout imgHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadLayout == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_static;
      AppCompatImageView ivAudioStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatic == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      HomeNavBar llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast throws ClassCastException if bind
      // is handed a root that is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bgGuide1, bgGuideText,
          btnDescNext, btnGuide2Over, btnGuideChat, btnGuideModeOver, btnGuideNext, guide1,
          guide1Text, guide2, guideChat, guideMode, imgDesc, imgDescView, imgHead, imgHeadBg,
          imgHeadLayout, ivAudio, ivAudioStatic, llBottomBar, lottieView, viewPager);
    }
    // Example: bg_guide1 is found but bg_guide_text is not, so id still holds R.id.bg_guide_text.
    // The thrown message then ends with the resource name in the form package:id/bg_guide_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
