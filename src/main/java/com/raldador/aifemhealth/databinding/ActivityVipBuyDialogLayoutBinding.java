/*
 * Holds typed, non-null references to 14 child views of the activity_vip_buy_dialog_layout layout,
 * under its ConstraintLayout root. inflate builds the view tree and hands it to bind; bind can
 * also be called directly on a tree the caller already has. bind looks up each view by id in field
 * order, and the first one it cannot find aborts construction with an exception naming that id.
 * Once built, the binding only exposes the views; wiring such as adapters, tab-to-page linking and
 * click handling is left to the caller.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVipBuyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnBuy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FontTextView btnSendTVip;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llZfbContainer;

  @NonNull
  public final LinearLayout llwxContainer;

  @NonNull
  public final RecyclerView recyclerPrice;

  /**
   * Nothing in this binding connects tabLayout to vp, so selecting a tab does not change the page
   * until the caller links the two.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * textView2 is a plain TextView while the other labels are FontTextView; the lookup in bind
   * checks against whichever type is declared here.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final FontTextView tvWx;

  @NonNull
  public final FontTextView tvZfb;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Private so that bind, which has confirmed each view exists, is the only way to create an
   * instance.
   */
  private ActivityVipBuyDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnBuy, @NonNull ImageView btnClose,
      @NonNull FontTextView btnSendTVip, @NonNull LinearLayout container,
      @NonNull ImageView ivWx, @NonNull ImageView ivZfb, @NonNull LinearLayout llZfbContainer,
      @NonNull LinearLayout llwxContainer, @NonNull RecyclerView recyclerPrice,
      @NonNull TabLayout tabLayout, @NonNull TextView textView2, @NonNull FontTextView tvWx,
      @NonNull FontTextView tvZfb, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnSendTVip = btnSendTVip;
    this.container = container;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llZfbContainer = llZfbContainer;
    this.llwxContainer = llwxContainer;
    this.recyclerPrice = recyclerPrice;
    this.tabLayout = tabLayout;
    this.textView2 = textView2;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Exposed as ConstraintLayout, the same object bind received, for use with setContentView or a
    // dialog's content view.
    return rootView;
  }

  @NonNull
  public static ActivityVipBuyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root has no parent to resolve its layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBuyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; when attachToParent is set, the
    // root is added to the parent by hand right after.
    View root = inflater.inflate(R.layout.activity_vip_buy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBuyDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the failure path; the return inside it is the only success
    // path.
    missingId: {
      // id is set before each lookup so that, after a break, the code below can name exactly which
      // view was missing.
      id = R.id.btnBuy;
      FontTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSendTVip;
      FontTextView btnSendTVip = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTVip == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.llZfbContainer;
      LinearLayout llZfbContainer = ViewBindings.findChildViewById(rootView, id);
      if (llZfbContainer == null) {
        break missingId;
      }

      id = R.id.llwxContainer;
      LinearLayout llwxContainer = ViewBindings.findChildViewById(rootView, id);
      if (llwxContainer == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrice == null) {
        break missingId;
      }

      // The view with tab_layout must be a TabLayout or a subclass of it, or the assignment fails
      // with ClassCastException.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      FontTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_zfb;
      FontTextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // vp is looked up last, so if both container and vp are missing, only container is reported.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException even though every child was found.
      return new ActivityVipBuyDialogLayoutBinding((ConstraintLayout) rootView, btnBuy, btnClose,
          btnSendTVip, container, ivWx, ivZfb, llZfbContainer, llwxContainer, recyclerPrice,
          tabLayout, textView2, tvWx, tvZfb, vp);
    }
    // Turns the int id into its full package:type/entry name, for example one ending in
    // :id/btnClose when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
