/*
 * Binds the two FontTextViews of the dialog_support layout, btnSuggest and btnSupport, to fields.
 * inflate creates the tree and calls bind, which returns a binding only when both IDs are found
 * under the root. Otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class DialogSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnSuggest;

  @NonNull
  public final FontTextView btnSupport;

  private DialogSupportBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnSuggest,
      @NonNull FontTextView btnSupport) {
    this.rootView = rootView;
    this.btnSuggest = btnSuggest;
    this.btnSupport = btnSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the dialog root; attaching inside inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btnSuggest is absent the block exits at once with id set to R.id.btnSuggest, and
    // btnSupport is never searched.
    missingId: {
      id = R.id.btnSuggest;
      FontTextView btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      FontTextView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new DialogSupportBinding((ConstraintLayout) rootView, btnSuggest, btnSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
