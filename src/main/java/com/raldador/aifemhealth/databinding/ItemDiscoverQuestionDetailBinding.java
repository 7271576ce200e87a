/*
 * Binds the item_discover_question_detail layout to typed fields: three text views, a
 * RoundImageView and a plain ImageView. The inflate overloads build the view tree and forward it
 * to bind; bind can also wrap a root that was inflated elsewhere. Lookups run in order
 * answer_time, content_body, img, line, title, and the first one not found ends the method with a
 * NullPointerException carrying its resource name.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class ItemDiscoverQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView answerTime;

  @NonNull
  public final FontTextView contentBody;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView line;

  @NonNull
  public final FontTextView title;

  private ItemDiscoverQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView answerTime, @NonNull FontTextView contentBody,
      @NonNull RoundImageView img, @NonNull ImageView line, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.answerTime = answerTime;
    this.contentBody = contentBody;
    this.img = img;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null and attachToRoot false, the inflater uses parent only to make the
    // root's layout params; a null parent gives none.
    View root = inflater.inflate(R.layout.item_discover_question_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read after the block; if answer_time and
    // content_body are found but img is not, the exception names img and line and title are
    // skipped.
    missingId: {
      id = R.id.answer_time;
      FontTextView answerTime = ViewBindings.findChildViewById(rootView, id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.content_body;
      FontTextView contentBody = ViewBindings.findChildViewById(rootView, id);
      if (contentBody == null) {
        break missingId;
      }

      id = R.id.img;
      // The declared type decides the generic return type of findChildViewById, so a view with
      // this id of another class throws ClassCastException.
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root itself must be a ConstraintLayout for the
      // cast to succeed.
      return new ItemDiscoverQuestionDetailBinding((ConstraintLayout) rootView, answerTime,
          contentBody, img, line, title);
    }
    // getResourceName returns the id's full package:type/entry name, so the message identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
