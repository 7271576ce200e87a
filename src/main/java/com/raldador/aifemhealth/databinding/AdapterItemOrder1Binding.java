/*
 * Holds typed references for the adapter_item_order_1 layout, whose root is a CardView, plus its
 * icon, operaImg and removeImg images and its title text. inflate builds the tree and calls bind.
 * bind casts the root to CardView, finds the four children by ID and constructs the holder, or
 * throws, naming the first one missing.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class AdapterItemOrder1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView operaImg;

  @NonNull
  public final ImageView removeImg;

  @NonNull
  public final FontTextView title;

  private AdapterItemOrder1Binding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView icon, @NonNull ImageView operaImg, @NonNull ImageView removeImg,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.operaImg = operaImg;
    this.removeImg = removeImg;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout params on the root card are not applied and the card stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_item_order_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemOrder1Binding bind(@NonNull View rootView) {
    // The root card itself serves as the container.
    CardView container = (CardView) rootView;

    // Only four IDs are searched, since container needs no lookup, and id holds the current one so
    // a break names it.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.operaImg;
      ImageView operaImg = ViewBindings.findChildViewById(rootView, id);
      if (operaImg == null) {
        break missingId;
      }

      id = R.id.removeImg;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast repeats the earlier one and cannot fail here, since a root that is not a
      // CardView already threw ClassCastException before any lookup.
      return new AdapterItemOrder1Binding((CardView) rootView, container, icon, operaImg,
          removeImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
