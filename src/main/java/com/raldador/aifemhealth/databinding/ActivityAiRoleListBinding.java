/*
 * Maps the activity_ai_role_list layout onto final fields: a RecyclerView, two FontTextViews, two
 * ImageViews and the ConstraintLayout root. inflate creates the view tree and delegates to bind.
 * bind checks the five ids in order and either builds the binding or throws for the first one that
 * is absent. No state is shared between bindings; each call to bind returns a new object.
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

public final class ActivityAiRoleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addRole;

  @NonNull
  public final ImageView btnAddRole;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView layoutTitle;

  @NonNull
  public final RecyclerView rv;

  private ActivityAiRoleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addRole, @NonNull ImageView btnAddRole, @NonNull ImageView btnBack,
      @NonNull FontTextView layoutTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.addRole = addRole;
    this.btnAddRole = btnAddRole;
    this.btnBack = btnBack;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_role_list, parent, false);
    // Adding is done here rather than by the inflater; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRoleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a jump to the throw below, with id still
    // set to the failing view. For instance, a layout lacking btn_back, but nothing checked before
    // it, reports btn_back even if rv is missing too.
    missingId: {
      id = R.id.add_role;
      FontTextView addRole = ViewBindings.findChildViewById(rootView, id);
      if (addRole == null) {
        break missingId;
      }

      id = R.id.btn_add_role;
      ImageView btnAddRole = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRole == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FontTextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a ConstraintLayout for
      // the cast.
      return new ActivityAiRoleListBinding((ConstraintLayout) rootView, addRole, btnAddRole,
          btnBack, layoutTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
