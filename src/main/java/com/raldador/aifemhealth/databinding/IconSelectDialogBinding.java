/*
 * Binds icon_select_dialog, which holds a back ImageView, a ConstraintLayout used as the confirm
 * control, a RecyclerView of icons and a FontTextView title. inflate builds the tree and calls
 * bind. bind looks up btn_back, buttonConfirm, icon_list and title in that order, and either
 * returns a binding with all four set or throws naming the first one absent.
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

@SuppressWarnings("all")
public final class IconSelectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed ConstraintLayout here, unlike the LinearLayout bound under the same buttonConfirm ID in
   * FragmentRecordGuide4Binding; each binding's type must match the view in its own layout, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonConfirm;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final FontTextView title;

  private IconSelectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout buttonConfirm, @NonNull RecyclerView iconList,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonConfirm = buttonConfirm;
    this.iconList = iconList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned root is this dialog's own view; addView runs only
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static IconSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSelectDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.icon_list;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new IconSelectDialogBinding((ConstraintLayout) rootView, btnBack, buttonConfirm,
          iconList, title);
    }
    // getResourceName yields the package:type/entry form, so a missing list reads "Missing
    // required view with ID: <package>:id/icon_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
