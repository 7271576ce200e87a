/*
 * Gives typed access to the views of the dialog_remind_input layout. inflate creates the tree and
 * forwards its root to bind, which searches for seven child views in a fixed order. bind builds an
 * instance only if every one is present; otherwise it throws a NullPointerException carrying the
 * resource name of the first absent view. Afterwards the fields stay fixed for the life of the
 * object.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class DialogRemindInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText editTv;

  @NonNull
  public final FontTextView lengthTv;

  @NonNull
  public final FontTextView save;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private DialogRemindInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText editTv,
      @NonNull FontTextView lengthTv, @NonNull FontTextView save, @NonNull FontTextView title,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.container = container;
    this.editTv = editTv;
    this.lengthTv = lengthTv;
    this.save = save;
    this.title = title;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; the caller places getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call because attaching there would return parent, not
    // the dialog root that bind must receive.
    View root = inflater.inflate(R.layout.dialog_remind_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run container, editTv, lengthTv, save, title, view1, view2. Whichever is missing
    // first stops the block and is the only one reported, even if later ones are missing too.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.editTv;
      EditText editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.lengthTv;
      FontTextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.save;
      FontTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException.
      return new DialogRemindInputBinding((ConstraintLayout) rootView, container, editTv, lengthTv,
          save, title, view1, view2);
    }
    // id still holds the ID that failed, since a break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
