/*
 * Inflates or wraps the adapter_remind_tips_time row and exposes its container, delete image,
 * swipeRevealLayout and timeTv as typed fields. bind resolves these four ids in that order and
 * stops at the first missing one, throwing NullPointerException with its resource name. Otherwise
 * the root, cast to ConstraintLayout, and the four children form the holder. The swipeRevealLayout
 * field has the app's own SwipeRevealLayout type, so the view under that id must be that class or
 * a subclass.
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
import com.raldador.aifemhealth.ui.main.mine.SwipeRevealLayout;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * Binds the swipe row of R.layout.adapter_remind_tips_time; container is a child ConstraintLayout
 * distinct from the root.
 */
public final class AdapterRemindTipsTimeBinding implements ViewBinding {
  /**
   * Kept only for getRoot; the children are reached through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and the root are ConstraintLayouts; code that needs the whole row should use
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView delete;

  /**
   * bind throws ClassCastException if the view found under R.id.swipeRevealLayout is not a
   * SwipeRevealLayout.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final FontTextView timeTv;

  private AdapterRemindTipsTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView delete,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull FontTextView timeTv) {
    this.rootView = rootView;
    this.container = container;
    this.delete = delete;
    this.swipeRevealLayout = swipeRevealLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemindTipsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemindTipsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false takes its layout params while keeping the row root as the
    // returned view.
    View root = inflater.inflate(R.layout.adapter_remind_tips_time, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemindTipsTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With four lookups the break can come from any of them; id always holds the last one tried,
    // so the message names the first absent child.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Example: if container and delete exist but swipeRevealLayout does not, the break here
      // leaves id as R.id.swipeRevealLayout, and timeTv is never looked up.
      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      FontTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new AdapterRemindTipsTimeBinding((ConstraintLayout) rootView, container, delete,
          swipeRevealLayout, timeTv);
    }
    // Throws instead of returning null, so callers never get a holder with an empty field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
