/*
 * Exposes the activity_ai_role_mode_preview layout as typed fields: two ShapeableImageViews, an
 * ImageView, two FontTextViews and the ConstraintLayout root. inflate builds the tree and hands
 * the root to bind, which resolves the views in the order btn_back, img, img_mask, layout_title,
 * save_btn. The binding exists only when all five are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityAiRoleModePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * img and imgMask are looked up under distinct ids, and bind fails if either is absent.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ShapeableImageView imgMask;

  @NonNull
  public final FontTextView layoutTitle;

  @NonNull
  public final FontTextView saveBtn;

  private ActivityAiRoleModePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ShapeableImageView img,
      @NonNull ShapeableImageView imgMask, @NonNull FontTextView layoutTitle,
      @NonNull FontTextView saveBtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.img = img;
    this.imgMask = imgMask;
    this.layoutTitle = layoutTitle;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRoleModePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiRoleModePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent, if given, only shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ai_role_mode_preview, parent, false);
    // Requires a non-null parent; with attachToParent false the caller attaches getRoot later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiRoleModePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, breaking out of this block leaves it pointing at the
    // missing view. For example, with img_mask absent, id holds R.id.img_mask and save_btn is
    // never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_mask;
      ShapeableImageView imgMask = ViewBindings.findChildViewById(rootView, id);
      if (imgMask == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FontTextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.save_btn;
      FontTextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      return new ActivityAiRoleModePreviewBinding((ConstraintLayout) rootView, btnBack, img,
          imgMask, layoutTitle, saveBtn);
    }
    // Converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
