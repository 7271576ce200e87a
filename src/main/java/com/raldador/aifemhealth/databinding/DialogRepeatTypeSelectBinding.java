/*
 * Wraps the dialog_repeat_type_select layout in typed references to its back button, list, save
 * text and title. inflate builds the tree and delegates to bind, which checks the four IDs one
 * after another. bind returns a new instance only when all four resolve; the first failure becomes
 * a NullPointerException with that view's resource name.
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
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class DialogRepeatTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FontTextView save;

  @NonNull
  public final FontTextView title;

  private DialogRepeatTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView rv, @NonNull FontTextView save,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rv = rv;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and keeps no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the dialog root; if the inflater attached it, the
    // parent would be returned and bind would receive the parent.
    View root = inflater.inflate(R.layout.dialog_repeat_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatTypeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with btn_back and rv present but save absent, id ends as R.id.save and title is
    // never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new DialogRepeatTypeSelectBinding((ConstraintLayout) rootView, btnBack, rv, save,
          title);
    }
    // Only reached through a break, so id is always the unresolved view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
