/*
 * Keeps direct references to every child view of the item_home_overview_day_diet_expercies_card
 * layout, so callers can update the card without repeated lookups. Instances are only created
 * through bind. Callers either pass bind a view tree that is already inflated, or call inflate,
 * which inflates the layout and then binds it. bind looks up each ID in a fixed order and either
 * returns a binding with every field set or throws, so no public field of a returned instance is
 * null. The private constructor only stores what bind found, and the instance holds no other
 * state.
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
import com.raldador.aifemhealth.ui.common.CircleProgressbarView;
import com.raldador.aifemhealth.ui.views.FontTextView;

/**
 * 首页卡片 饮食，运动，喝水
 */
public final class ItemHomeOverviewDayDietExperciesCardBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView arrow2;

  @NonNull
  public final FontTextView bushuTitle;

  @NonNull
  public final LinearLayout dietContainer;

  @NonNull
  public final LinearLayout dietNoDataContainer;

  @NonNull
  public final FontTextView eatAllTitle;

  @NonNull
  public final LinearLayout eatFillContainer;

  @NonNull
  public final FontTextView eatFillTitle;

  @NonNull
  public final LinearLayout eatHasContainer;

  @NonNull
  public final FontTextView eatHasHYCTitle;

  @NonNull
  public final FontTextView eatHasQKTitle;

  @NonNull
  public final FontTextView eatHasTitle;

  @NonNull
  public final FontTextView exerciseTitle;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final FontTextView nodataTitle;

  @NonNull
  public final CircleProgressbarView progress;

  @NonNull
  public final CircleProgressbarView progressNoData;

  @NonNull
  public final LinearLayout sportContainer;

  @NonNull
  public final LinearLayout sportNoDataContainer;

  /**
   * sportNoDataTitle and sportNodataTitle are two separate views whose IDs differ only in the case
   * of one letter, so picking the wrong field updates a different widget.
   */
  @NonNull
  public final FontTextView sportNoDataTitle;

  @NonNull
  public final FontTextView sportNodataTitle;

  @NonNull
  public final FontTextView waterTitle;

  @NonNull
  public final FontTextView waternoDataTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The parameter order must match the call at the end of bind.
   */
  private ItemHomeOverviewDayDietExperciesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView arrow2, @NonNull FontTextView bushuTitle,
      @NonNull LinearLayout dietContainer, @NonNull LinearLayout dietNoDataContainer,
      @NonNull FontTextView eatAllTitle, @NonNull LinearLayout eatFillContainer,
      @NonNull FontTextView eatFillTitle, @NonNull LinearLayout eatHasContainer,
      @NonNull FontTextView eatHasHYCTitle, @NonNull FontTextView eatHasQKTitle,
      @NonNull FontTextView eatHasTitle, @NonNull FontTextView exerciseTitle,
      @NonNull ImageView imageView5, @NonNull FontTextView nodataTitle,
      @NonNull CircleProgressbarView progress, @NonNull CircleProgressbarView progressNoData,
      @NonNull LinearLayout sportContainer, @NonNull LinearLayout sportNoDataContainer,
      @NonNull FontTextView sportNoDataTitle, @NonNull FontTextView sportNodataTitle,
      @NonNull FontTextView waterTitle, @NonNull FontTextView waternoDataTitle) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.bushuTitle = bushuTitle;
    this.dietContainer = dietContainer;
    this.dietNoDataContainer = dietNoDataContainer;
    this.eatAllTitle = eatAllTitle;
    this.eatFillContainer = eatFillContainer;
    this.eatFillTitle = eatFillTitle;
    this.eatHasContainer = eatHasContainer;
    this.eatHasHYCTitle = eatHasHYCTitle;
    this.eatHasQKTitle = eatHasQKTitle;
    this.eatHasTitle = eatHasTitle;
    this.exerciseTitle = exerciseTitle;
    this.imageView5 = imageView5;
    this.nodataTitle = nodataTitle;
    this.progress = progress;
    this.progressNoData = progressNoData;
    this.sportContainer = sportContainer;
    this.sportNoDataContainer = sportNoDataContainer;
    this.sportNoDataTitle = sportNoDataTitle;
    this.sportNodataTitle = sportNodataTitle;
    this.waterTitle = waterTitle;
    this.waternoDataTitle = waternoDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received. When inflate was called with attachToParent true, this
    // view is already a child of that parent.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and has no layout params taken from a
   * container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemHomeOverviewDayDietExperciesCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemHomeOverviewDayDietExperciesCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent's type without adding it. It also makes inflate return the layout's own root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_home_overview_day_diet_expercies_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected ID, so a layout edit that drops or renames a
    // view fails here, when the card is inflated.
    return bind(root);
  }

  /**
   * Can bind a view from any source, as long as it is a ConstraintLayout with all 22 IDs somewhere
   * beneath it.
   */
  @NonNull
  public static ItemHomeOverviewDayDietExperciesCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup. For example, if arrow2 and bushuTitle are found but
      // dietContainer is null, the break leaves id equal to R.id.dietContainer, and the exception
      // names that view.
      id = R.id.arrow2;
      // findChildViewById is generic over the view type. A view with the right ID but an
      // incompatible class fails here with ClassCastException rather than being treated as
      // missing.
      FontTextView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.bushuTitle;
      FontTextView bushuTitle = ViewBindings.findChildViewById(rootView, id);
      if (bushuTitle == null) {
        break missingId;
      }

      id = R.id.dietContainer;
      LinearLayout dietContainer = ViewBindings.findChildViewById(rootView, id);
      if (dietContainer == null) {
        break missingId;
      }

      id = R.id.dietNoDataContainer;
      LinearLayout dietNoDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dietNoDataContainer == null) {
        break missingId;
      }

      id = R.id.eatAllTitle;
      FontTextView eatAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (eatAllTitle == null) {
        break missingId;
      }

      id = R.id.eatFillContainer;
      LinearLayout eatFillContainer = ViewBindings.findChildViewById(rootView, id);
      if (eatFillContainer == null) {
        break missingId;
      }

      id = R.id.eatFillTitle;
      FontTextView eatFillTitle = ViewBindings.findChildViewById(rootView, id);
      if (eatFillTitle == null) {
        break missingId;
      }

      id = R.id.eatHasContainer;
      LinearLayout eatHasContainer = ViewBindings.findChildViewById(rootView, id);
      if (eatHasContainer == null) {
        break missingId;
      }

      id = R.id.eatHasHYCTitle;
      FontTextView eatHasHYCTitle = ViewBindings.findChildViewById(rootView, id);
      if (eatHasHYCTitle == null) {
        break missingId;
      }

      id = R.id.eatHasQKTitle;
      FontTextView eatHasQKTitle = ViewBindings.findChildViewById(rootView, id);
      if (eatHasQKTitle == null) {
        break missingId;
      }

      id = R.id.eatHasTitle;
      FontTextView eatHasTitle = ViewBindings.findChildViewById(rootView, id);
      if (eatHasTitle == null) {
        break missingId;
      }

      id = R.id.exerciseTitle;
      FontTextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.nodataTitle;
      FontTextView nodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (nodataTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressbarView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressNoData;
      CircleProgressbarView progressNoData = ViewBindings.findChildViewById(rootView, id);
      if (progressNoData == null) {
        break missingId;
      }

      id = R.id.sportContainer;
      LinearLayout sportContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportContainer == null) {
        break missingId;
      }

      id = R.id.sportNoDataContainer;
      LinearLayout sportNoDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportNoDataContainer == null) {
        break missingId;
      }

      id = R.id.sportNoDataTitle;
      FontTextView sportNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportNoDataTitle == null) {
        break missingId;
      }

      // This view is looked up separately from sportNoDataTitle, and both must exist for bind to
      // succeed.
      id = R.id.sportNodataTitle;
      FontTextView sportNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportNodataTitle == null) {
        break missingId;
      }

      id = R.id.waterTitle;
      FontTextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      id = R.id.waternoDataTitle;
      FontTextView waternoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (waternoDataTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a ConstraintLayout but
      // has all the IDs fails here with ClassCastException instead of the missing-view error.
      return new ItemHomeOverviewDayDietExperciesCardBinding((ConstraintLayout) rootView, arrow2,
          bushuTitle, dietContainer, dietNoDataContainer, eatAllTitle, eatFillContainer,
          eatFillTitle, eatHasContainer, eatHasHYCTitle, eatHasQKTitle, eatHasTitle, exerciseTitle,
          imageView5, nodataTitle, progress, progressNoData, sportContainer, sportNoDataContainer,
          sportNoDataTitle, sportNodataTitle, waterTitle, waternoDataTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the view tree does not match this layout. It is raised
    // only after id names the first view that failed the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
