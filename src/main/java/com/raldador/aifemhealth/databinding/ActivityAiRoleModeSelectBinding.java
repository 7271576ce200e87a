/*
 * Holds the activity_ai_role_mode_select layout's four views (an ImageView, two FontTextViews and
 * a RecyclerView) under a ConstraintLayout root. Both inflate paths go through bind, so the views
 * are checked the same way whether the layout was inflated here or elsewhere. bind looks up each
 * id in turn, building the binding only if all four exist and throwing otherwise.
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

public final class ActivityAiRoleModeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView layoutTitle;

  @NonNull
  public final FontTextView nextBtn;

  @NonNull
  public final RecyclerView rv;

  private ActivityAiRoleModeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FontTextView layoutTitle, @NonNull FontTextView nextBtn,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutTitle = layoutTitle;
    this.nextBtn = nextBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRoleModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRoleModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_role_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRoleModeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the throw with id set; if next_btn is missing, the error names
    // next_btn and rv is not checked.
    missingId: {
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

      id = R.id.next_btn;
      FontTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Every argument is non-null here, and the cast needs a ConstraintLayout root.
      return new ActivityAiRoleModeSelectBinding((ConstraintLayout) rootView, btnBack, layoutTitle,
          nextBtn, rv);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
