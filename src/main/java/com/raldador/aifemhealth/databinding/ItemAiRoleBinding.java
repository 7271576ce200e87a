/*
 * Holds direct references to the item_ai_role layout's root and its seven named children: a delete
 * button, a background image, a mode container, a head image and three text views. Callers obtain
 * an instance through inflate, which creates the views and then calls bind, or through bind on a
 * tree they already have. bind resolves every child before constructing anything, so a returned
 * binding has no null field. A layout missing any of the seven ids makes bind throw instead of
 * returning a partial binding.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.RoundImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAiRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ShapeableImageView cjBackgroundImg;

  @NonNull
  public final FrameLayout cjModeContainer;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final FontTextView persona;

  @NonNull
  public final FontTextView relation;

  @NonNull
  public final FontTextView roleName;

  private ItemAiRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ShapeableImageView cjBackgroundImg, @NonNull FrameLayout cjModeContainer,
      @NonNull RoundImageView imgHead, @NonNull FontTextView persona,
      @NonNull FontTextView relation, @NonNull FontTextView roleName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cjBackgroundImg = cjBackgroundImg;
    this.cjModeContainer = cjModeContainer;
    this.imgHead = imgHead;
    this.persona = persona;
    this.relation = relation;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach disabled, the root's own layout params from the XML root
    // cannot be resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while this
    // method decides separately whether to add the view.
    View root = inflater.inflate(R.layout.item_ai_role, parent, false);
    if (attachToParent) {
      // The root is added to parent before bind checks its children, and this call needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiRoleBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookups run in a fixed order: btn_delete, cjBackgroundImg, cjModeContainer, img_head,
      // persona, relation, role_name. If both img_head and relation are absent, only img_head is
      // reported.
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cjBackgroundImg;
      ShapeableImageView cjBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (cjBackgroundImg == null) {
        break missingId;
      }

      id = R.id.cjModeContainer;
      FrameLayout cjModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (cjModeContainer == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.persona;
      FontTextView persona = ViewBindings.findChildViewById(rootView, id);
      if (persona == null) {
        break missingId;
      }

      id = R.id.relation;
      FontTextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.role_name;
      FontTextView roleName = ViewBindings.findChildViewById(rootView, id);
      if (roleName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a ConstraintLayout for the
      // cast to hold.
      return new ItemAiRoleBinding((ConstraintLayout) rootView, btnDelete, cjBackgroundImg,
          cjModeContainer, imgHead, persona, relation, roleName);
    }
    // getResourceName turns the last id tried into a readable name. An id unknown to the resources
    // makes this call throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
