/*
 * Binds the course dialog layout's background view, close button, texts and VideoView to fields.
 * inflate inflates the layout and passes the root to bind. bind checks six ids in a fixed order
 * and fails with a NullPointerException naming the first one not found. After that, callers reach
 * each view through the final fields without further lookups.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class LayoutWidgetCourseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontTextView content;

  @NonNull
  public final FontTextView sure;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final VideoView videoView;

  private LayoutWidgetCourseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView btnClose, @NonNull FontTextView content, @NonNull FontTextView sure,
      @NonNull FontTextView title, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnClose = btnClose;
    this.content = content;
    this.sure = sure;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetCourseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetCourseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is decided separately below so the binding
    // always wraps the new root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_widget_course_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetCourseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves the failing id in place. If bgView and
    // btn_close exist but content does not, the message names content.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      FontTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The id sure backs the field sure.
      id = R.id.sure;
      FontTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Every argument is non-null at this point. Casting the root to ConstraintLayout fails if
      // the layout's top view has another type.
      return new LayoutWidgetCourseDialogBinding((ConstraintLayout) rootView, bgView, btnClose,
          content, sure, title, videoView);
    }
    // Runs only after a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
