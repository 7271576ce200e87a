/*
 * Gives typed access to the 17 child views of the view_chat_input_bar layout: a text field, audio
 * and keyboard icons, a Lottie animation view, a list, speaking tips and backgrounds, and four
 * ConstraintLayout groups. Both inflate overloads end in bind. bind finds each view under the root
 * in a fixed order and throws at the first id it cannot find. On success it builds an instance
 * whose public final fields keep those references. getRoot returns the top LinearLayout for the
 * caller to attach.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.utils.nestedscrolling.HorizontalSpringLayout;

public final class ViewChatInputBarBinding implements ViewBinding {
  /**
   * Top view of the bar. Unlike the fields below, it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgAudioSpeakingBlue;

  @NonNull
  public final View bgAudioSpeakingRed;

  @NonNull
  public final ConstraintLayout clAudioReadyBar;

  /**
   * Typed LinearLayout, so the view under cl_audio_speaking must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout clAudioSpeaking;

  @NonNull
  public final HorizontalSpringLayout clTopBtn;

  @NonNull
  public final EditText etInput;

  /**
   * A ConstraintLayout Group: changing its visibility is applied to the views it references, so
   * one call can show or hide a whole set of views. The same holds for the three Group fields that
   * follow.
   */
  @NonNull
  public final Group groupInput;

  @NonNull
  public final Group groupSpeakingBlue;

  @NonNull
  public final Group groupSpeakingRed;

  @NonNull
  public final Group groupSpeek;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView tvSpeakingBlueTip;

  @NonNull
  public final FontTextView tvSpeakingRedTip;

  @NonNull
  public final FontTextView tvSpeek;

  private ViewChatInputBarBinding(@NonNull LinearLayout rootView, @NonNull View bgAudioSpeakingBlue,
      @NonNull View bgAudioSpeakingRed, @NonNull ConstraintLayout clAudioReadyBar,
      @NonNull LinearLayout clAudioSpeaking, @NonNull HorizontalSpringLayout clTopBtn,
      @NonNull EditText etInput, @NonNull Group groupInput, @NonNull Group groupSpeakingBlue,
      @NonNull Group groupSpeakingRed, @NonNull Group groupSpeek, @NonNull ImageView ivAudio,
      @NonNull ImageView ivKeyboard, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView recycler, @NonNull FontTextView tvSpeakingBlueTip,
      @NonNull FontTextView tvSpeakingRedTip, @NonNull FontTextView tvSpeek) {
    // Each reference is stored once into a final field, so the binding stays tied to this one
    // inflated view tree.
    this.rootView = rootView;
    this.bgAudioSpeakingBlue = bgAudioSpeakingBlue;
    this.bgAudioSpeakingRed = bgAudioSpeakingRed;
    this.clAudioReadyBar = clAudioReadyBar;
    this.clAudioSpeaking = clAudioSpeaking;
    this.clTopBtn = clTopBtn;
    this.etInput = etInput;
    this.groupInput = groupInput;
    this.groupSpeakingBlue = groupSpeakingBlue;
    this.groupSpeakingRed = groupSpeakingRed;
    this.groupSpeek = groupSpeek;
    this.ivAudio = ivAudio;
    this.ivKeyboard = ivKeyboard;
    this.lottieView = lottieView;
    this.recycler = recycler;
    this.tvSpeakingBlueTip = tvSpeakingBlueTip;
    this.tvSpeakingRedTip = tvSpeakingRedTip;
    this.tvSpeek = tvSpeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A non-null parent only shapes the layout params, and
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.view_chat_input_bar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatInputBarBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // First of 17 lookups in a fixed order. When more than one view is absent, the message names
      // only the earliest in this sequence.
      id = R.id.bg_audio_speaking_blue;
      View bgAudioSpeakingBlue = ViewBindings.findChildViewById(rootView, id);
      if (bgAudioSpeakingBlue == null) {
        break missingId;
      }

      id = R.id.bg_audio_speaking_red;
      View bgAudioSpeakingRed = ViewBindings.findChildViewById(rootView, id);
      if (bgAudioSpeakingRed == null) {
        break missingId;
      }

      id = R.id.cl_audio_ready_bar;
      ConstraintLayout clAudioReadyBar = ViewBindings.findChildViewById(rootView, id);
      if (clAudioReadyBar == null) {
        break missingId;
      }

      id = R.id.cl_audio_speaking;
      LinearLayout clAudioSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (clAudioSpeaking == null) {
        break missingId;
      }

      id = R.id.cl_top_btn;
      HorizontalSpringLayout clTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (clTopBtn == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.group_input;
      // A Group is itself a view in the hierarchy, so it is found by id like any other child.
      Group groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.group_speaking_blue;
      Group groupSpeakingBlue = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeakingBlue == null) {
        break missingId;
      }

      id = R.id.group_speaking_red;
      Group groupSpeakingRed = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeakingRed == null) {
        break missingId;
      }

      id = R.id.group_speek;
      Group groupSpeek = ViewBindings.findChildViewById(rootView, id);
      if (groupSpeek == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // The variable's type sets the generic result type, so a view of another class under
      // lottie_view causes a ClassCastException rather than the missing-view exception.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_speaking_blue_tip;
      FontTextView tvSpeakingBlueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakingBlueTip == null) {
        break missingId;
      }

      id = R.id.tv_speaking_red_tip;
      FontTextView tvSpeakingRedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakingRedTip == null) {
        break missingId;
      }

      id = R.id.tv_speek;
      FontTextView tvSpeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different top view type throws a ClassCastException
      // only after every child has been found.
      return new ViewChatInputBarBinding((LinearLayout) rootView, bgAudioSpeakingBlue,
          bgAudioSpeakingRed, clAudioReadyBar, clAudioSpeaking, clTopBtn, etInput, groupInput,
          groupSpeakingBlue, groupSpeakingRed, groupSpeek, ivAudio, ivKeyboard, lottieView, recycler,
          tvSpeakingBlueTip, tvSpeakingRedTip, tvSpeek);
    }
    // Reached only by a break, with id set to the first lookup that returned null. Its resource
    // name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
