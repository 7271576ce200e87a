/*
 * Binds the views of the publication layout to typed fields, so callers do not have to look up ids
 * again and again. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each of the twelve required child views by id and builds a holder that cannot change afterwards.
 * A view passed straight to bind skips inflation. If any id is absent, binding stops with a
 * NullPointerException naming that id, so a layout edit that drops or renames a view fails on the
 * first bind instead of on later use.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class LayoutPublicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView reference;

  @NonNull
  public final Group starGroup;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final FontTextView starText;

  @NonNull
  public final View starView;

  @NonNull
  public final FontTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutPublicationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImg,
      @NonNull FontTextView content, @NonNull ConstraintLayout layout2, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView recycler, @NonNull FontTextView reference,
      @NonNull Group starGroup, @NonNull ImageView starImg, @NonNull FontTextView starText,
      @NonNull View starView, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.content = content;
    this.layout_2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.recycler = recycler;
    this.reference = reference;
    this.starGroup = starGroup;
    this.starImg = starImg;
    this.starText = starText;
    this.starView = starView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left false here and done by hand below, so the returned binding always wraps the inflated
    // root itself. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_publication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first missing view. The lookups run in a fixed order. For example, if closeImg
    // is found but content is absent, the message names content and the later ids are never
    // searched.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.reference;
      FontTextView reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.starGroup;
      Group starGroup = ViewBindings.findChildViewById(rootView, id);
      if (starGroup == null) {
        break missingId;
      }

      id = R.id.starImg;
      ImageView starImg = ViewBindings.findChildViewById(rootView, id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.starText;
      FontTextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.starView;
      View starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-id error.
      return new LayoutPublicationBinding((ConstraintLayout) rootView, closeImg, content, layout2,
          line1, line2, recycler, reference, starGroup, starImg, starText, starView, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
