/*
 * Holds typed views for the fragment_ai_role_customer1 layout: a back ImageView, a RoundImageView,
 * a LinearLayout and a FontTextView. Both inflate overloads end in bind, which finds the four
 * children by ID in order and either returns a fully populated binding or throws naming the first
 * absent view.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.raldador.aifemhealth.ui.views.RoundImageView;

public final class FragmentAiRoleCustomer1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final FontTextView nextBtn;

  /**
   * Private, so instances come only from bind, with all four views already checked for null.
   */
  private FragmentAiRoleCustomer1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RoundImageView imgHead,
      @NonNull LinearLayout layoutTitle, @NonNull FontTextView nextBtn) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgHead = imgHead;
    this.layoutTitle = layoutTitle;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiRoleCustomer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiRoleCustomer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of the parent. The parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_ai_role_customer1, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiRoleCustomer1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so the code after this block knows which view was
    // missing. For example, with img_head absent, id holds R.id.img_head.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.next_btn;
      FontTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentAiRoleCustomer1Binding((ConstraintLayout) rootView, btnBack, imgHead,
          layoutTitle, nextBtn);
    }
    // getResourceName maps the int to a name like <package>:id/next_btn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
