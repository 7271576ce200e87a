/*
 * Wraps one inflated ite_textview layout and exposes its root ConstraintLayout, the selectImg
 * image and the text view as final fields. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and either returns a binding or throws for the
 * first child it cannot find. All three references are set once in the private constructor and
 * never change.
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

public final class IteTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final FontTextView text;

  private IteTextviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectImg,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.selectImg = selectImg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IteTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only supplies layout params, and the returned view is
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.ite_textview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument overload passes
      // false, so its null never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteTextviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.selectImg;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.text;
      FontTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new IteTextviewBinding((ConstraintLayout) rootView, selectImg, text);
    }
    // Only a break reaches this line. For example, if selectImg is found but text is not, id is
    // R.id.text, and the message ends with that id's resource name in the form package:id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
