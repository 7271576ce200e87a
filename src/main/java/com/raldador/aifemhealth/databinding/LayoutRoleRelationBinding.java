/*
 * Holds typed references to the role relation layout's button, two inner containers, input field,
 * list and title. inflate builds the view tree and passes its root to bind. bind checks six ids in
 * order and throws a NullPointerException naming the first absent one. Otherwise it wraps the
 * root, which must be a ConstraintLayout, together with the found views.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class LayoutRoleRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btn;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FontTextView title;

  private LayoutRoleRelationBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btn,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout content,
      @NonNull EditText etInput, @NonNull RecyclerView recycler, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.clMain = clMain;
    this.content = content;
    this.etInput = etInput;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoleRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoleRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // while still returning the root itself. The manual addView then attaches it only when asked,
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_role_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoleRelationBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found. With btn and cl_main present but
    // content missing, the error names content.
    missingId: {
      id = R.id.btn;
      FontTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The id cl_main maps to the field clMain; the lookup matches by id, not by field name.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six views were found, so the private constructor receives only non-null values. The
      // root cast fails if the layout's top view is not a ConstraintLayout.
      return new LayoutRoleRelationBinding((ConstraintLayout) rootView, btn, clMain, content,
          etInput, recycler, title);
    }
    // Runs only after a failed lookup and turns id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
