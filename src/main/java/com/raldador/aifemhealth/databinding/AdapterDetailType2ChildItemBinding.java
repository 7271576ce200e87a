/*
 * Wraps the adapter_detail_type2_child_item layout, a ConstraintLayout root holding the
 * ShapeableImageView img and the FontTextViews subTitle and title, in a holder object. The two
 * inflate overloads build the view tree and pass its root to bind. bind can also wrap an existing
 * root: it resolves img, subTitle and title in that order and stops with a NullPointerException at
 * the first ID that is absent.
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
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterDetailType2ChildItemBinding implements ViewBinding {
  /**
   * Private root, handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FontTextView subTitle;

  @NonNull
  public final FontTextView title;

  private AdapterDetailType2ChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull FontTextView subTitle,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetailType2ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailType2ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the addView below attaches only when asked, so the returned root is
    // never the parent.
    View root = inflater.inflate(R.layout.adapter_detail_type2_child_item, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailType2ChildItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id keeps the failed ID. For example, with img present and subTitle
    // missing, the error names subTitle and title is never searched.
    missingId: {
      id = R.id.img;
      // The result is assigned to ShapeableImageView, so a view of a different class under this ID
      // fails with ClassCastException.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.subTitle;
      FontTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new AdapterDetailType2ChildItemBinding((ConstraintLayout) rootView, img, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
