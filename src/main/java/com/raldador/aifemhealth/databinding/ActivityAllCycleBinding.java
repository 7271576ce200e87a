/*
 * Binds the seven required views of the activity_all_cycle layout to final fields. The inflate
 * overloads produce the tree and delegate to bind. bind resolves the ids in declaration order,
 * stops at the first one that is absent and throws with its resource name, and otherwise
 * constructs the binding around the ConstraintLayout root.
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

public final class ActivityAllCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout averageLayout;

  @NonNull
  public final FontTextView averageNum;

  @NonNull
  public final FontTextView averageTitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Held only as a plain View, so code using it must cast before calling any method of a more
   * specific widget class.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final FontTextView titleText;

  private ActivityAllCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout averageLayout, @NonNull FontTextView averageNum,
      @NonNull FontTextView averageTitle, @NonNull ImageView btnBack,
      @NonNull RecyclerView recycler, @NonNull View titleLayout, @NonNull FontTextView titleText) {
    this.rootView = rootView;
    this.averageLayout = averageLayout;
    this.averageNum = averageNum;
    this.averageTitle = averageTitle;
    this.btnBack = btnBack;
    this.recycler = recycler;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then adding the root keeps the returned binding rooted
   * at the layout's top view rather than at the parent.
   */
  @NonNull
  public static ActivityAllCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at the end needs the given root to be a ConstraintLayout; a root of a different type
   * throws ClassCastException only after all seven lookups succeed.
   */
  @NonNull
  public static ActivityAllCycleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.average_layout;
      ConstraintLayout averageLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageLayout == null) {
        break missingId;
      }

      id = R.id.average_num;
      FontTextView averageNum = ViewBindings.findChildViewById(rootView, id);
      if (averageNum == null) {
        break missingId;
      }

      id = R.id.average_title;
      FontTextView averageTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The view under title_layout is accepted as any View, so this lookup cannot fail on type,
      // only on absence.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityAllCycleBinding((ConstraintLayout) rootView, averageLayout, averageNum,
          averageTitle, btnBack, recycler, titleLayout, titleText);
    }
    // id still holds the value set just before the failed lookup: if recycler is missing, the
    // message names recycler even though btn_back and the ids before it resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
