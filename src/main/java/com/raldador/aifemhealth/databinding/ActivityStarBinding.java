/*
 * Binds the activity_star layout, whose ten required children include a SmartRefreshLayout, a
 * ClassicsHeader, a ClassicsFooter, a RecyclerView and a CustomDialogTitleBar. inflate creates the
 * tree detached, optionally adds it to a parent, and passes the root to bind. bind searches for
 * each child ID in a fixed order and either builds the instance or throws an exception naming the
 * first ID it could not find. Each field is final and non-null, so a returned binding always holds
 * all ten views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.CustomDialogTitleBar;
import com.raldador.aifemhealth.ui.views.FontTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnDelete;

  /**
   * Held as a plain View; callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View contentBgView;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The footer and header are bound as separate fields, so callers reach them directly rather than
   * through refreshLayout.
   */
  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView selectAll;

  @NonNull
  public final FontTextView selectAllText;

  /**
   * The title_layout ID is bound here as a CustomDialogTitleBar but as a plain View in the
   * record-all-list and single-cycle bindings, so code shared between these screens cannot assume
   * one type for it.
   */
  @NonNull
  public final CustomDialogTitleBar titleLayout;

  private ActivityStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnDelete, @NonNull View contentBgView,
      @NonNull LinearLayout layoutEdit, @NonNull RecyclerView recycler,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView selectAll,
      @NonNull FontTextView selectAllText, @NonNull CustomDialogTitleBar titleLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.contentBgView = contentBgView;
    this.layoutEdit = layoutEdit;
    this.recycler = recycler;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.selectAll = selectAll;
    this.selectAllText = selectAllText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's root and not parent; parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_star, parent, false);
    // When this branch runs, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides what gets reported: if both btn_delete and recycler were
   * absent, the exception names btn_delete, because the search ends at the first gap.
   */
  @NonNull
  public static ActivityStarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup makes it name the view that was not found when the block
      // is left by break.
      id = R.id.btn_delete;
      FontTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.contentBgView;
      View contentBgView = ViewBindings.findChildViewById(rootView, id);
      if (contentBgView == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_all;
      ImageView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      FontTextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      CustomDialogTitleBar titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // All ten children were found; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityStarBinding((ConstraintLayout) rootView, btnDelete, contentBgView,
          layoutEdit, recycler, refreshFooter, refreshHeader, refreshLayout, selectAll,
          selectAllText, titleLayout);
    }
    // getResourceName turns the failing ID into a package-qualified name that ends in id/ and the
    // entry, for example id/refreshLayout, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Since no field may be null, a layout that omits any of these views fails here and never
    // produces a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
