/*
 * Binds the question agent message item, which holds a question text, an icon and a Space inside a
 * bar container. inflate builds item_chat_question_agent_msg, and bind finds the bar, icon, space
 * and text in that order, throwing on the first one absent. The finished binding is immutable and
 * exposes its root through getRoot.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemChatQuestionAgentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuestionBar;

  /**
   * If the view with this id is not an AppCompatImageView, the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivQuestionIcon;

  /**
   * A Space draws nothing, yet bind still requires it, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space spaceQuestionBar;

  @NonNull
  public final FontTextView tvQuestion;

  private ItemChatQuestionAgentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuestionBar, @NonNull AppCompatImageView ivQuestionIcon,
      @NonNull Space spaceQuestionBar, @NonNull FontTextView tvQuestion) {
    this.rootView = rootView;
    this.clQuestionBar = clQuestionBar;
    this.ivQuestionIcon = ivQuestionIcon;
    this.spaceQuestionBar = spaceQuestionBar;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQuestionAgentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuestionAgentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root; addView attaches it only when asked,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_question_agent_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatQuestionAgentMsgBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run bar, icon, space, text; the first null stops the search and its id is the one
      // reported.
      id = R.id.cl_question_bar;
      ConstraintLayout clQuestionBar = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionBar == null) {
        break missingId;
      }

      id = R.id.iv_question_icon;
      AppCompatImageView ivQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionIcon == null) {
        break missingId;
      }

      id = R.id.space_question_bar;
      Space spaceQuestionBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceQuestionBar == null) {
        break missingId;
      }

      id = R.id.tv_question;
      FontTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is any
      // other type, even with all children present.
      return new ItemChatQuestionAgentMsgBinding((ConstraintLayout) rootView, clQuestionBar,
          ivQuestionIcon, spaceQuestionBar, tvQuestion);
    }
    // getResourceName turns the int id into a readable name of the form package:id/tv_question for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
