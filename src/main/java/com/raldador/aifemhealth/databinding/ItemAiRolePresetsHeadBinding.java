/*
 * Binds the item_ai_role_presets_head layout, whose only required child is a RoundImageView with
 * id head under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * returns a binding when head is found and otherwise throws naming that id.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class ItemAiRolePresetsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView head;

  private ItemAiRolePresetsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView head) {
    this.rootView = rootView;
    this.head = head;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiRolePresetsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is not attached, and the caller owns placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiRolePresetsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; whether to attach is decided below.
    View root = inflater.inflate(R.layout.item_ai_role_presets_head, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, before any child lookup happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiRolePresetsHeadBinding bind(@NonNull View rootView) {
    // On a missing child view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.head;
      RoundImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the head lookup alone does not check the root's type.
      return new ItemAiRolePresetsHeadBinding((ConstraintLayout) rootView, head);
    }
    // Only one lookup can fail, so on this path id is always R.id.head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
