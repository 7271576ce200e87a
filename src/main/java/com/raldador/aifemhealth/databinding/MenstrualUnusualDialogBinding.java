/*
 * Binds the menstrual_unusual_dialog layout to typed references to its ConstraintLayout root, the
 * CardView cardView2 and the plain View view10. inflate builds the tree and hands its root to
 * bind, which finds cardView2 and then view10 and passes both to the private constructor; any
 * missing id stops bind with an exception naming that id.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;

public final class MenstrualUnusualDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final View view10;

  private MenstrualUnusualDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull View view10) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrualUnusualDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrualUnusualDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching is done below, so root
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.menstrual_unusual_dialog, parent, false);
    // A true attach flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrualUnusualDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if cardView2 is found but view10 is not, id is left at R.id.view10 and the
      // message carries that id's resource name.
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MenstrualUnusualDialogBinding((ConstraintLayout) rootView, cardView2, view10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
