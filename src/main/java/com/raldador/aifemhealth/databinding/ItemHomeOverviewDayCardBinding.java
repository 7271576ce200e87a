/*
 * Binds the home overview day-card layout R.layout.item_home_overview_day_card. It holds fourteen
 * required child views: containers, images, titles, a RecyclerView named recyclerSymptoms and a
 * plain View named view6. inflate creates the tree and passes the root to bind. bind checks each
 * ID in the same order as the fields and builds the holder only when all of them are present.
 * getRoot returns the card's ConstraintLayout, and callers work with the public fields directly.
 */
package com.raldador.aifemhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldador.aifemhealth.R;
import com.raldador.aifemhealth.ui.views.FontTextView;

public final class ItemHomeOverviewDayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout currentAnalysisContainer;

  @NonNull
  public final ImageView image23;

  /**
   * The declared type is FrameLayout, so the layout element with this ID must be a FrameLayout or
   * a subclass; any other view type fails when bind assigns it.
   */
  @NonNull
  public final FrameLayout img222;

  @NonNull
  public final ConstraintLayout moreContainer;

  @NonNull
  public final FontTextView moreTextNumTv;

  @NonNull
  public final FontTextView moreTextNumTvTitle;

  @NonNull
  public final ConstraintLayout noJingqijiluDataContainer;

  @NonNull
  public final ImageView noJingqijiluDataImg;

  @NonNull
  public final FontTextView noJingqijiluDataTitle;

  /**
   * The declared type is plain RecyclerView, so any RecyclerView subclass in the layout under this
   * ID is accepted.
   */
  @NonNull
  public final RecyclerView recyclerSymptoms;

  @NonNull
  public final View view6;

  @NonNull
  public final ConstraintLayout zeroAnalysisContainer;

  @NonNull
  public final ImageView zeroAnalysisDataImg;

  @NonNull
  public final FontTextView zeroAnalysisTitle;

  /**
   * The constructor is private, so instances come only from bind, which checks every view argument
   * for null before calling it.
   */
  private ItemHomeOverviewDayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentAnalysisContainer, @NonNull ImageView image23,
      @NonNull FrameLayout img222, @NonNull ConstraintLayout moreContainer,
      @NonNull FontTextView moreTextNumTv, @NonNull FontTextView moreTextNumTvTitle,
      @NonNull ConstraintLayout noJingqijiluDataContainer, @NonNull ImageView noJingqijiluDataImg,
      @NonNull FontTextView noJingqijiluDataTitle, @NonNull RecyclerView recyclerSymptoms,
      @NonNull View view6, @NonNull ConstraintLayout zeroAnalysisContainer,
      @NonNull ImageView zeroAnalysisDataImg, @NonNull FontTextView zeroAnalysisTitle) {
    this.rootView = rootView;
    this.currentAnalysisContainer = currentAnalysisContainer;
    this.image23 = image23;
    this.img222 = img222;
    this.moreContainer = moreContainer;
    this.moreTextNumTv = moreTextNumTv;
    this.moreTextNumTvTitle = moreTextNumTvTitle;
    this.noJingqijiluDataContainer = noJingqijiluDataContainer;
    this.noJingqijiluDataImg = noJingqijiluDataImg;
    this.noJingqijiluDataTitle = noJingqijiluDataTitle;
    this.recyclerSymptoms = recyclerSymptoms;
    this.view6 = view6;
    this.zeroAnalysisContainer = zeroAnalysisContainer;
    this.zeroAnalysisDataImg = zeroAnalysisDataImg;
    this.zeroAnalysisTitle = zeroAnalysisTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOverviewDayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container resolves the root's layout_ attributes into layout
    // params, and the card is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOverviewDayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the card root rather than the
    // parent; the manual addView below then attaches it. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_home_overview_day_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOverviewDayCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break always leaves the ID that failed in id. Lookups do
    // not continue after the first null, which keeps the remaining fields unread.
    missingId: {
      id = R.id.currentAnalysisContainer;
      ConstraintLayout currentAnalysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentAnalysisContainer == null) {
        break missingId;
      }

      id = R.id.image23;
      ImageView image23 = ViewBindings.findChildViewById(rootView, id);
      if (image23 == null) {
        break missingId;
      }

      id = R.id.img222;
      FrameLayout img222 = ViewBindings.findChildViewById(rootView, id);
      if (img222 == null) {
        break missingId;
      }

      id = R.id.moreContainer;
      ConstraintLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.moreTextNumTv;
      FontTextView moreTextNumTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTextNumTv == null) {
        break missingId;
      }

      id = R.id.moreTextNumTvTitle;
      FontTextView moreTextNumTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTextNumTvTitle == null) {
        break missingId;
      }

      id = R.id.noJingqijiluDataContainer;
      ConstraintLayout noJingqijiluDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noJingqijiluDataContainer == null) {
        break missingId;
      }

      id = R.id.noJingqijiluDataImg;
      ImageView noJingqijiluDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noJingqijiluDataImg == null) {
        break missingId;
      }

      id = R.id.noJingqijiluDataTitle;
      FontTextView noJingqijiluDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noJingqijiluDataTitle == null) {
        break missingId;
      }

      id = R.id.recyclerSymptoms;
      RecyclerView recyclerSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSymptoms == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.zeroAnalysisContainer;
      ConstraintLayout zeroAnalysisContainer = ViewBindings.findChildViewById(rootView, id);
      if (zeroAnalysisContainer == null) {
        break missingId;
      }

      id = R.id.zeroAnalysisDataImg;
      ImageView zeroAnalysisDataImg = ViewBindings.findChildViewById(rootView, id);
      if (zeroAnalysisDataImg == null) {
        break missingId;
      }

      id = R.id.zeroAnalysisTitle;
      FontTextView zeroAnalysisTitle = ViewBindings.findChildViewById(rootView, id);
      if (zeroAnalysisTitle == null) {
        break missingId;
      }

      // All fourteen lookups succeeded by this point. The cast is the last requirement: the
      // inflated root must be a ConstraintLayout.
      return new ItemHomeOverviewDayCardBinding((ConstraintLayout) rootView,
          currentAnalysisContainer, image23, img222, moreContainer, moreTextNumTv, moreTextNumTvTitle,
          noJingqijiluDataContainer, noJingqijiluDataImg, noJingqijiluDataTitle, recyclerSymptoms,
          view6, zeroAnalysisContainer, zeroAnalysisDataImg, zeroAnalysisTitle);
    }
    // Example: if both zeroAnalysisDataImg and zeroAnalysisTitle are missing, the break happens at
    // zeroAnalysisDataImg, so only that name appears in the message. The missing title shows up
    // only on the next bind after the first one is added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
