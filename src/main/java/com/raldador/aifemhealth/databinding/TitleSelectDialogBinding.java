/*
 * Gives typed access to the views of the title_select_dialog layout, so callers avoid repeated id
 * lookups. Either inflate overload builds the layout and hands its root to bind. bind finds the
 * back button, the confirm container, the title text and the title list below that root, then
 * wraps them in one holder whose fields never change. getRoot returns the root so the caller can
 * place it on screen.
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

public final class TitleSelectDialogBinding implements ViewBinding {
  /**
   * The inflated layout's top view. It is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout buttonConfirm;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final RecyclerView titleList;

  private TitleSelectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout buttonConfirm, @NonNull FontTextView title,
      @NonNull RecyclerView titleList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonConfirm = buttonConfirm;
    this.title = title;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent is still passed so the root's
    // layout params are built for that container type; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.title_select_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      ConstraintLayout buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_list;
      RecyclerView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, not the missing-view exception.
      return new TitleSelectDialogBinding((ConstraintLayout) rootView, btnBack, buttonConfirm,
          title, titleList);
    }
    // Reached only through a break. id still holds the lookup that came back null, and it is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
