/*
 * Binds item_record_simple_custom, which has an icon, a title and a ConstraintLayout with id item
 * under the outer ConstraintLayout root. inflate produces the tree and passes it to bind. bind
 * needs all three ids present and creates the holder only then; otherwise it throws naming the
 * first absent id.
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

public final class ItemRecordSimpleCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final FontTextView title;

  private ItemRecordSimpleCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout item, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordSimpleCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached view through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordSimpleCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind working on the item root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_record_simple_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordSimpleCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order icon, item, title. For example, if both item and title are
    // absent, the break comes at item and only item is named.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw.
      return new ItemRecordSimpleCustomBinding((ConstraintLayout) rootView, icon, item, title);
    }
    // Only a break reaches here, with id holding the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
